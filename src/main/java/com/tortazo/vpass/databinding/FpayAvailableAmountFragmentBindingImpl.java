/*
 * Binds the available-amount fragment layout to an FpayAvailableAmountViewModel. It caches
 * references to 61 views, observes one LiveData<Integer> from the view model, copies its value
 * into one view's visibility, and passes the view model's click listener and two string resources
 * to the link helper for a message text. Pending work is kept as a bitmask in mDirtyFlags.
 * setViewModel, the LiveData change callback and invalidateAll each set bits and request a rebind,
 * and executeBindings later reads and clears those bits to choose which view updates run. The
 * constructor ends with invalidateAll, so the first pass performs every update.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class FpayAvailableAmountFragmentBindingImpl extends FpayAvailableAmountFragmentBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent: mapBindings
     * finds those views through the binding tags the layout gives them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot must be unique and below the array size passed to mapBindings; two ids sharing
        // a slot would leave one view unbound.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.appbar_title_layout, 5);
        sViewsWithIds.put(R.id.img_warning, 6);
        sViewsWithIds.put(R.id.credit_area_title, 7);
        sViewsWithIds.put(R.id.icon_info, 8);
        sViewsWithIds.put(R.id.credit_layout_all, 9);
        sViewsWithIds.put(R.id.available_amount_layout, 10);
        sViewsWithIds.put(R.id.available_amount_show_layout, 11);
        sViewsWithIds.put(R.id.available_amount_title, 12);
        sViewsWithIds.put(R.id.available_amount_unit, 13);
        sViewsWithIds.put(R.id.available_amount, 14);
        sViewsWithIds.put(R.id.available_amount_mask, 15);
        sViewsWithIds.put(R.id.progressbar_layout, 16);
        sViewsWithIds.put(R.id.available_amount_progressbar, 17);
        sViewsWithIds.put(R.id.usage_limit_layout, 18);
        sViewsWithIds.put(R.id.usage_limit_title, 19);
        sViewsWithIds.put(R.id.usage_limit_asterisk, 20);
        sViewsWithIds.put(R.id.usage_limit_unit, 21);
        sViewsWithIds.put(R.id.usage_limit_amount, 22);
        sViewsWithIds.put(R.id.usage_limit_amount_mask, 23);
        sViewsWithIds.put(R.id.balance_layout, 24);
        sViewsWithIds.put(R.id.balance_title, 25);
        sViewsWithIds.put(R.id.balance_unit, 26);
        sViewsWithIds.put(R.id.balance_amount, 27);
        sViewsWithIds.put(R.id.balance_amount_mask, 28);
        sViewsWithIds.put(R.id.available_amount_error, 29);
        sViewsWithIds.put(R.id.available_amount_retry_layout, 30);
        sViewsWithIds.put(R.id.available_amount_retry, 31);
        sViewsWithIds.put(R.id.available_amount_retry_action, 32);
        sViewsWithIds.put(R.id.credit_mode_menu_list, 33);
        sViewsWithIds.put(R.id.info_layout_all, 34);
        sViewsWithIds.put(R.id.usage_limit_info, 35);
        sViewsWithIds.put(R.id.revolving_info, 36);
        sViewsWithIds.put(R.id.debit_mode_title, 37);
        sViewsWithIds.put(R.id.available_debit_error, 38);
        sViewsWithIds.put(R.id.debit_layout_all, 39);
        sViewsWithIds.put(R.id.account_balance_layout_all, 40);
        sViewsWithIds.put(R.id.branch_name_text, 41);
        sViewsWithIds.put(R.id.account_number_text, 42);
        sViewsWithIds.put(R.id.account_balance_title, 43);
        sViewsWithIds.put(R.id.account_balance_layout, 44);
        sViewsWithIds.put(R.id.account_balance_unit, 45);
        sViewsWithIds.put(R.id.account_balance_amount, 46);
        sViewsWithIds.put(R.id.debit_mode_menu_list, 47);
        sViewsWithIds.put(R.id.prepaid_area_title, 48);
        sViewsWithIds.put(R.id.prepaid_layout_all, 49);
        sViewsWithIds.put(R.id.vpoint_balance_layout_all, 50);
        sViewsWithIds.put(R.id.vpoint_app_title, 51);
        sViewsWithIds.put(R.id.vpoint_balance_title, 52);
        sViewsWithIds.put(R.id.vpoint_balance_layout, 53);
        sViewsWithIds.put(R.id.vpoint_balance_unit, 54);
        sViewsWithIds.put(R.id.vpoint_balance_amount, 55);
        sViewsWithIds.put(R.id.prepaid_error, 56);
        sViewsWithIds.put(R.id.prepaid_retry_layout, 57);
        sViewsWithIds.put(R.id.prepaid_retry, 58);
        sViewsWithIds.put(R.id.prepaid_retry_action, 59);
        sViewsWithIds.put(R.id.prepaid_mode_menu_list, 60);
    }

    public FpayAvailableAmountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 61 is the highest slot, 60, plus one. Adding a view with a higher slot
        // means raising this count, or mapBindings has nowhere to store it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    public FpayAvailableAmountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used as local field 0 by updateLiveDataRegistration.
        // Each cast index must line up with the superclass constructor's parameter order; a
        // same-typed mismatch compiles but wires the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.Button) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[56]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (android.widget.TextView) bindings[58]
            , (android.widget.Button) bindings[59]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            );
        // Clears the tags mapBindings used to find these three views. setRootTag then records this
        // binding on the root.
        this.magnify3FpayApplyPayment12.setTag(null);
        this.noDataMessage.setTag(null);
        this.noDataMessageText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone already passes every mask test in
                // executeBindings (0x7, 0x6 and 0x4), so earlier bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value a fresh instance holds
            // before its constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 routes to setViewModel. Any other id returns false, telling the caller this layout
        // has no such variable.
        if (12 == variableId) {
            setViewModel((com.tortazo.vpass.ui.fa.fpay.FpayAvailableAmountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tortazo.vpass.ui.fa.fpay.FpayAvailableAmountViewModel ViewModel) {
        // Only the flag update is locked. The reference is stored first so the rebind this method
        // schedules reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 12 changed, then schedules a rebind
        // instead of binding immediately.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot, matching the single LiveData registration made in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onAmountDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onAmountDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> AmountData, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change a LiveData observer reports. Setting 0x1 and
            // returning true lets the library schedule a rebind for the new value.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that arrives during the pass
        // sets bits again and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0, which is View.VISIBLE, and is used whenever there is no view model or no
        // value.
        int visibility = 0;
        com.tortazo.vpass.ui.fa.fpay.FpayAvailableAmountViewModel viewModel = mViewModel;
        // Stays null unless bit 0x2 or 0x4 is set; the link step below uses the same test, so a
        // data-only pass never applies this null.
        android.view.View.OnClickListener clickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Integer> amountData = null;
            if (viewModel != null) {
                amountData = viewModel.getVisibility();
            }
            // Re-registering on every pass moves observation to the current view model's LiveData.
            // When the view model is null, null is passed and the old observation is dropped.
            updateLiveDataRegistration(0, amountData);
            // safeUnbox maps null to 0. Example: with no view model, amountData is null, getValue
            // is never called, and the view becomes VISIBLE.
            visibility = androidx.databinding.ViewDataBinding.safeUnbox(amountData != null ? amountData.getValue() : null);

            // Example: flags 0x1 give 0x1 & 0x6 = 0, so a LiveData change alone skips the listener
            // lookup; flags 0x2 fetch it.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                clickListener = viewModel.getOnClickListener();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass that has any bit set, so the visibility always tracks the latest
            // LiveData value.
            this.noDataMessage.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The colour comes from a fixed resource, so only a full rebind (0x4) applies it;
            // setting a new view model (0x2) leaves it as is.
            this.noDataMessageText.setLinkTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.noDataMessageText, R.color.colorPanelOrange));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on 0x2 or 0x4 with the view model's listener, or with null when no view model
            // is set. Both strings are looked up from the text view's resources on each such pass.
            com.tortazo.vpass.view.ViewExtensionKt.setClickableLinkText(this.noDataMessageText, this.noDataMessageText.getResources().getString(R.string.link_text), this.noDataMessageText.getResources().getString(R.string.fpay_4th_warning), clickListener);
        }
    }
    // 0x1: visibility data changed, 0x2: view model set, 0x4: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
