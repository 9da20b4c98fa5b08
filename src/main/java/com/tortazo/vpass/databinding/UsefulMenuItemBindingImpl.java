/*
 * Binds a useful-menu row to its UsefulMenuItem using two dirty bits: 0x1 marks a new item from
 * setItem, and 0x2 marks a full invalidation. executeBindings takes both bits under the lock. If
 * either is set, it writes the item's description into the title and its menuPosition as the icon
 * resource. setVariable lets generic code reach setItem through the id 6. The constructor ends
 * with invalidateAll, so the first pass runs even before any item is given.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class UsefulMenuItemBindingImpl extends UsefulMenuItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the row layout is mapped by id, at slot 3. The icon (slot 1) and title (slot 2) get
        // their slots from layout tags because they are bound to the item.
        sViewsWithIds.put(R.id.useful_item_layout, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public UsefulMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, icon, title and row layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UsefulMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The bound views' tags are cleared once found, the same as for the root.
        this.usefulItemIcon.setTag(null);
        this.usefulItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" bit of the flag mapping. It lies outside 0x1 but inside the
                // 0x3 mask, so executeBindings still rewrites both views.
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
        // 6 is the variable id for item here. Any other id returns false, telling the caller the
        // variable is not on this layout.
        if (6 == variableId) {
            setItem((com.tortazo.vpass.shared_library.service.model.UsefulMenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tortazo.vpass.shared_library.service.model.UsefulMenuItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so both reasons survive until
            // executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 6 hear of the change now, but the views change only when
        // executeBindings runs.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and reset atomically, so a setItem arriving after this point
            // sets new bits and queues another pass.
            mDirtyFlags = 0;
        }
        // mItem is read once into a local, so the whole pass works on one item even if setItem
        // runs meanwhile.
        com.tortazo.vpass.shared_library.service.model.UsefulMenuItem item = mItem;
        java.lang.String itemMenuDescription = null;
        int itemMenuPosition = 0;

        // 0x3 covers both bits. For example, the constructor leaves 0x2 and setItem then makes it
        // 0x3. Either way the test passes and the views are written once per pass.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no item, the defaults stay: a null description and position 0 are still
                // written to the views below.
                if (item != null) {
                    // read item.menuDescription (the row's name), item.menuPosition (its icon)
                    itemMenuDescription = item.getMenuDescription();
                    itemMenuPosition = item.getMenuPosition();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.usefulItemIcon.setImageResource(itemMenuPosition);
            // The text goes through the library's TextViewBindingAdapter rather than a direct
            // setText call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usefulItemTitle, itemMenuDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
