/*
 * Builds the login binding from an inflated view tree. The static id table maps eight view ids to
 * slots 1 to 8 of a nine-slot array, with slot 0 holding the root, and the three-argument
 * constructor casts each slot to its field type. The layout binds no variables or observables, so
 * the dirty-flag cycle only marks a rebind as pending and then clears it, and executeBindings
 * writes nothing to any view.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public class VpassLoginFragmentBindingImpl extends VpassLoginFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts in the three-argument constructor; for example
        // R.id.btn_login maps to 7, which becomes bindings[7] cast to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_vpass_id_layout, 1);
        sViewsWithIds.put(R.id.input_vpass_pw_layout, 2);
        sViewsWithIds.put(R.id.switch_save_vpass_id, 3);
        sViewsWithIds.put(R.id.space_toggle_policy, 4);
        sViewsWithIds.put(R.id.txt_login_policy, 5);
        sViewsWithIds.put(R.id.space_policy_login, 6);
        sViewsWithIds.put(R.id.btn_login, 7);
        sViewsWithIds.put(R.id.txt_forgot_vpass, 8);
    }

    public VpassLoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array: the root in slot 0 plus the eight ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public VpassLoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, which is why onFieldChange returns
        // false for every input.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (com.tortazo.vpass.view.CustomTextInputEditLayout) bindings[1]
            , (com.tortazo.vpass.view.CustomTextInputEditLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[6]
            , (android.widget.Space) bindings[4]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The root's tag is cleared after lookup, then setRootTag links the root view back to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, as a single rebind-pending marker; assigning it also
                // replaces the all-ones value mDirtyFlags starts with.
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
        // The layout declares no variables, so nothing is stored; the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no views to update, a pass just clears the marker under the lock, after which
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
