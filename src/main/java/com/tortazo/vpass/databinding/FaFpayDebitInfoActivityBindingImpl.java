/*
 * Binds the Fpay debit info screen to a FaFpayDebitInfoViewModel. It keeps contentLayout's
 * visibility in step with the model's loading LiveData and puts the retry listener into a
 * clickable link on useCreditModeText. Three bits of mDirtyFlags drive rebinding: 0x1 when the
 * observed LiveData changes, 0x2 when a new view model is set and 0x4 for a full invalidation.
 * executeBindings takes and clears these bits under the lock and registers the LiveData at local
 * field slot 0 again. onFieldChange turns later LiveData changes into bit 0x1.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class FaFpayDebitInfoActivityBindingImpl extends FaFpayDebitInfoActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 9 of the bindings array are views found by id; slots 0 to 2 hold the root,
     * contentLayout and useCreditModeText, whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.cant_use_debit_card, 7);
        sViewsWithIds.put(R.id.layout_error_network, 8);
        sViewsWithIds.put(R.id.layout_error_other, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Shows the clickable link text that carries the view model's retry listener.
     */
    @NonNull
    public final android.widget.TextView useCreditModeText;

    public FaFpayDebitInfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FaFpayDebitInfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field slot 0 for the loading LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.webkit.WebView) bindings[5]
            );
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.useCreditModeText = (android.widget.TextView) bindings[2];
        this.useCreditModeText.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass reads both the loading state and the retry listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 meets every mask in executeBindings, so assigning it is enough and older
                // bits need not be kept.
                mDirtyFlags = 0x4L;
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
        if (12 == variableId) {
            // A non-null object of the wrong type throws ClassCastException; any id other than 12
            // is refused with false.
            setViewModel((com.tortazo.vpass.ui.fa.FaFpayDebitInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tortazo.vpass.ui.fa.FaFpayDebitInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read loading and the retry listener from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field: the loading LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true to ask for a rebind; any other id is
            // ignored.
            case 0: {
                synchronized(this) {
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
        // Snapshot and clear under the lock so that updates arriving during the pass set new bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        int viewModelLoadingGetValueViewVISIBLEViewGONE = 0;
        com.tortazo.vpass.ui.fa.FaFpayDebitInfoViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelRetryClickListener = null;
        java.lang.Boolean viewModelLoadingValue = null;

        if ((dirtyFlags & 0x7L) != 0) {





                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering on every pass moves the observer to the current model's LiveData,
                // and null is passed when there is no model or no LiveData. A later value change
                // on the registered LiveData comes back through onFieldChange.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingValue = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue()), null counts as false
                viewModelLoadingGetValue = safeUnbox(viewModelLoadingValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                viewModelLoadingGetValueViewVISIBLEViewGONE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The retry listener is read only for bits 0x2 or 0x4, so a loading change on its
                // own (0x1) leaves the link as it was.
                if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.retryClickListener
                        viewModelRetryClickListener = viewModel.getRetryClickListener();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // contentLayout is VISIBLE only while loading holds true; false, a null value, a null
            // LiveData or a null model all give GONE. Example: loading becomes true, dirty is 0x1,
            // 0x1 & 0x7 is non-zero so visibility is updated, and 0x1 & 0x6 is zero so the link
            // below is not rebuilt.
            this.contentLayout.setVisibility(viewModelLoadingGetValueViewVISIBLEViewGONE);
        }
        // With a null model the link text is still set, with a null listener.
        if ((dirtyFlags & 0x6L) != 0) {

                com.tortazo.vpass.view.ViewExtensionKt.setClickableLinkText(this.useCreditModeText, useCreditModeText.getResources().getString(R.string.use_credit_mode_number_link), useCreditModeText.getResources().getString(R.string.use_credit_mode_number), viewModelRetryClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
