/*
 * Binds the clip-edit layout's views, with no expression logic. mapBindings gathers nine views
 * into an array, with the root at slot 0 and eight ids at slots 1 to 8. The array constructor
 * passes the views to the base class, tags the root and invalidates. invalidateAll sets the dirty
 * flag under lock and schedules a rebind, whose executeBindings only clears the flag. setVariable
 * forwards one variable id to setViewModel, which just stores the reference.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.pfm.clip.edit.PFMClipEditViewModel;
import com.tortazo.vpass.view.CustomRecyclerView;

public class PfmClipEditActivityBindingImpl extends PfmClipEditActivityBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.close_button, 2);
    sViewsWithIds.put(R.id.appbar_title_layout, 3);
    sViewsWithIds.put(R.id.appbar_title, 4);
    sViewsWithIds.put(R.id.nested_scroll_view, 5);
    sViewsWithIds.put(R.id.label_sub_title, 6);
    sViewsWithIds.put(R.id.pfm_clip_edit_list_view, 7);
    sViewsWithIds.put(R.id.btn_account_add, 8);
  }

  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final CoordinatorLayout mboundView0;

  public PfmClipEditActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public PfmClipEditActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are chosen by the table above: appbarTitle is slot 4, and the add button, from
    // btn_account_add, is slot 8.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[3]
        , (Button) bindings[8]
        , (ImageView) bindings[2]
        , (TextView) bindings[6]
        , (NestedScrollView) bindings[5]
        , (CustomRecyclerView) bindings[7]
        , (Toolbar) bindings[1]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value marks a pending rebind; the field starts at -1, and this sets a fixed
        // value during construction.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that invalidateAll and executeBindings use, so a value written by
      // those methods on another thread is visible here.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 12 is accepted; any other id returns false so the caller knows it was not handled.
    if (12 == variableId) {
      setViewModel((PFMClipEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PFMClipEditViewModel viewModel) {
    // Only the field is set; no rebind is requested, and executeBindings reads nothing from it.
    this.viewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because a local field count of 0 registers no observable fields.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
