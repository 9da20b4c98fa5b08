/*
 * Binds the views of a category-edit screen to fields, with no expression logic. The public
 * constructor has mapBindings collect the views into a 13-slot array and passes it to the array
 * constructor. That constructor hands twelve of the views to the base class by slot, keeps the
 * root from slot 0, tags the root and calls invalidateAll. invalidateAll marks the binding dirty
 * under its own lock and schedules a rebind, and executeBindings later only clears the flag. So
 * hasPendingBindings is true from construction until that pass runs. setVariable routes a single
 * variable id to setViewModel, which only stores the reference.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class PfmAssetDetailEditCategoryActivityBindingImpl extends PfmAssetDetailEditCategoryActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id is paired with its slot in the bindings array. Slot 0 is kept for the root,
        // so the twelve ids fill slots 1 to 12 and the array needs 13 slots.
        sViewsWithIds.put(R.id.pfm_assert_detail_edit_category_container, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.close_button, 5);
        sViewsWithIds.put(R.id.appbar_title_layout, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.pfm_category_search_layout, 8);
        sViewsWithIds.put(R.id.pfm_category_search, 9);
        sViewsWithIds.put(R.id.message_list_empty, 10);
        sViewsWithIds.put(R.id.list_detail, 11);
        sViewsWithIds.put(R.id.item_progress_bar, 12);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PfmAssetDetailEditCategoryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public PfmAssetDetailEditCategoryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order: the app bar is slot 2
        // because app_bar maps to 2 above, and the toolbar is slot 4. A local field count of 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.SearchView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so the library can return it later for
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending rebind; this replaces the initial -1 while
                // the constructor runs.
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
        // Only id 12 is handled; any other id leaves the binding unchanged and returns false.
        if (12 == variableId) {
            setViewModel((com.tortazo.vpass.ui.pfm.asset.detail.edit.category.PFMAssetDetailEditCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tortazo.vpass.ui.pfm.asset.detail.edit.category.PFMAssetDetailEditCategoryViewModel viewModel) {
        this.mViewModel = viewModel;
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
