/*
 * Fills the card login form's view fields from an inflated tree and keeps a one-word pending
 * state. mapBindings puts the root in slot 0 and the eight id-mapped views in slots 1 to 8, and
 * the constructor passes them on to the parent. The layout declares no variables, so setVariable
 * stores nothing, and executeBindings only clears the flag that invalidateAll set.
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
import com.tortazo.vpass.view.CustomTextInputEditLayout;

public class MobitCardLoginFragmentBindingImpl extends MobitCardLoginFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes cast in the constructor below.
        sViewsWithIds.put(R.id.input_card_number_layout, 1);
        sViewsWithIds.put(R.id.input_card_pin_layout, 2);
        sViewsWithIds.put(R.id.input_telephone_layout, 3);
        sViewsWithIds.put(R.id.space_toggle_policy, 4);
        sViewsWithIds.put(R.id.txt_login_policy, 5);
        sViewsWithIds.put(R.id.space_policy_login, 6);
        sViewsWithIds.put(R.id.btn_login, 7);
        sViewsWithIds.put(R.id.txt_forgot_card, 8);
    }

    public MobitCardLoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MobitCardLoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order; for example the root in slot 0 goes
        // fifth, and the Space views go in as slot 6 then slot 4.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (CustomTextInputEditLayout) bindings[1]
            , (CustomTextInputEditLayout) bindings[2]
            , (CustomTextInputEditLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (Space) bindings[6]
            , (Space) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        // The parent constructor has already assigned rootLayout from slot 0, so it is non-null
        // here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending right after construction; the all-ones start value is
        // replaced.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value makes hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings.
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
        // Returns true for any id and keeps no value, since the layout has no variables to receive
        // it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so there is never a
        // change to handle.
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
