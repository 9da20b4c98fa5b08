/*
 * Binds a transit menu item's title text to the title of an FpayTransitItem. setItem or
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then reads the
 * item's title and writes it into titleText. The constructor maps three views, with the root in
 * slot 0, the title in slot 1 and the icon in slot 2, and schedules the first bind.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public class FpayMainMenuItemBindingImpl extends FpayMainMenuItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon, slot 2, is found by id. titleText in slot 1 and the root in slot 0 are
        // found by tags, because they take part in binding.
        sViewsWithIds.put(R.id.icon, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FpayMainMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FpayMainMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: the item itself is not watched for changes, so a changed title
        // appears only after setItem or invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the title view's lookup tag now that the field holds it.
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first bind can safely write to titleText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag. It falls inside the 0x3 mask, so the next bind
                // rewrites the title.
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
        // variable id of item
        if (6 == variableId) {
            setItem((com.tortazo.vpass.ui.fa.fpay.view_holder.FpayTransitItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tortazo.vpass.ui.fa.fpay.view_holder.FpayTransitItem Item) {
        // Stores the item before setting bit 0x1, so a bind started by that bit reads the new
        // item.
        this.mTransitItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that property 6 changed before the rebind is
        // requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setItem arriving during this bind
            // sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortazo.vpass.ui.fa.fpay.view_holder.FpayTransitItem item = mTransitItem;
        java.lang.String itemTitle = null;

        // 0x3 covers a new item (0x1) or a full refresh (0x2). In either case the title is
        // re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no item, itemTitle stays null and that null is passed to the title view.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setItem on an item with title "Bus" sets 0x1, and the next bind writes
            // "Bus" into titleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
