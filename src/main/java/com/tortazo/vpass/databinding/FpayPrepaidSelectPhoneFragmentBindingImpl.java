/*
 * Keeps the phone selection screen's next button enabled only while the view model's phone number
 * LiveData holds a non-null value, and drives the two included phone item bindings. Setting the
 * view model, a LiveData change or invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the flags under the lock, re-reads the LiveData
 * when any bit in 0x19 is set, and finally runs the included bindings. Invalidation, pending
 * checks and the lifecycle owner are forwarded to both items so they stay in step with this
 * binding.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.tortazo.vpass.R;

public class FpayPrepaidSelectPhoneFragmentBindingImpl extends FpayPrepaidSelectPhoneFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; slot 1, the inner LinearLayout, contains two includes of the same
        // item layout, whose bindings land in slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"fpay_vpoint_phone_number_item", "fpay_vpoint_phone_number_item"},
            new int[] {3, 4},
            new int[] {com.tortazo.vpass.R.layout.fpay_vpoint_phone_number_item,
                com.tortazo.vpass.R.layout.fpay_vpoint_phone_number_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.appbar_title_layout, 7);
        sViewsWithIds.put(R.id.text_not_found, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public FpayPrepaidSelectPhoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FpayPrepaidSelectPhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots back the observers handled in onFieldChange (ids 0, 1 and 2).
        // rootLayout receives slot 7, the appbar_title_layout view, while phoneListLayout receives
        // slot 0, the root itself.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.tortazo.vpass.databinding.FpayVpointPhoneNumberItemBinding) bindings[3]
            , (com.tortazo.vpass.databinding.FpayVpointPhoneNumberItemBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.nextButton.setTag(null);
        this.phoneListLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each included binding to this one as its container, so their rebind requests go
        // through this binding.
        setContainedBinding(this.firstPhoneNumberItem);
        setContainedBinding(this.secondPhoneNumberItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and lies inside the 0x19 mask, so a full pass
                // always re-reads the phone number.
                mDirtyFlags = 0x10L;
        }
        // The items keep their own flags, so they must be invalidated separately to be redrawn
        // too.
        firstPhoneNumberItem.invalidateAll();
        secondPhoneNumberItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included item counts, so a caller waiting on this binding also
        // waits for both items.
        if (firstPhoneNumberItem.hasPendingBindings()) {
            return true;
        }
        if (secondPhoneNumberItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the viewModel id, the same one passed to notifyPropertyChanged below; any other id
        // returns false and is not stored.
        if (12 == variableId) {
            setViewModel((com.tortazo.vpass.ui.fa.fpay.prepaid.FpayPrepaidSelectPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tortazo.vpass.ui.fa.fpay.prepaid.FpayPrepaidSelectPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 alone triggers a re-read: 0x8 & 0x19 = 0x8, which is non-zero.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstPhoneNumberItem.setLifecycleOwner(lifecycleOwner);
        secondPhoneNumberItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered in executeBindings through updateLiveDataRegistration; for each
        // slot only fieldId 0 sets a dirty bit and returns true, and any other field id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFirstPhoneItem((com.tortazo.vpass.databinding.FpayVpointPhoneNumberItemBinding) object, fieldId);
            case 2 :
                return onChangeSecondPhoneItem((com.tortazo.vpass.databinding.FpayVpointPhoneNumberItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.LiveData<java.lang.String> ViewModelData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x2, which lies outside the 0x19 mask, so the next pass leaves the button alone and
     * only runs the included bindings; the same holds for 0x4 below.
     */
    private boolean onChangeFirstPhoneItem(com.tortazo.vpass.databinding.FpayVpointPhoneNumberItemBinding FirstPhoneItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondPhoneItem(com.tortazo.vpass.databinding.FpayVpointPhoneNumberItemBinding SecondPhoneItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataGetValue = null;
        com.tortazo.vpass.ui.fa.fpay.prepaid.FpayPrepaidSelectPhoneViewModel viewModel = mViewModel;
        boolean viewModelDataNotNull = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelData = null;

        // 0x19 joins phoneNumberLive (0x1), viewModel (0x8) and invalidate-all (0x10); flags of
        // 0x2, for example, give 0x2 & 0x19 = 0 and skip this block.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.phoneNumberLive
                    viewModelData = viewModel.getPhoneNumberLive();
                }
                // Called even when viewModelData is null, so the observer on a previous LiveData
                // is dropped when the view model or its LiveData is gone.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.phoneNumberLive.getValue()
                    viewModelDataGetValue = viewModelData.getValue();
                }


                // read viewModel.phoneNumberLive.getValue() != null
                viewModelDataNotNull = (viewModelDataGetValue) != (null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.nextButton.setEnabled(viewModelDataNotNull);
        }
        // Included bindings run last, after this layout's own view has been updated.
        executeBindingsOn(firstPhoneNumberItem);
        executeBindingsOn(secondPhoneNumberItem);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumberLive
        flag 1 (0x2L): firstPhoneItem
        flag 2 (0x4L): secondPhoneItem
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
