/*
 * Builds FpayUsageLimitAmountItemBinding from an inflated row. mapBindings collects the root and
 * fourteen id-matched views into a fifteen-slot array, and each slot is cast into the base
 * constructor. The row has no variables or observed fields, so the dirty-flag methods only track
 * whether a rebind is pending, and executeBindings just clears that state.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class FpayUsageLimitAmountItemBindingImpl extends FpayUsageLimitAmountItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root LinearLayout, so ids start at 1. mapBindings is asked for 15
        // entries: the largest slot, 14, plus one.
        sViewsWithIds.put(R.id.delimiter, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.par_time_layout, 3);
        sViewsWithIds.put(R.id.par_time_title, 4);
        sViewsWithIds.put(R.id.per_time_amount, 5);
        sViewsWithIds.put(R.id.per_time_amount_unit, 6);
        sViewsWithIds.put(R.id.par_day_layout, 7);
        sViewsWithIds.put(R.id.par_day_title, 8);
        sViewsWithIds.put(R.id.per_day_amount, 9);
        sViewsWithIds.put(R.id.per_day_amount_unit, 10);
        sViewsWithIds.put(R.id.par_month_layout, 11);
        sViewsWithIds.put(R.id.par_month_title, 12);
        sViewsWithIds.put(R.id.per_month_amount, 13);
        sViewsWithIds.put(R.id.per_month_amount_unit, 14);
    }

    public FpayUsageLimitAmountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FpayUsageLimitAmountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root is handed to the base class as its rootLayout field, so no separate root
        // field is declared. Each cast must agree with the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // rootLayout was assigned by the super call, so its layout tag can be cleared here before
        // setRootTag ties the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, marks a pending rebind. hasPendingBindings reports it until
                // executeBindings resets the flags to 0.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
