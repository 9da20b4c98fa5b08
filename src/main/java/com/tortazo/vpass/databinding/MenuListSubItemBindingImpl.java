/*
 * Builds the binding for a menu row with a section header. mapBindings fills an eleven-slot array
 * from the id table, the views go to the base class, and the root LinearLayout is kept in
 * rootLayout. Construction ends with invalidateAll, so the binding starts with a pending rebind.
 * Nothing is bound, so executeBindings only clears the flag that hasPendingBindings reads.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class MenuListSubItemBindingImpl extends MenuListSubItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left for the root, and the ids take slots 1 to 10.
        sViewsWithIds.put(R.id.section_header_area, 1);
        sViewsWithIds.put(R.id.section_header_name, 2);
        sViewsWithIds.put(R.id.menu_divider, 3);
        sViewsWithIds.put(R.id.menu_layout, 4);
        sViewsWithIds.put(R.id.menu_item_text_container, 5);
        sViewsWithIds.put(R.id.menu_title, 6);
        sViewsWithIds.put(R.id.menu_description, 7);
        sViewsWithIds.put(R.id.menu_sub_description, 8);
        sViewsWithIds.put(R.id.action_img, 9);
        sViewsWithIds.put(R.id.icon_menu, 10);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public MenuListSubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is one more than the highest slot, 10, so every mapped view has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public MenuListSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: sectionHeaderArea, second to last, comes
        // from slot 1, and menuDivider, a plain View, comes from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the one pending rebind; requestRebind runs after the lock is
                // released.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never force a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
