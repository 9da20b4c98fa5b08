/*
 * Concrete binding for usage_limit_toggle. sViewsWithIds assigns each of the eleven child ids a
 * slot from 1 to 11, mapBindings fills a 12-slot array with the root in slot 0, and the
 * constructor passes the slots to the superclass by position, with slot 0 going in as rootLayout.
 * The layout has no variables, so mDirtyFlags holds one bit under the instance lock, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class UsageLimitToggleBindingImpl extends UsageLimitToggleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers differ from the parameter order: slots 1 to 6 are the icons and labels,
        // slot 0 goes into the seventh parameter, and 7 to 11 follow.
        sViewsWithIds.put(R.id.icon_usage_limit_auto, 1);
        sViewsWithIds.put(R.id.icon_usage_limit_off, 2);
        sViewsWithIds.put(R.id.icon_usage_limit_on, 3);
        sViewsWithIds.put(R.id.label_usage_limit_auto, 4);
        sViewsWithIds.put(R.id.label_usage_limit_off, 5);
        sViewsWithIds.put(R.id.label_usage_limit_on, 6);
        sViewsWithIds.put(R.id.toggle_button, 7);
        sViewsWithIds.put(R.id.usage_limit_auto_area, 8);
        sViewsWithIds.put(R.id.usage_limit_off_area, 9);
        sViewsWithIds.put(R.id.usage_limit_on_area, 10);
        sViewsWithIds.put(R.id.value, 11);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public UsageLimitToggleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven collected ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public UsageLimitToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast from slot 0 into rootLayout, which is why this class keeps no separate
        // root field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[11]
            );
        // The root field is already set by the superclass, so its layout tag can be cleared here
        // before setRootTag links this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 marks the whole layout stale; requestRebind defers the update.
                mDirtyFlags = 0x1L;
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

    /**
     * No variable id matches, so the method always returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Atomically takes and zeroes the flags so a later invalidateAll is not lost; there is no
        // view to update.
        long dirtyFlags = 0;
        synchronized(this) {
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
