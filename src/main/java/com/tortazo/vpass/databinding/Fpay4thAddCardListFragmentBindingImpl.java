/*
 * Wires a card list layout to Fpay4thCardViewModel. A click on actionButton calls the model's
 * updateSelectedCard, and linkText gets clickable text built with a listener read from the model.
 * Two dirty bits drive executeBindings: setViewModel sets 0x1, and invalidateAll sets 0x2 for
 * values that never change. requestRebind lets the library run executeBindings later. That pass
 * copies and clears the flags under the lock before it touches any view, so a change made during
 * the pass queues a fresh one.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class Fpay4thAddCardListFragmentBindingImpl extends Fpay4thAddCardListFragmentBinding implements com.tortazo.vpass.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 11 are filled by resource id. Slots 0 to 2 (root, linkText, actionButton) are
        // absent from this map, so they are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        // The btn_close view fills slot 4, which the constructor hands over as closeButton.
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.explain_text, 6);
        sViewsWithIds.put(R.id.nested_scroll_view, 7);
        sViewsWithIds.put(R.id.card_list, 8);
        sViewsWithIds.put(R.id.none_item_text, 9);
        sViewsWithIds.put(R.id.smbc_add_card_banner, 10);
        sViewsWithIds.put(R.id.confirm_text, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public Fpay4thAddCardListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, matching indices 0 through 11 used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public Fpay4thAddCardListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Only the tag-mapped views have their tags cleared; the root then receives the binding
        // through setRootTag.
        this.actionButton.setTag(null);
        this.linkText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tortazo.vpass.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists because the first pass attaches it. The 0x2 it sets also
        // falls inside the 0x3 mask, so the model's listener is read on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The OR keeps a pending 0x2 bit, so setting a model right after construction still
            // lets the first pass attach the button listener and link color.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortazo.vpass.ui.fa.fourth.Fpay4thCardViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGetClickListener = null;

        // Either bit triggers this read. With a null model the listener stays null and is still
        // passed to setClickableLinkText below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getClickListener()
                    viewModelGetClickListener = viewModel.getClickListener();
                }
        }
        // Example: after setViewModel alone the flags are 0x1. Since 0x1 & 0x2 is 0, this block is
        // skipped, and the earlier button listener and link color stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

            com.tortazo.vpass.view.ViewExtensionKt.setOnSingleClickListener(this.actionButton, mCallback1);
            // getColorFromResource resolves the color through the view's own context.
            this.linkText.setLinkTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.linkText, R.color.colorPrimaryGreen));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Re-run whenever the model changes, so the link text always carries the listener of
            // the current model.
            com.tortazo.vpass.view.ViewExtensionKt.setClickableLinkText(this.linkText, this.linkText.getResources().getString(R.string.link_text), this.linkText.getResources().getString(R.string.fpay_4th_add_card_confirm_text), viewModelGetClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.tortazo.vpass.ui.fa.fourth.Fpay4thCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1, with id 1, is the only callback this binding
        // creates. A click while no model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.updateSelectedCard();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
