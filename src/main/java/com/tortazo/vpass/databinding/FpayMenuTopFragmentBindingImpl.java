/*
 * Connects a view model's two visibility LiveData values and two click listeners to the menu
 * layout, and tracks what needs refreshing in a 4-bit dirty mask. Bits 0 and 1 are set by LiveData
 * callbacks routed through onFieldChange, bit 2 by setViewModel, and bit 3 by invalidateAll for
 * the fixed link colour. executeBindings takes and clears the mask under the lock, then refreshes
 * only the views whose bits are set. It also re-registers each LiveData observer it reads, so a
 * new view model replaces the old observation.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class FpayMenuTopFragmentBindingImpl extends FpayMenuTopFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 18 are found by view id. Slots 0 to 4 are not in this map: they are the root
        // and the four views that receive bound values, and the constructor clears their tags.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
        sViewsWithIds.put(R.id.appbar_title_layout, 7);
        sViewsWithIds.put(R.id.text_title, 8);
        sViewsWithIds.put(R.id.img_fpay_card, 9);
        sViewsWithIds.put(R.id.text_fpay_card_name, 10);
        sViewsWithIds.put(R.id.img_warning, 11);
        sViewsWithIds.put(R.id.list_main_menu, 12);
        sViewsWithIds.put(R.id.text_olive_procedure_menu_title, 13);
        sViewsWithIds.put(R.id.olive_procedure_menu_list, 14);
        sViewsWithIds.put(R.id.text_credit_mode_menu_title, 15);
        sViewsWithIds.put(R.id.credit_mode_menu_list, 16);
        sViewsWithIds.put(R.id.text_point_mode_title, 17);
        sViewsWithIds.put(R.id.point_mode_list, 18);
    }

    public FpayMenuTopFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover the indexes 0 through 18 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FpayMenuTopFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 and 1, matching the ids used in
        // updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // The five views at slots 0 to 4 get their tags reset to null once they are held in
        // fields.
        this.rootLayout.setTag(null);
        this.creditModeContainer.setTag(null);
        this.prepaidContainer.setTag(null);
        this.textDetail.setTag(null);
        this.text4thWarning.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 3 alone is enough for a full refresh, because 0x8 & 0xd, 0x8 & 0xe
                // and 0x8 & 0xc are all non-zero. Every view is therefore rewritten and both
                // LiveData observers are re-registered.
                mDirtyFlags = 0b1000L;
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
        // Id 12 is the only variable accepted, and it is the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false without changing state, and a value of
        // the wrong type fails the cast.
        if (12 == variableId) {
            setViewModel((com.tortazo.vpass.ui.fa.fpay.FpayMenuTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tortazo.vpass.ui.fa.fpay.FpayMenuTopViewModel ViewModel) {
        // The model is assigned before bit 2 is set under the lock, so a pass that sees bit 2 also
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd, 0x4 & 0xe and 0x4 & 0xc are non-zero, so both visibilities and both
            // listeners are refreshed. 0x4 & 0x8 is zero, so the link colour is not reapplied.
            mDirtyFlags |= 0b100L;
        }
        // Notifies listeners on this binding that variable 12 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer slot. Slot 0 is registered with the LiveData from
        // getDebitVisibility() and slot 1 with the one from getPrepaidVisibility(); any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCreditVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePointVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreditVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCreditVisibility, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Bit 0 matches 0xd but not 0xe or 0xc, so only
        // creditModeContainer is refreshed and the listeners are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPointVisibility, int fieldId) {
        // Bit 1 matches only 0xe, so a change here refreshes prepaidContainer alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the mask in one locked step. A flag set while the views are being
        // written is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCreditVisibilityGetValueInt = 0;
        java.lang.Integer viewModelCreditVisibilityGetValue = null;
        int viewModelPointVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCreditVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPointVisibility = null;
        com.tortazo.vpass.ui.fa.fpay.FpayMenuTopViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelPrepaidClickAndViewModelDebitClick = null;
        java.lang.Integer viewModelPointVisibilityBoxedValue = null;
        android.view.View.OnClickListener viewModelDebitClick = null;

        // 0xf covers all four bits; when none is set, no getter is called.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means bits 0, 2 and 3: this runs when slot 0's LiveData changed, the model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.creditVisibility
                        viewModelCreditVisibility = viewModel.getDebitVisibility();
                    }
                    // Registration runs even with a null LiveData, so moving to a null model takes
                    // slot 0 off the previous LiveData.
                    updateLiveDataRegistration(0, viewModelCreditVisibility);


                    // A null model, null LiveData or null value leaves the boxed value null, and
                    // safeUnbox turns that into 0, which is View.VISIBLE. For example, with no
                    // view model set, creditModeContainer is shown.
                    if (viewModelCreditVisibility != null) {
                        // read viewModel.creditVisibility.getValue()
                        viewModelCreditVisibilityGetValue = viewModelCreditVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.creditVisibility.getValue())
                    viewModelCreditVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCreditVisibilityGetValue);
            }
            // 0xc means bits 2 and 3: the listeners are not observed, so they are only read again
            // when the model is replaced or all bindings are invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.prepaidClick
                    viewModelPrepaidClickAndViewModelDebitClick = viewModel.getPrepaidClickListener();
                    // read viewModel.debitClick
                    viewModelDebitClick = viewModel.getDebitClickListener();
                }
            }
            // 0xe means bits 1, 2 and 3, the counterpart of 0xd for the LiveData in observer slot
            // 1.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pointVisibility
                        viewModelPointVisibility = viewModel.getPrepaidVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelPointVisibility);


                    // Same null handling as for slot 0: a missing value becomes 0, so
                    // prepaidContainer is visible by default.
                    if (viewModelPointVisibility != null) {
                        // read viewModel.pointVisibility.getValue()
                        viewModelPointVisibilityBoxedValue = viewModelPointVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pointVisibility.getValue())
                    viewModelPointVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPointVisibilityBoxedValue);
            }
        }
        // Views are written only after all values are read. Each write tests the same mask as its
        // read, so no view is set from a value left unread in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            this.creditModeContainer.setVisibility(viewModelCreditVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.prepaidContainer.setVisibility(viewModelPointVisibilityGetValue);
        }
        // Both listeners may be null, which clears textDetail's listener. The warning text is
        // rebuilt from the link-text and warning string resources together with the debit
        // listener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.textDetail.setOnClickListener(viewModelPrepaidClickAndViewModelDebitClick);
            com.tortazo.vpass.view.ViewExtensionKt.setClickableLinkText(this.text4thWarning, text4thWarning.getResources().getString(R.string.link_text), text4thWarning.getResources().getString(R.string.fpay_4th_warning), viewModelDebitClick);
        }
        // Only invalidateAll sets bit 3, so the link colour is applied on the first pass and after
        // each full invalidation, not when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.text4thWarning.setLinkTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(text4thWarning, R.color.colorPanelOrange));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.creditVisibility
        flag 1 (0x2L): viewModel.pointVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
