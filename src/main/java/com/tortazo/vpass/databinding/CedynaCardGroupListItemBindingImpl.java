/*
 * Fills the card group list row binding. mapBindings puts the root ConstraintLayout in slot 0 and
 * five id-mapped views in slots 1 to 5, and the constructor passes them in the superclass's
 * parameter order. The root also serves as the rootLayout field, so no separate root field is
 * kept. With no variables or observed fields, a rebind only toggles the dirty flag.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public class CedynaCardGroupListItemBindingImpl extends CedynaCardGroupListItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_group_list, 1);
    sViewsWithIds.put(R.id.card_group_list_img, 2);
    sViewsWithIds.put(R.id.card_group_list_change, 3);
    sViewsWithIds.put(R.id.card_group_list_name, 4);
    sViewsWithIds.put(R.id.card_group_list_selected_img, 5);
  }

  public long mDirtyFlags = -1L;

  public CedynaCardGroupListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root at index 0 plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public CedynaCardGroupListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order and parameter order differ: card_group_list_change sits in slot 3 but is the
    // second view argument, ahead of card_group_list_img in slot 2.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[3], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[4], (ImageView) bindings[5]
        );
    // The root is reached through the inherited rootLayout field, so its tag is cleared there.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
      mDirtyFlags = 0;
    }
  }
}
