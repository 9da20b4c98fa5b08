/*
 * Concrete binding for the Cedyna menu sub-screen. Six view ids get slots 1 to 6, and mapBindings
 * fills a seven-entry array whose slot 0 is the root CoordinatorLayout. The array constructor
 * casts the slots into the superclass's alphabetically ordered parameters. With no layout
 * variables, the dirty-flag methods only mark and clear a pending pass.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public class CedynaMenuSubFragmentBindingImpl extends CedynaMenuSubFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.menu_title, 2);
    sViewsWithIds.put(R.id.list_detail, 3);
    sViewsWithIds.put(R.id.menu_qa_container, 4);
    sViewsWithIds.put(R.id.menu_qa_guide_label, 5);
    sViewsWithIds.put(R.id.menu_qa_link, 6);
  }

  @NonNull
  public final CoordinatorLayout mboundView0;

  public CedynaMenuSubFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the root at slot 0 plus slots 1 to 6. For example, list_detail at slot 3 becomes the
    // CustomRecyclerView argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public CedynaMenuSubFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (com.tortazo.vpass.view.CustomRecyclerView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      );
    // The root here is a CoordinatorLayout, unlike the menu screen's ConstraintLayout root. Its
    // tag is cleared before setRootTag records this binding on it.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the one pending pass and asks ViewDataBinding to schedule executeBindings.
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
    // Returns true for any id and stores nothing, since there are no layout variables.
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * All ones until invalidateAll in the constructor sets it to 0x1. executeBindings resets it to
   * 0.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
