/*
 * Binds the forgot-card bottom sheet layout, which has a root LinearLayout and one TextView, with
 * the sheet's view model as its only variable. The constructor maps the two views, creates one
 * click callback and forces a full rebind. executeBindings then attaches that callback to the
 * TextView. On a click, _internalCallbackOnClick reads whichever view model is current at that
 * moment and passes it a URL string from resources, so replacing the view model later needs no new
 * listener. All pending work is tracked in mDirtyFlags under the instance lock.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ForgotCardBottomDialogBindingImpl extends ForgotCardBottomDialogBinding implements com.tortazo.vpass.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ForgotCardBottomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 2 slots because the layout holds exactly the root and the
        // TextView. The other constructor reads both indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ForgotCardBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tortazo.vpass.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. A full invalidation needs only the 0x2L bit,
                // and that is the bit executeBindings checks before it attaches the click
                // listener.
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
        // Id 12 is the only variable id this layout accepts. It is the same id that setViewModel
        // reports through notifyPropertyChanged.
        if (12 == variableId) {
            setViewModel((com.tortazo.vpass.ui.start.ForgotCardBottomDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tortazo.vpass.ui.start.ForgotCardBottomDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock keeps a bit set by a concurrent setter from being
            // lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setViewModel after the first rebind leaves 0x1L, and 0x1L & 0x2L is 0, so the
        // listener already attached stays in place. Only construction or invalidateAll sets 0x2L.
        if ((dirtyFlags & 0x2L) != 0) {
            // The lost-card row posts its page to the view model, which the sheet opens.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.tortazo.vpass.ui.start.ForgotCardBottomDialogViewModel viewModel = this.mViewModel;
        // A click before any view model is set does nothing.
        if (viewModel != null) {
            viewModel.setUrl(callbackArg_0.getResources().getString(com.tortazo.vpass.R.string.tortazo_lost_card_url));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
