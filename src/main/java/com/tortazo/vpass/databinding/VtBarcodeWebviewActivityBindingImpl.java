/*
 * Drives the WebView screen's views from a VtBarcodeWebviewViewModel. executeBindings reads six
 * LiveData<Integer> from the model, observes each through a numbered registration slot, and writes
 * the unboxed values to view visibilities and to the progress bar's progress, while four click
 * callbacks route taps back into the model's trigger methods. Pending work is shared through the
 * mDirtyFlags bitmask, guarded by synchronized(this): LiveData callbacks, setViewModel and
 * invalidateAll set bits, and executeBindings snapshots and clears them, then redoes only the
 * blocks whose bits are set. The constructor ends with invalidateAll so the first pass reads every
 * value and attaches the listeners.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;
import com.tortazo.vpass.generated.callback.OnClickListener;

/**
 * Acting as the Listener lets one method, _internalCallbackOnClick, serve all four click
 * callbacks; each OnClickListener carries a numeric source id that picks the branch.
 */
public class VtBarcodeWebviewActivityBindingImpl extends VtBarcodeWebviewActivityBinding implements com.tortazo.vpass.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids here take slots 10 to 17 of the lookup array, and executeBindings never writes to
        // those views; slots 0 to 9 hold the views this class binds or clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_web_reload, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.shadow, 12);
        sViewsWithIds.put(R.id.img_vpoint_icon, 13);
        sViewsWithIds.put(R.id.vpoint_pay_description, 14);
        sViewsWithIds.put(R.id.img_google_play, 15);
        sViewsWithIds.put(R.id.btn_error_network_reload, 16);
        sViewsWithIds.put(R.id.btn_error_other_reload, 17);
    }
    /**
     * The root LinearLayout from slot 0 has no field in the base class, so it is kept here; its
     * only use is clearing its tag.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Each callback is built with the source id that _internalCallbackOnClick switches on, and the
     * id does not follow the field suffix: mCallback3 carries 1, mCallback4 carries 2, mCallback5
     * carries 3 and mCallback6 carries 4.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public VtBarcodeWebviewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots: ten for bound views plus the eight ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public VtBarcodeWebviewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields give six observer slots, 0 to 5, one per LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.webkit.WebView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[4]
            );
        // Tags are cleared on every bound view from slots 0 to 9 after lookup, and then setRootTag
        // links the root back to this binding.
        this.btnWebBack.setTag(null);
        this.btnWebForward.setTag(null);
        this.btnWebClose.setTag(null);
        this.layoutLoginFooter.setTag(null);
        this.layoutLoginHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        this.layoutNetworkError.setTag(null);
        this.layoutOtherError.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 2);
        // A full invalidation here makes the first pass read all six values and wire every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 to 0x20 stand for LiveData slots 0 to 5, 0x40 for a new view model and
                // 0x80 for a full refresh. Assigning 0x80 discards other pending bits, which loses
                // nothing because every mask in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is routed to setViewModel, through a cast that throws
        // ClassCastException for a value of another type; other ids return false so the caller
        // knows the variable was not taken.
        if (12 == variableId) {
            setViewModel((com.tortazo.vpass.ui.webview.vt_barcode.VtBarcodeWebviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is buttonVisibility, 1
        // progressVisibility, 2 footerVisibility, 3 headerVisibility, 4 navVisibility and 5
        // selectedPosition. Unknown slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onLiveData0Changed((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onLiveData1Changed((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onLiveData2Changed((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onLiveData3Changed((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onLiveData4Changed((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onLiveData5Changed((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each slot handler marks bit 1 << slot (slot 0 gives 0x1, slot 3 gives 0x8) only when fieldId
     * is 0, and returns true so the base class schedules a rebind; any other fieldId leaves the
     * flags alone and returns false.
     */
    private boolean onLiveData0Changed(androidx.lifecycle.LiveData<java.lang.Integer> LiveData0, int fieldId) {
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
    private boolean onLiveData1Changed(androidx.lifecycle.LiveData<java.lang.Integer> LiveData1, int fieldId) {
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
    private boolean onLiveData2Changed(androidx.lifecycle.LiveData<java.lang.Integer> LiveData2, int fieldId) {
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
    private boolean onLiveData3Changed(androidx.lifecycle.LiveData<java.lang.Integer> LiveData3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLiveData4Changed(androidx.lifecycle.LiveData<java.lang.Integer> LiveData4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 maps to 0x20, the highest LiveData bit; 0x40 and 0x80 stay reserved for setViewModel
     * and invalidateAll.
     */
    private boolean onLiveData5Changed(androidx.lifecycle.LiveData<java.lang.Integer> LiveData5, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a change that lands while views are
        // being written sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null; with no view model or no LiveData value it stays null, and
        // safeUnbox later turns it into 0.
        java.lang.Integer androidxLifecycleLiveDataValtBarcodeWebviewViewModelButtonVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressVisibility = null;
        // mViewModel is read once into a local so one pass works against a single model even if
        // setViewModel runs meanwhile.
        com.tortazo.vpass.ui.webview.vt_barcode.VtBarcodeWebviewViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFooterVisibility = null;
        java.lang.Integer androidxLifecycleLiveDataValtBarcodeWebviewViewModelFooterVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedPosition = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHeaderVisibility = null;
        java.lang.Integer androidxLifecycleLiveDataValtBarcodeWebviewViewModelHeaderVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNavVisibility = null;
        java.lang.Integer androidxLifecycleLiveDataValtBarcodeWebviewViewModelProgressVisibility = null;
        java.lang.Integer androidxLifecycleLiveDataValtBarcodeWebviewViewModelNavVisibility = null;
        java.lang.Integer androidxLifecycleLiveDataValtBarcodeWebviewViewModelSelectedPosition = null;

        // 0xff covers all eight bits, so this read section runs whenever anything is pending.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each read block tests its own bit plus 0x40 and 0x80. For example 0xc1 is 0x80 |
            // 0x40 | 0x01, so with flags 0x04 only the block for footerVisibility runs, while 0x40
            // or 0x80 re-reads all six.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonVisibility
                        viewModelButtonVisibility = viewModel.getButtonVisibility();
                    }
                    // Registration runs even when the model is null: passing null drops the
                    // observer left on an earlier model's LiveData, so a replaced model stops
                    // triggering rebinds. LiveData changes reach onFieldChange only once a
                    // lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelButtonVisibility);


                    // getValue returns null until the LiveData holds a value.
                    if (viewModelButtonVisibility != null) {
                        // read viewModel.buttonVisibility.getValue()
                        androidxLifecycleLiveDataValtBarcodeWebviewViewModelButtonVisibility = viewModelButtonVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.getValue()
                        androidxLifecycleLiveDataValtBarcodeWebviewViewModelProgressVisibility = viewModelProgressVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.footerVisibility
                        viewModelFooterVisibility = viewModel.getFooterVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelFooterVisibility);


                    if (viewModelFooterVisibility != null) {
                        // read viewModel.footerVisibility.getValue()
                        androidxLifecycleLiveDataValtBarcodeWebviewViewModelFooterVisibility = viewModelFooterVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerVisibility
                        viewModelHeaderVisibility = viewModel.getHeaderVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelHeaderVisibility);


                    if (viewModelHeaderVisibility != null) {
                        // read viewModel.headerVisibility.getValue()
                        androidxLifecycleLiveDataValtBarcodeWebviewViewModelHeaderVisibility = viewModelHeaderVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.navVisibility
                        viewModelNavVisibility = viewModel.getNavVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelNavVisibility);


                    if (viewModelNavVisibility != null) {
                        // read viewModel.navVisibility.getValue()
                        androidxLifecycleLiveDataValtBarcodeWebviewViewModelNavVisibility = viewModelNavVisibility.getValue();
                    }
            }
            // selectedPosition feeds the progress bar's progress rather than a visibility.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPosition
                        viewModelSelectedPosition = viewModel.getSelectedPosition();
                    }
                    updateLiveDataRegistration(5, viewModelSelectedPosition);


                    if (viewModelSelectedPosition != null) {
                        // read viewModel.selectedPosition.getValue()
                        androidxLifecycleLiveDataValtBarcodeWebviewViewModelSelectedPosition = viewModelSelectedPosition.getValue();
                    }
            }
        }
        // Listeners are attached only on a full refresh; a model swap needs no reattachment
        // because each callback reads mViewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            com.tortazo.vpass.view.ViewExtensionKt.setOnSingleClickListener(this.btnWebBack, mCallback4);
            com.tortazo.vpass.view.ViewExtensionKt.setOnSingleClickListener(this.btnWebForward, mCallback3);
            com.tortazo.vpass.view.ViewExtensionKt.setOnSingleClickListener(this.btnWebClose, mCallback5);
            com.tortazo.vpass.view.ViewExtensionKt.setOnSingleClickListener(this.layoutOtherError, mCallback6);
        }
        // Write blocks reuse the read masks, so a view is written only in passes where its value
        // was re-read; with flags 0x08, for example, only the block guarded by 0xc8 writes.
        if ((dirtyFlags & 0xc8L) != 0) {

            // safeUnbox maps null to 0, which equals View.VISIBLE, so with no model or no value
            // yet the view is shown.
            this.layoutLoginFooter.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataValtBarcodeWebviewViewModelHeaderVisibility));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.layoutLoginHeader.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataValtBarcodeWebviewViewModelNavVisibility));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.webView.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataValtBarcodeWebviewViewModelProgressVisibility));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.layoutNetworkError.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataValtBarcodeWebviewViewModelButtonVisibility));
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // A null selectedPosition sets progress to 0.
            this.progressBar.setProgress(androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataValtBarcodeWebviewViewModelSelectedPosition));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.progressBar.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataValtBarcodeWebviewViewModelFooterVisibility));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The model is stored before bit 0x40 is set, so the scheduled pass reads the new one. Because
     * 0x40 is in every read mask, all six LiveData are re-read and re-registered.
     */
    @Override
    public void setViewModel(@Nullable com.tortazo.vpass.ui.webview.vt_barcode.VtBarcodeWebviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells property-change callbacks on this binding that the model changed, using the same
        // id that setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * sourceId is the id each OnClickListener was built with. The model is copied to a local and
     * null-checked, so a concurrent setViewModel(null) cannot cause a NullPointerException between
     * the check and the call, and a tap with no model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from mCallback3.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.tortazo.vpass.ui.webview.vt_barcode.VtBarcodeWebviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.triggerRefresh();
                }
                break;
            }
            // Source id 3 comes from mCallback5.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tortazo.vpass.ui.webview.vt_barcode.VtBarcodeWebviewViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.triggerClose();
                }
                break;
            }
            // Source id 4 comes from mCallback6.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tortazo.vpass.ui.webview.vt_barcode.VtBarcodeWebviewViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.triggerReload();
                }
                break;
            }
            // Source id 2 comes from mCallback4.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.tortazo.vpass.ui.webview.vt_barcode.VtBarcodeWebviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.triggerDialog();
                }
                break;
            }
        }
    }
}
