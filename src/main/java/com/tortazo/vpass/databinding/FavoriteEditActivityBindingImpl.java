/*
 * Concrete binding for the favorite-edit layout, whose only mapped view is its root
 * ConstraintLayout and which binds no expressions. The dirty flags start at all ones and are reset
 * by invalidateAll, and executeBindings only clears them, so hasPendingBindings turns false only
 * after a binding pass.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.ui.shortcut.favorite.FavoriteEditViewModel;

public class FavoriteEditActivityBindingImpl extends FavoriteEditActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the root looking for one tagged view; with no includes and no id table,
     * slot 0 is the root layout.
     */
    public FavoriteEditActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FavoriteEditActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the layout tag the mapper used to find the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 2 is the invalidate-all bit; there is no per-variable bit, because setting
                // the view model marks nothing dirty.
                mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 12 is the only one this layout accepts; any other id returns false and is
        // ignored.
        if (12 == variableId) {
            setViewModel((FavoriteEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit, notification or rebind follows, since
     * executeBindings reads no variable.
     */
    public void setViewModel(@Nullable FavoriteEditViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
