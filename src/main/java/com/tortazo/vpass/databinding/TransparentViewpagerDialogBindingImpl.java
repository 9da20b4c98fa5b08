/*
 * Links the transparent_viewpager_dialog views to the binding and tracks a pending rebind. Four
 * ids get slots 1 to 4, and mapBindings puts the tagged root ConstraintLayout in slot 0 of a
 * five-slot array. The array constructor passes all five to the base class in its parameter order.
 * Because the root has its own base field, rootLayout, that field is untagged instead of a local
 * mboundView0. A single dirty flag, guarded by the instance lock, drives invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class TransparentViewpagerDialogBindingImpl extends TransparentViewpagerDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The table has no root_layout entry because the root is found by its tag and always sits
        // in slot 0.
        sViewsWithIds.put(R.id.main_button, 1);
        sViewsWithIds.put(R.id.pager_index, 2);
        sViewsWithIds.put(R.id.sub_text, 3);
        // view_pager takes slot 4, which is cast to TransparentDialogViewpager.
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TransparentViewpagerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root in slot 0 and the four id'd views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TransparentViewpagerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order 1, 2, 0, 3, 4 follows the base constructor's parameter order, not slot
        // numbering, and puts the root in the rootLayout position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.tortazo.vpass.ui.dialog.transparent.TransparentDialogViewpager) bindings[4]
            );
        // The root's tag is cleared through the base field because this class keeps no separate
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag in use, replacing the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            // No variables are declared in the layout, so every id is rejected.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock so that concurrent
            // invalidations are kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
