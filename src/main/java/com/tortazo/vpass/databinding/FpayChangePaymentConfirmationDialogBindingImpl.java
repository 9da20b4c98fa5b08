/*
 * Binds a payment-change confirmation dialog layout to its view model and routes the dialog's
 * clicks back to it. The constructor collects nine views into a bindings array, creates three
 * click callbacks and schedules a first rebind. Setting the view model, or a change in its
 * isChecked LiveData, sets bits in mDirtyFlags and asks for a rebind. executeBindings takes and
 * clears those bits under the lock, re-reads isChecked and switches the dialogClose image between
 * a checked and an unchecked circle. Clicks return through _internalCallbackOnClick, keyed by the
 * callback's source id, and are passed on only when a view model is set.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;
import com.tortazo.vpass.generated.callback.OnClickListener;

public class FpayChangePaymentConfirmationDialogBindingImpl extends FpayChangePaymentConfirmationDialogBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Gives the bindings-array slot for each view that is looked up only by its layout id.
        // Slots 0 to 4 are absent here because mapBindings finds those views by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.card_name, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.button_layout, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat buttonLayout;
    // listeners
    @Nullable
    public final View.OnClickListener callback2;
    @Nullable
    public final View.OnClickListener callback3;
    @Nullable
    public final View.OnClickListener callback1;

    public FpayChangePaymentConfirmationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of nine slots, indexed as
        // in sViewsWithIds and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FpayChangePaymentConfirmationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot. It is used as local field 0 for the isChecked
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        // These views were found through their tags and are now held in fields, so the tags are
        // cleared.
        this.ok.setTag(null);
        this.secondaryAction.setTag(null);
        this.dialogClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This subclass field is read from slot 3, not from slot 8, which was passed to the
        // superclass, and it is the view that receives callback3.
        this.buttonLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.buttonLayout.setTag(null);
        setRootTag(root);
        // listeners
        callback2 = new OnClickListener(this, 2);
        callback3 = new OnClickListener(this, 3);
        callback1 = new OnClickListener(this, 1);
        // Must run after the callbacks exist, because the first executeBindings installs them on
        // the views and would otherwise install null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-refresh bit. Because 0x4 lies
                // inside the 0x7 mask, the next bind both installs the listeners and recomputes
                // the icon.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the setters and onChangeViewModelIsChecked write
            // under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (12 == variableId) {
            // Id 12 is the only variable this layout accepts. Any other id makes the method return
            // false.
            setViewModel((com.tortazo.vpass.ui.fa.fpay.FpayChangePaymentConfirmationDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tortazo.vpass.ui.fa.fpay.FpayChangePaymentConfirmationDialogViewModel ViewModel) {
        // The model is stored before its dirty bit is set, so a bind triggered by that bit sees
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. Its isChecked LiveData must be re-read and observed
            // again in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 12, the view model, changed, before the
        // rebind is requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot: the isChecked LiveData registered in
        // executeBindings. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
        // Field id 0 means the LiveData value itself changed. Returning true after setting bit 0x1
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // bind sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsChecked = null;
        com.tortazo.vpass.ui.fa.fpay.FpayChangePaymentConfirmationDialogViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIsCheckedViewCloseIconAndroidDrawableIconCircleCheckedViewCloseIconAndroidDrawableIconCircle = null;
        java.lang.Boolean viewModelIsCheckedGetValue = null;

        // 0x7 covers isChecked (0x1), a new view model (0x2) and a full refresh (0x4). Any of them
        // forces the icon to be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.getIsChecked();
                }
                // Runs even when viewModelIsChecked is null, so the observer on a replaced or
                // removed model's LiveData is dropped from slot 0.
                updateLiveDataRegistration(0, viewModelIsChecked);


                if (viewModelIsChecked != null) {
                    // read viewModel.isChecked.getValue()
                    viewModelIsCheckedGetValue = viewModelIsChecked.getValue();
                }


                // read safeUnbox(viewModel.isChecked.getValue())
                boolean viewModelIsCheckedGetValueJavaLangBooleanFalse = false;
                // safeUnbox turns a null Boolean into false. With no model, no LiveData or no
                // value yet, the unchecked icon_circle is chosen.
                viewModelIsCheckedGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckedGetValue);
            // Records the chosen branch in the local flag copy: 0x10 when checked, 0x8 when not.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsCheckedGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(viewModel.isChecked.getValue()) ? @drawable/icon_circle_checked : @drawable/icon_circle
                viewModelIsCheckedViewCloseIconAndroidDrawableIconCircleCheckedViewCloseIconAndroidDrawableIconCircle = viewModelIsCheckedGetValueJavaLangBooleanFalse ? AppCompatResources.getDrawable(dialogClose.getContext(), R.drawable.icon_circle_checked) : AppCompatResources.getDrawable(dialogClose.getContext(), R.drawable.icon_circle);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are installed only on a full refresh. Setting a new view model does not
            // reinstall them, because each click reads mViewModel at the time of the click.
            com.tortazo.vpass.BindingAdaptersKt.setThrottledOnClick(this.ok, this.callback2);
            com.tortazo.vpass.BindingAdaptersKt.setThrottledOnClick(this.secondaryAction, this.callback1);
            com.tortazo.vpass.BindingAdaptersKt.setThrottledOnClick(this.buttonLayout, this.callback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setViewModel with isChecked holding true sets 0x2, so this bind registers
            // the LiveData and shows icon_circle_checked.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dialogClose, viewModelIsCheckedViewCloseIconAndroidDrawableIconCircleCheckedViewCloseIconAndroidDrawableIconCircle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.tortazo.vpass.ui.fa.fpay.FpayChangePaymentConfirmationDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case re-reads mViewModel, so a click made before any view model is set does
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.fireDismissEvent();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from callback2, which executeBindings installs on ok.
                    viewModel.fireConfirmEvent();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from callback3 on the slot-3 buttonLayout. Any resulting isChecked
                    // change comes back through onFieldChange and updates the icon.
                    viewModel.toggleChecked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isChecked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
