/*
 * Builds the debit list-row binding from an inflated row. mapBindings fills a 13-slot array, with
 * slot 0 as the root ConstraintLayout and slots 1 to 12 as the ids below, and the constructor
 * casts them into the base class fields. The layout has no expressions, so the remaining methods
 * only keep a pending-rebind flag that invalidateAll sets and executeBindings clears.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class FpayUsageDetailDebitItemBindingImpl extends FpayUsageDetailDebitItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 12 in layout order; the 13 passed in the constructor is that
     * highest slot plus one for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.normal_layout, 2);
        sViewsWithIds.put(R.id.detail_content, 3);
        sViewsWithIds.put(R.id.card_detail_item_title, 4);
        sViewsWithIds.put(R.id.card_detail_item_price, 5);
        sViewsWithIds.put(R.id.card_detail_item_money_unit, 6);
        sViewsWithIds.put(R.id.card_detail_item_date, 7);
        sViewsWithIds.put(R.id.zero_detail_layout, 8);
        sViewsWithIds.put(R.id.no_billing_title, 9);
        sViewsWithIds.put(R.id.no_billing_detail, 10);
        sViewsWithIds.put(R.id.error_layout, 11);
        sViewsWithIds.put(R.id.error_text, 12);
    }
    // pending-binding flags; -1 until the first invalidateAll
    public long mDirtyFlags = -1L;

    public FpayUsageDetailDebitItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's alphabetical order, so the date TextView comes first
     * from slot 7 and the root detailItem takes slot 0; detailItemContent reads slot 3, the
     * detail_content id.
     */
    public FpayUsageDetailDebitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        this.detailItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit marks a rebind as pending, because zero versus nonzero is all
                // that hasPendingBindings and executeBindings look at.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (local field count 0), so no change ever reaches here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, since no view has a bound expression.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
