/*
 * Finds the nine views of the name input layout and passes them to its parent. With no variables
 * and no expressions, its dirty flag only records whether the one empty rebind has run.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class CustomNameTextInputEditLayoutBindingImpl extends CustomNameTextInputEditLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_input_area, 1);
        sViewsWithIds.put(R.id.family_name_layout, 2);
        sViewsWithIds.put(R.id.family_name_kana, 3);
        sViewsWithIds.put(R.id.given_name_layout, 4);
        sViewsWithIds.put(R.id.given_name_kana, 5);
        sViewsWithIds.put(R.id.family_name_text_input_line, 6);
        sViewsWithIds.put(R.id.given_name_text_input_line, 7);
        sViewsWithIds.put(R.id.error_message, 8);
    }

    /**
     * Takes an array of roots because the layout's top level may hold several views. mapBindings
     * searches all of them, and roots[0] becomes the binding's root.
     */
    public CustomNameTextInputEditLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    public CustomNameTextInputEditLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is the tagged root, rootLayout; slots 1 to 8 come from sViewsWithIds.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // rootLayout is the only tagged view, so it is the only tag cleared.
        this.rootLayout.setTag(null);
        // Tags every top-level root with this binding, not just roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used: invalidateAll sets it, and executeBindings clears it
                // with no other effect.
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
        // Returns true for any id and ignores the value, because there is no variable to store.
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
            // There are no expressions or listeners, so clearing the flag is the whole pass, and
            // hasPendingBindings turns false after the first one.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
