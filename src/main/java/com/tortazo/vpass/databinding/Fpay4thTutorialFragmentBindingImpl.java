/*
 * Binds the tutorial layout so a click on closeButton calls loadLinkCards on Fpay4thCardViewModel.
 * The only bound work is attaching that click listener, done on the 0x2 bit that invalidateAll
 * sets. setViewModel only sets bit 0x1, which executeBindings never tests. That is enough because
 * the click handler reads mViewModel when the click happens, not when the views are bound.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class Fpay4thTutorialFragmentBindingImpl extends Fpay4thTutorialFragmentBinding implements com.tortazo.vpass.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 come from resource ids. Slots 0 and 1 (root and closeButton) come from
        // layout tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // The btn_close view lands in slot 2 and is passed as iconImage. The closeButton field is
        // the Button in slot 1.
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.fpay_4th_tutorial_web, 3);
        sViewsWithIds.put(R.id.smbc_add_card_banner, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public Fpay4thTutorialFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public Fpay4thTutorialFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameters: 1 the Button, 2 and 4
        // AppCompatImageViews, 3 the WebView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tortazo.vpass.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, which loses nothing because no block
                // tests 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the binding id of the view model variable
        if (12 == variableId) {
            setViewModel((com.tortazo.vpass.ui.fa.fourth.Fpay4thCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tortazo.vpass.ui.fa.fourth.Fpay4thCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 12 are told of the change even though this binding's own pass
        // ignores bit 0x1.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs on the first pass and after any invalidateAll. A later setViewModel skips it
        // because it only adds 0x1.
        if ((dirtyFlags & 0x2L) != 0) {

            com.tortazo.vpass.view.ViewExtensionKt.setOnSingleClickListener(this.closeButton, mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.tortazo.vpass.ui.fa.fourth.Fpay4thCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model set, a click is silently dropped. Because the model is read here, a model
        // set after binding is used without any rebind.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.loadLinkCards();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
