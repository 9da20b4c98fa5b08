/*
 * Wires the transfer dialog: the constructor maps the root and seven views, builds two click
 * listeners that call back into this binding with source ids 1 and 2, and the binding pass
 * attaches them to the close image and action button. Clicks then reach _internalCallbackOnClick,
 * which calls markCompleted or requestHandoverLogin on the current view model and does nothing
 * while it is null. setViewModel stores the model, sets a dirty bit and asks for a rebind.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.cedyna.login.CedynaTransferViewModel;

public class CedynaTransferDialogBindingImpl extends CedynaTransferDialogBinding implements com.tortazo.vpass.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // No id is mapped to slots 1 and 2; mapBindings fills them for the close image and action
        // button, which the constructor reads as bindings[1] and bindings[2].
        sViewsWithIds.put(R.id.img_transfer_dialog, 3);
        sViewsWithIds.put(R.id.text_layout, 4);
        sViewsWithIds.put(R.id.txt_transfer_title, 5);
        sViewsWithIds.put(R.id.txt_privacy, 6);
        sViewsWithIds.put(R.id.txt_back_login, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener closeClickListener;
    @Nullable
    public final android.view.View.OnClickListener actionClickListener;

    public CedynaTransferDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the close image, the action button and the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CedynaTransferDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags left from mapping on the two clickable views and on the root; setRootTag
        // then stores this binding on root.
        this.actionButton.setTag(null);
        this.closeImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are dispatched in _internalCallbackOnClick.
        closeClickListener = new com.tortazo.vpass.generated.callback.OnClickListener(this, 1);
        // Both listeners exist before invalidateAll, so the first binding pass has them ready to
        // attach.
        actionClickListener = new com.tortazo.vpass.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a change that arrives while views are
            // being updated sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 attaches the listeners; a pass that sees only 0x1, as after setViewModel
        // alone, clears the flags and leaves the views as they are. After the constructor the
        // flags are 0x2, so the first pass attaches both.
        if ((dirtyFlags & 0x2L) != 0) {
            com.tortazo.vpass.view.ViewExtensionKt.setOnSingleClickListener(this.actionButton, this.actionClickListener);
            com.tortazo.vpass.view.ViewExtensionKt.setOnSingleClickListener(this.closeImage, this.closeClickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, discarding any 0x1 bit, then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the only accepted id; it is also the id setViewModel reports to property
        // observers.
        if (12 == variableId) {
            setViewModel((CedynaTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CedynaTransferViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 12, the id setVariable checks, then schedules a binding
        // pass.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                // The field is read once into a local so the null check and the call use the same
                // model even if setViewModel runs in between.
                CedynaTransferViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.markCompleted();
                }
                break;
            }
            case 2: {
                // Same local copy; with no model set, a click on the action button is ignored.
                CedynaTransferViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.requestHandoverLogin();
                }
                break;
            }
        }
    }

    // Bit 0x1: view model changed; bit 0x2: full rebind requested.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
