/*
 * Connects a layout's views to CommonLoginFragmentBinding. Nine ids map to slots 1 through 9 of a
 * 10-slot array, slot 0 holds the root, and the second constructor casts each slot into its field.
 * One variable, the view model, is accepted through setVariable or setViewModel, but
 * executeBindings reads nothing from it, so binding only clears mDirtyFlags. invalidateAll,
 * hasPendingBindings and executeBindings read and write that flag word under the instance lock.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public class CommonLoginFragmentBindingImpl extends CommonLoginFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Every value must stay below the 10 passed to mapBindings; slot 0 is reserved for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_fa_id_layout, 1);
        sViewsWithIds.put(R.id.input_fa_pw_layout, 2);
        sViewsWithIds.put(R.id.switch_save_fa_id, 3);
        sViewsWithIds.put(R.id.space_toggle_policy, 4);
        sViewsWithIds.put(R.id.txt_login_policy, 5);
        sViewsWithIds.put(R.id.space_policy_login, 6);
        sViewsWithIds.put(R.id.btn_login, 7);
        sViewsWithIds.put(R.id.txt_forgot_common, 8);
        sViewsWithIds.put(R.id.txt_question_common, 9);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 0x2, and code only
     * checks whether it is nonzero.
     */
    public long mDirtyFlags = -1L;

    public CommonLoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public CommonLoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base parameter list: btnLogin comes first but reads
        // slot 7, the slot for R.id.btn_login. A view of another class at a slot throws
        // ClassCastException here.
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
        // Removes the root's lookup tag, then tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only when the id matches; any other id yields false, telling the caller that
        // this binding has no such variable.
        boolean variableSet = true;
        // 12 is the variable id of the view model
        if (12 == variableId) {
            // Passing an object of another type for this id throws ClassCastException; null is
            // accepted and stored.
            setViewModel((com.tortazo.vpass.ui.login.CommonLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tortazo.vpass.ui.login.CommonLoginViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression depends on the view model, so executing only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
