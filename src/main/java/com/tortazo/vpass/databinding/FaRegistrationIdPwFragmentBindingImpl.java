/*
 * Connects the FA registration ID/password fragment layout to its base binding. A static id table
 * gives 17 views slots 1 to 17, and the tagged root takes slot 0. The constructor casts each slot
 * to its view type, clears the root's tag and schedules a first rebind. No variable or observed
 * field exists, so setVariable, onFieldChange and executeBindings do no view work, and the dirty
 * flags are only set and cleared under this object's monitor.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FaRegistrationIdPwFragmentBindingImpl extends FaRegistrationIdPwFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings does not create nested bindings.
        sIncludes = null;
        // Ids map to slots 1 to 17; slot 0 is left for the root, which is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortazo.vpass.R.id.app_bar, 1);
        sViewsWithIds.put(com.tortazo.vpass.R.id.toolbar, 2);
        sViewsWithIds.put(com.tortazo.vpass.R.id.img_close, 3);
        sViewsWithIds.put(com.tortazo.vpass.R.id.appbar_title_layout, 4);
        sViewsWithIds.put(com.tortazo.vpass.R.id.nested_scroll_view, 5);
        sViewsWithIds.put(com.tortazo.vpass.R.id.setting_container, 6);
        sViewsWithIds.put(com.tortazo.vpass.R.id.layout_input_id_area, 7);
        sViewsWithIds.put(com.tortazo.vpass.R.id.layout_input_id, 8);
        sViewsWithIds.put(com.tortazo.vpass.R.id.text_input_id_edit, 9);
        sViewsWithIds.put(com.tortazo.vpass.R.id.lock_image, 10);
        sViewsWithIds.put(com.tortazo.vpass.R.id.text_description, 11);
        sViewsWithIds.put(com.tortazo.vpass.R.id.text_pw_description, 12);
        sViewsWithIds.put(com.tortazo.vpass.R.id.pw, 13);
        sViewsWithIds.put(com.tortazo.vpass.R.id.pw_confirm, 14);
        sViewsWithIds.put(com.tortazo.vpass.R.id.txt_message_policy, 15);
        sViewsWithIds.put(com.tortazo.vpass.R.id.btn_register, 16);
        sViewsWithIds.put(com.tortazo.vpass.R.id.btn_link_fa_id, 17);
    }
    // bit set of pending binding changes
    public long mDirtyFlags = -1L;

    public FaRegistrationIdPwFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots hold indices 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FaRegistrationIdPwFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.tortazo.vpass.view.CustomTextInputEditLayout) bindings[13]
            , (com.tortazo.vpass.view.CustomTextInputEditLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // Only the root carries a mapping tag, so it is the one view whose tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only bit in use.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags only; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
