/*
 * Concrete binding for a shortcut cell that writes the category's name into the title view.
 * setCategory and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits under the lock, and updates the title only when a relevant
 * bit is set.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.ShortcutCategory;

public class ShortcutItemBindingImpl extends ShortcutItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The icon has an id but no binding expression, so it is mapped through this id table into
        // slot 2; slots 0 and 1 come from binding tags.
        sViewsWithIds.put(R.id.shortcut_icon, 2);
    }

    public long mDirtyFlags = -1L;

    public ShortcutItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // Three slots: 0 is the container, which is the root, 1 is the title and 2 is the icon.
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 3, sIncludes, sViewsWithIds));
    }

    public ShortcutItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2],
                (LinearLayout) bindings[0], (AppCompatTextView) bindings[1]);
        this.shortcutContainer.setTag(null);
        this.shortcutTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setCategory((ShortcutCategory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(@Nullable ShortcutCategory category) {
        this.category = category;
        synchronized (this) {
            // Bit 1 tracks the category; bit 2, set by invalidateAll, means rebind everything.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setCategory that arrives during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShortcutCategory category = this.category;
        String categoryName = null;
        // The mask 0x3 covers both bits: after construction the flags are 2, and 2 & 3 is nonzero,
        // so the title is written even before any category is set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (category != null) {
                // A null category leaves the name null, which clears the title text.
                categoryName = category.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.shortcutTitle, categoryName);
        }
    }
}
