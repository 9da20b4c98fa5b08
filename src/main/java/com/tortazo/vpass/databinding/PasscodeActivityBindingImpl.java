/*
 * Connects the passcode screen's layout to typed view references. A static table gives each layout
 * id a slot, mapBindings fills an 18-slot array from the inflated root, and the three-argument
 * constructor passes those slots to the parent as typed views. One long of dirty flags, guarded by
 * the instance lock, records whether a rebind is pending: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. The view model comes in through
 * setVariable or setViewModel and is only stored; executeBindings never reads it.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class PasscodeActivityBindingImpl extends PasscodeActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root layout, so the 17 ids below take slots 1 to 17. The
        // constructor later casts the view found for each id out of its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img_passcode_close, 2);
        sViewsWithIds.put(R.id.passcode_login_layout, 3);
        sViewsWithIds.put(R.id.login_type_image1, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.login_type_image2, 6);
        sViewsWithIds.put(R.id.txt_passcode_login, 7);
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.txt_passcode_desc, 9);
        sViewsWithIds.put(R.id.layout_passcode, 10);
        sViewsWithIds.put(R.id.img_code1, 11);
        sViewsWithIds.put(R.id.img_code2, 12);
        sViewsWithIds.put(R.id.img_code3, 13);
        sViewsWithIds.put(R.id.img_code4, 14);
        sViewsWithIds.put(R.id.input_passcode, 15);
        sViewsWithIds.put(R.id.txt_vpass_login, 16);
        sViewsWithIds.put(R.id.txt_unmatch_code, 17);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PasscodeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 18 is the 17 mapped ids plus the root in slot 0. A smaller array would have
        // no room for index 17, the slot of txt_unmatch_code.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public PasscodeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and follow the parent constructor's parameter order, not slot
        // order, so slot 8 (the constraintLayout id) goes first. The local field count of 0 fits
        // onFieldChange watching nothing.
        super(bindingComponent, root, 0
            , (com.tortazo.vpass.ui.common.DetectableSoftKeyLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (com.tortazo.vpass.ui.common.StationaryCursorEditText) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings used to recognise the root view once the lookup is
        // done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs last, so the pending-rebind flag is set only after every view reference is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the bit set for a full rebind. Any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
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
        boolean variableSet = true;
        // Only id 12 is accepted. A value of another type under that id fails the cast with
        // ClassCastException, and any other id returns false with nothing stored.
        if (12 == variableId) {
            setViewModel((com.tortazo.vpass.ui.passcode.PassCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tortazo.vpass.ui.passcode.PassCodeViewModel ViewModel) {
        // Only keeps the reference. No dirty bit is set and no rebind is requested, so no view
        // changes here.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the pending state under the same lock as the writers and updates no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones (-1). Field initializers run after super(...) returns, so the
     * constructor's invalidateAll then replaces this value with 0x2L.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
