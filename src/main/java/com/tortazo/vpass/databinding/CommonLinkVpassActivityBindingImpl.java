/*
 * Binds the views of a layout that holds an app bar with title and close icon, a description, two
 * custom input layouts, a button and several text views. The static table maps twelve view ids to
 * slots 1 through 12 of a 13-slot array, with slot 0 as the root. The second constructor casts
 * those slots into the base class's view fields. No variables or observable fields are bound, so a
 * rebind only clears mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings read and
 * write that flag word under the instance lock.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public class CommonLinkVpassActivityBindingImpl extends CommonLinkVpassActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the array that mapBindings fills; every value
        // must stay below the size 13 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.button_close, 3);
        sViewsWithIds.put(R.id.appbar_title_layout, 4);
        sViewsWithIds.put(R.id.appbar_title, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.input_fa_id_layout, 7);
        sViewsWithIds.put(R.id.input_fa_pw_layout, 8);
        sViewsWithIds.put(R.id.txt_login_policy, 9);
        sViewsWithIds.put(R.id.btn_link, 10);
        sViewsWithIds.put(R.id.txt_forgot_vpass, 11);
        sViewsWithIds.put(R.id.txt_vpass_register, 12);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x1; code
     * only ever tests whether it is zero.
     */
    public long mDirtyFlags = -1L;

    public CommonLinkVpassActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: slot 0 for the root plus the twelve ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public CommonLinkVpassActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order:
        // R.id.appbar_title is slot 5, so bindings[5] is cast to TextView and passed second. If
        // the layout has a view of another class at that slot, the cast throws ClassCastException.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.Button) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (com.tortazo.vpass.view.CustomTextInputEditLayout) bindings[7]
                , (com.tortazo.vpass.view.CustomTextInputEditLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                );
        // Clears the tag mapBindings used to find the root view, then stores this binding as the
        // root's tag so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; it schedules executeBindings rather than running it
        // inline.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
