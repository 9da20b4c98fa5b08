/*
 * Binds the Cedyna login form layout to typed view references. A static table gives nine view ids
 * the slots 1 to 9, and the two-argument constructor has mapBindings walk the root view into a
 * 10-entry array. The array constructor then casts each slot into the superclass fields. The
 * layout has no variables or expressions, so the dirty-flag methods only record whether a rebind
 * is pending, and executeBindings just clears that record.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class CedynaLoginFragmentBindingImpl extends CedynaLoginFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is an index into the bindings array. For example, the view with id btn_login
        // is stored at bindings[7] and handed to the superclass as the Button argument. Slot 0 is
        // left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_cedyna_id_layout, 1);
        sViewsWithIds.put(R.id.input_cedyna_pw_layout, 2);
        sViewsWithIds.put(R.id.switch_save_cedyna_id, 3);
        sViewsWithIds.put(R.id.space_toggle_policy, 4);
        sViewsWithIds.put(R.id.txt_login_policy, 5);
        sViewsWithIds.put(R.id.space_policy_login, 6);
        sViewsWithIds.put(R.id.btn_login, 7);
        sViewsWithIds.put(R.id.txt_forgot_cedyna, 8);
        sViewsWithIds.put(R.id.txt_migration_procedure_information, 9);
    }

    public CedynaLoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is the root at slot 0 plus slots 1 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CedynaLoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (android.widget.TextView) bindings[9]
            );
        // formLayout's tag is reset to null once the views are mapped. setRootTag then records
        // this binding on root, and invalidateAll queues the first pass.
        this.formLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, and any non-zero value makes
                // hasPendingBindings report true.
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
        boolean variableSet = true;
            // Returns true for any id and stores nothing, since this binding declares no
            // variables.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true until invalidateAll in the
     * constructor narrows it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
