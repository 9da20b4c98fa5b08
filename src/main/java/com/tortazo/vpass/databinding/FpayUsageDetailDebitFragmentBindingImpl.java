/*
 * Ties the debit usage-detail fragment layout to its base binding. mapBindings scans the inflated
 * tree into a 35-slot array, and the second constructor casts each slot into the base class
 * fields. After that, a single flag word tracks pending work: invalidateAll sets it and asks the
 * library for a rebind, hasPendingBindings reads it, and executeBindings clears it without writing
 * to any view. setVariable is the generic entry point the library calls, and it forwards only the
 * view model id to setViewModel.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

/**
 * Binds the debit usage-detail fragment layout: 34 identified views plus the root frame, and one
 * view model variable that no view expression reads.
 */
public class FpayUsageDetailDebitFragmentBindingImpl extends FpayUsageDetailDebitFragmentBinding {

    /**
     * No included layouts are declared, so mapBindings gets null here and resolves only the ids
     * listed in sViewsWithIds.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * the ids take slots 1 to 34.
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
        // Slots follow layout order, so open_parentheses at 7 pushes bank_name to 8, and the
        // constructor below must cast slot 8 as the bank name TextView.
        sViewsWithIds.put(R.id.open_parentheses, 7);
        sViewsWithIds.put(R.id.bank_name, 8);
        sViewsWithIds.put(R.id.close_parentheses, 9);
        sViewsWithIds.put(R.id.card_info_month_divider, 10);
        sViewsWithIds.put(R.id.debit_card_detail, 11);
        sViewsWithIds.put(R.id.detail_prev, 12);
        sViewsWithIds.put(R.id.vpass_billing_period, 13);
        sViewsWithIds.put(R.id.detail_next, 14);
        sViewsWithIds.put(R.id.detail_month_divider, 15);
        sViewsWithIds.put(R.id.billing_header_section1, 16);
        sViewsWithIds.put(R.id.billing_header_left_column1, 17);
        sViewsWithIds.put(R.id.billing_header_month1, 18);
        sViewsWithIds.put(R.id.billing_header_label1, 19);
        sViewsWithIds.put(R.id.billing_header_amount1, 20);
        sViewsWithIds.put(R.id.billing_header_currency1, 21);
        sViewsWithIds.put(R.id.detail_layout, 22);
        sViewsWithIds.put(R.id.detail_search_area, 23);
        sViewsWithIds.put(R.id.detail_search, 24);
        sViewsWithIds.put(R.id.sort_icon, 25);
        sViewsWithIds.put(R.id.detail_list, 26);
        sViewsWithIds.put(R.id.skeleton_detail_list_area, 27);
        sViewsWithIds.put(R.id.error_layout, 28);
        sViewsWithIds.put(R.id.error_divider, 29);
        sViewsWithIds.put(R.id.error_text, 30);
        sViewsWithIds.put(R.id.error_text_detail, 31);
        sViewsWithIds.put(R.id.toast, 32);
        sViewsWithIds.put(R.id.notice_text, 33);
        sViewsWithIds.put(R.id.notice_more_icon, 34);
    }
    // pending-binding flags; -1 until the first invalidateAll
    public long mDirtyFlags = -1L;

    public FpayUsageDetailDebitFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 35 must exceed the largest slot in sViewsWithIds (34, the notice icon). Adding
        // an id means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the base constructor's parameter order, not slot order. The first argument, the
     * app bar, is slot 2 because app_bar maps to 2 above, and the FrameLayout root is slot 0. A
     * slot number that disagrees with sViewsWithIds hands the base the wrong view or throws
     * ClassCastException.
     */
    public FpayUsageDetailDebitFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.tortazo.vpass.view.CustomRecyclerView) bindings[26]
            , (android.view.View) bindings[15]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.SearchView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (com.tortazo.vpass.view.CustomToastView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            );
        // Drops the tag that inflation left on the root frame, which was needed only while the
        // views were being mapped.
        this.rootFrame.setTag(null);
        // Stores this binding as the root's tag, which is how DataBindingUtil.getBinding later
        // finds it from the view.
        setRootTag(root);
        // Runs last so that the first rebind is requested only after every field above is
        // assigned.
        invalidateAll();
    }

    /**
     * Any nonzero value marks work as pending, since hasPendingBindings only compares with zero
     * and executeBindings only resets it; requestRebind then lets the library schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock pairs with the ones in hasPendingBindings and executeBindings, so a write to
        // the flag from one thread is seen by the others.
        synchronized(this) {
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

    /**
     * Returns true only for id 12, which goes to setViewModel, and false for any other id so the
     * caller can tell that this layout lacks that variable. A value of the wrong type for id 12
     * throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.tortazo.vpass.ui.fa.fpay.usage_detail.FpayUsageDetailDebitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the reference only, null included; it sets no flag and requests no rebind, so nothing
     * on screen changes when the view model is replaced.
     */
    public void setViewModel(@Nullable com.tortazo.vpass.ui.fa.fpay.usage_detail.FpayUsageDetailDebitViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * The local field count passed to the base is 0, so no observable is registered and no field
     * change ever arrives here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is no expression to evaluate, so a rebind only resets the flags; after it,
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
