/*
 * Ties the prepaid usage-detail fragment layout to its base binding in the same way as the debit
 * fragment binding, but with 22 ids instead of 34. mapBindings fills a 23-slot array with the root
 * frame at 0, and the second constructor casts each slot into the base fields. A single flag word
 * tracks pending work: invalidateAll sets it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings clears it. setVariable forwards only id 12 to setViewModel, which stores the
 * view model without marking anything dirty.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class FpayUsageDetailPrepaidFragmentBindingImpl extends FpayUsageDetailPrepaidFragmentBinding {

    /**
     * Null because no included layouts are passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are per layout: without the parentheses views, bank_name is 7 here whereas the
     * debit fragment uses 8, so slot numbers cannot be copied between the two.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pull_to_refresh, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.container_summary_used, 3);
        sViewsWithIds.put(R.id.card_information_area, 4);
        sViewsWithIds.put(R.id.card_image, 5);
        sViewsWithIds.put(R.id.card_name, 6);
        sViewsWithIds.put(R.id.bank_name, 7);
        sViewsWithIds.put(R.id.card_info_month_divider, 8);
        sViewsWithIds.put(R.id.debit_card_detail, 9);
        sViewsWithIds.put(R.id.detail_prev, 10);
        sViewsWithIds.put(R.id.vpass_billing_period, 11);
        sViewsWithIds.put(R.id.detail_next, 12);
        sViewsWithIds.put(R.id.detail_search_area, 13);
        sViewsWithIds.put(R.id.detail_search, 14);
        sViewsWithIds.put(R.id.sort_icon, 15);
        sViewsWithIds.put(R.id.detail_list, 16);
        sViewsWithIds.put(R.id.skeleton_detail_list_area, 17);
        sViewsWithIds.put(R.id.error_layout, 18);
        sViewsWithIds.put(R.id.error_divider, 19);
        sViewsWithIds.put(R.id.error_text, 20);
        sViewsWithIds.put(R.id.error_text_detail, 21);
        sViewsWithIds.put(R.id.toast, 22);
    }
    // pending-binding flags; -1 until the first invalidateAll
    public long mDirtyFlags = -1L;

    public FpayUsageDetailPrepaidFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the highest slot, 22, plus one for the root; adding an id needs both a new entry
        // above and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the base's alphabetical parameter order: appBar comes first from slot 2,
     * bankName from slot 7, and the FrameLayout root frame from slot 0.
     */
    public FpayUsageDetailPrepaidFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.tortazo.vpass.view.CustomRecyclerView) bindings[16]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.SearchView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (com.tortazo.vpass.view.CustomToastView) bindings[22]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the inflation tag on the root frame, then tags the root with this binding so
        // DataBindingUtil.getBinding can find it; invalidateAll runs last, once every field is
        // set.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending, and the synchronized block makes
                // the write visible to other threads that check it.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, and a value of the wrong type for id 12 throws
        // ClassCastException.
        if (12 == variableId) {
            setViewModel((com.tortazo.vpass.ui.fa.fpay.usage_detail.FpayUsageDetailPrepaidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only, null allowed; no rebind is requested because no view expression
     * reads it.
     */
    public void setViewModel(@Nullable com.tortazo.vpass.ui.fa.fpay.usage_detail.FpayUsageDetailPrepaidViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to evaluate, only the flag is reset.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
