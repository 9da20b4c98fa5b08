/*
 * Wires one visibility LiveData and one click listener from a view model into the layout, using a
 * 3-bit dirty mask. Bit 0 marks the LiveData and is set from onFieldChange, bit 1 is set by
 * setViewModel, and bit 2 by invalidateAll. executeBindings takes and clears the mask under the
 * lock, re-registers the LiveData observer, and writes only the views whose bits are set. The
 * constructor locates the views and calls invalidateAll so the first pass applies every value.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class FpayNotificationFragmentBindingImpl extends FpayNotificationFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 13 come from view ids. Slots 0 to 2 (the root, prepaidModeContainer and
        // text4thWarning) are not listed, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.appbar_title_layout, 5);
        sViewsWithIds.put(R.id.img_warning, 6);
        sViewsWithIds.put(R.id.credit_area_title, 7);
        sViewsWithIds.put(R.id.credit_mode_menu_list, 8);
        sViewsWithIds.put(R.id.credit_mode_description, 9);
        sViewsWithIds.put(R.id.debit_mode_menu_list, 10);
        sViewsWithIds.put(R.id.prepaid_area_title, 11);
        sViewsWithIds.put(R.id.prepaid_mode_menu_list, 12);
        sViewsWithIds.put(R.id.debit_prepaid_notification_description, 13);
    }

    public FpayNotificationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the indexes 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FpayNotificationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, id 0, shared by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.prepaidModeContainer.setTag(null);
        this.text4thWarning.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone reaches every group, because 0x4 & 0x7, 0x4 & 0x6 and 0x4 & 0x4 are
                // all non-zero.
                mDirtyFlags = 0b100L;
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
        // Id 12 is the only one accepted and matches notifyPropertyChanged(12) in setViewModel.
        // Other ids return false with no effect.
        if (12 == variableId) {
            setViewModel((com.tortazo.vpass.ui.fa.fpay.FpayNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tortazo.vpass.ui.fa.fpay.FpayNotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 matches masks 0x7 and 0x6 but not 0x4, so visibility and the link listener are
            // refreshed while the link colour is left as is.
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData from getVisibility(); any other slot returns false.
                return onChangePrepaidVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrepaidVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPrepaidVisibility, int fieldId) {
        // Bit 0 matches 0x7 only, so a LiveData change updates prepaidModeContainer's visibility
        // and does not rebuild the link text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the mask in one locked step, so bits set during the view writes
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPrepaidVisibility = null;
        int viewModelPrepaidVisibilityViewInt1 = 0;
        com.tortazo.vpass.ui.fa.fpay.FpayNotificationViewModel viewModel = mViewModel;
        java.lang.Integer viewModelPrepaidVisibilityGetValue = null;
        android.view.View.OnClickListener viewModelLinkClick = null;

        // Both this test and the inner one use 0x7, so the visibility read runs whenever any of
        // the three bits is set.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.prepaidVisibility
                        viewModelPrepaidVisibility = viewModel.getVisibility();
                    }
                    // Runs even with a null LiveData, so a null model takes slot 0 off the
                    // previously observed LiveData.
                    updateLiveDataRegistration(0, viewModelPrepaidVisibility);


                    // Null anywhere along this chain leaves the value null, and safeUnbox maps it
                    // to 0, View.VISIBLE.
                    if (viewModelPrepaidVisibility != null) {
                        // read viewModel.prepaidVisibility.getValue()
                        viewModelPrepaidVisibilityGetValue = viewModelPrepaidVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.prepaidVisibility.getValue())
                    viewModelPrepaidVisibilityViewInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrepaidVisibilityGetValue);
            }
            // The listener is not observed, so it is re-read only for bit 1 or bit 2.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.linkClick
                    viewModelLinkClick = viewModel.getClickListener();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.prepaidModeContainer.setVisibility(viewModelPrepaidVisibilityViewInt1);
        }
        // Only invalidateAll sets bit 2, so the colour is set on the first pass and after full
        // invalidations.
        if ((dirtyFlags & 0x4L) != 0) {

            this.text4thWarning.setLinkTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(text4thWarning, R.color.colorPanelOrange));
        }
        // A null model gives a null listener here. The text is rebuilt from the link-text and
        // warning string resources.
        if ((dirtyFlags & 0x6L) != 0) {

            com.tortazo.vpass.view.ViewExtensionKt.setClickableLinkText(this.text4thWarning, text4thWarning.getResources().getString(R.string.link_text), text4thWarning.getResources().getString(R.string.fpay_4th_warning), viewModelLinkClick);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.prepaidVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
