/*
 * Fills the user login form's view fields from an inflated tree and keeps a one-word pending
 * state. mapBindings puts the root in slot 0 and seven id-mapped views in slots 1 to 7, and the
 * constructor passes all eight to the parent. A view model is accepted under one variable id and
 * only stored. invalidateAll sets the flag, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.login.CommonLoginViewModel;
import com.tortazo.vpass.view.CustomTextInputEditLayout;

public class MobitUserLoginFragmentBindingImpl extends MobitUserLoginFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes cast in the constructor below.
        sViewsWithIds.put(R.id.input_user_id_layout, 1);
        sViewsWithIds.put(R.id.input_user_pw_layout, 2);
        sViewsWithIds.put(R.id.space_toggle_policy, 3);
        sViewsWithIds.put(R.id.txt_login_policy, 4);
        sViewsWithIds.put(R.id.space_policy_login, 5);
        sViewsWithIds.put(R.id.btn_login, 6);
        sViewsWithIds.put(R.id.txt_forgot_userid, 7);
    }

    public MobitUserLoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MobitUserLoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order; for example the button in slot 6 goes
        // first, the root from slot 0 goes fourth, and the Space views go in as slot 5 then slot
        // 3.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (CustomTextInputEditLayout) bindings[1]
            , (CustomTextInputEditLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (Space) bindings[5]
            , (Space) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        // The parent has already assigned rootLayout from slot 0; its tag is cleared now that
        // mapping is done.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Replaces the all-ones start value with one pending bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this binding so the flag stays consistent across threads.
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
        // Stays true only for the view model's id; any other id leaves the value unused and
        // returns false.
        boolean variableSet = true;
        // 12 is the binding id of the view model variable
        if (12 == variableId) {
            // A value of another type under id 12 makes this cast throw ClassCastException.
            setViewModel((CommonLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The parent declares no abstract setter, so this is not an override. It stores the reference
     * without setting a dirty bit or requesting a rebind.
     */
    public void setViewModel(@Nullable CommonLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
