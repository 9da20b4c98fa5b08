/*
 * Builds the binding for the credit usage-detail layout. The static table assigns each view id a
 * slot, mapBindings fills a 61-element array, and the second constructor casts each slot and hands
 * it to FpayUsageDetailCreditFragmentBinding in that class's parameter order. After construction
 * the root is tagged, the flags are marked dirty and a rebind is requested. executeBindings only
 * clears the flags. The view model is stored through setVariable or setViewModel but no view reads
 * it here.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public class FpayUsageDetailCreditFragmentBindingImpl extends FpayUsageDetailCreditFragmentBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
     * numbering starts at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: pull_to_refresh gets slot 1. The view with that id is stored in bindings[1],
        // cast to SwipeRefreshLayout and becomes the pullToRefresh field.
        sViewsWithIds.put(R.id.pull_to_refresh, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.container_summary_used, 3);
        sViewsWithIds.put(R.id.card_information_area, 4);
        sViewsWithIds.put(R.id.card_image, 5);
        sViewsWithIds.put(R.id.card_name, 6);
        sViewsWithIds.put(R.id.other_card, 7);
        sViewsWithIds.put(R.id.card_info_month_divider, 8);
        sViewsWithIds.put(R.id.credit_card_detail, 9);
        sViewsWithIds.put(R.id.credit_card_detail_prev, 10);
        sViewsWithIds.put(R.id.vpass_billing_period, 11);
        sViewsWithIds.put(R.id.credit_card_detail_next, 12);
        sViewsWithIds.put(R.id.detail_month_divider, 13);
        sViewsWithIds.put(R.id.billing_container, 14);
        // Billing header set 1 takes slots 15 to 20. Set 2 (26 to 32) and set 3 (33 to 39) each
        // take one more slot for their line view. The family amount views sit between them, at 21
        // to 25.
        sViewsWithIds.put(R.id.billing_header_section1, 15);
        sViewsWithIds.put(R.id.billing_header_left_column1, 16);
        sViewsWithIds.put(R.id.billing_header_month1, 17);
        sViewsWithIds.put(R.id.billing_header_label1, 18);
        sViewsWithIds.put(R.id.billing_header_amount1, 19);
        sViewsWithIds.put(R.id.billing_header_currency1, 20);
        sViewsWithIds.put(R.id.family_amount_area, 21);
        sViewsWithIds.put(R.id.family_amount_divider, 22);
        sViewsWithIds.put(R.id.family_amount_title, 23);
        sViewsWithIds.put(R.id.family_amount_button, 24);
        sViewsWithIds.put(R.id.family_amount_button_loading, 25);
        sViewsWithIds.put(R.id.billing_header_section2, 26);
        sViewsWithIds.put(R.id.billing_header_left_column2, 27);
        sViewsWithIds.put(R.id.billing_header_line2, 28);
        sViewsWithIds.put(R.id.billing_header_month2, 29);
        sViewsWithIds.put(R.id.billing_header_label2, 30);
        sViewsWithIds.put(R.id.billing_header_amount2, 31);
        sViewsWithIds.put(R.id.billing_header_currency2, 32);
        sViewsWithIds.put(R.id.billing_header_section3, 33);
        sViewsWithIds.put(R.id.billing_header_left_column3, 34);
        sViewsWithIds.put(R.id.billing_header_line3, 35);
        sViewsWithIds.put(R.id.billing_header_month3, 36);
        sViewsWithIds.put(R.id.billing_header_label3, 37);
        sViewsWithIds.put(R.id.billing_header_amount3, 38);
        sViewsWithIds.put(R.id.billing_header_currency3, 39);
        sViewsWithIds.put(R.id.credit_card_recreate_container, 40);
        sViewsWithIds.put(R.id.credit_card_recreate_container_divider, 41);
        sViewsWithIds.put(R.id.credit_card_billing_warning, 42);
        sViewsWithIds.put(R.id.after_revo_widget, 43);
        sViewsWithIds.put(R.id.after_revo_divider, 44);
        sViewsWithIds.put(R.id.after_revo_title, 45);
        sViewsWithIds.put(R.id.after_revo_change_button, 46);
        sViewsWithIds.put(R.id.skeleton_amount_area, 47);
        sViewsWithIds.put(R.id.detail_search_area, 48);
        sViewsWithIds.put(R.id.detail_search, 49);
        sViewsWithIds.put(R.id.sort_icon, 50);
        sViewsWithIds.put(R.id.detail_list, 51);
        sViewsWithIds.put(R.id.item_progress_bar, 52);
        sViewsWithIds.put(R.id.skeleton_detail_list_area, 53);
        sViewsWithIds.put(R.id.zero_or_error_layout, 54);
        sViewsWithIds.put(R.id.divider, 55);
        sViewsWithIds.put(R.id.zero_detail_layout, 56);
        sViewsWithIds.put(R.id.no_billing_title, 57);
        sViewsWithIds.put(R.id.no_billing_detail, 58);
        sViewsWithIds.put(R.id.error_text, 59);
        // 60 is the highest slot. The array size passed to mapBindings must be at least one more
        // than this, which is why it is 61.
        sViewsWithIds.put(R.id.toast, 60);
    }

    /**
     * Starts with every bit set, so the binding is pending until the constructor's invalidateAll
     * replaces the value with 0x2L.
     */
    public long mDirtyFlags = -1L;

    public FpayUsageDetailCreditFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 slots cover slot 0 for the root plus slots 1 to 60 from sViewsWithIds. A new id needs
        // a higher count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    public FpayUsageDetailCreditFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The first view argument is bindings[46]
        // (after_revo_change_button), which matches afterRevoChangeButton as the first parameter.
        // Every later index pairs with its parameter the same way, and a cast that disagrees with
        // the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[46]
            , (android.view.View) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[34]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.view.View) bindings[41]
            , (com.tortazo.vpass.view.CustomRecyclerView) bindings[51]
            , (android.view.View) bindings[13]
            , (android.widget.SearchView) bindings[49]
            , (android.widget.LinearLayout) bindings[48]
            , (android.view.View) bindings[55]
            , (android.widget.TextView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.Button) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ProgressBar) bindings[52]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[53]
            , (android.widget.ImageView) bindings[50]
            , (com.tortazo.vpass.view.CustomToastView) bindings[60]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            );
        // this.root here is the FrameLayout field filled from bindings[0], not the View parameter
        // named root.
        this.root.setTag(null);
        // This uses the root parameter and attaches this binding to it, so the binding can be
        // found from that view.
        setRootTag(root);
        // Comes after all fields are set, so the rebind it requests works on a finished binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2L. The lock keeps this write ordered against
                // the reset in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Scheduled after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set: 0x2L after invalidateAll, 0 after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model's id returns true. Any other id returns false and changes nothing. A
        // wrong non-null type fails the cast with ClassCastException, and null is stored as a
        // cleared view model.
        boolean variableSet = true;
        // 12 is the binding variable id of the view model
        if (12 == variableId) {
            setViewModel((com.tortazo.vpass.ui.fa.fpay.usage_detail.FpayUsageDetailCreditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. It neither sets a dirty bit nor calls requestRebind.
     */
    public void setViewModel(@Nullable com.tortazo.vpass.ui.fa.fpay.usage_detail.FpayUsageDetailCreditViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, because the binding registers no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without touching any view, so after this hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
