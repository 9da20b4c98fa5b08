/*
 * Fills the card group list dialog binding from an inflated layout whose root is a LinearLayout.
 * mapBindings places the root in slot 0 and the rectangle, header and list views in slots 1 to 3,
 * and the constructor casts each slot for the superclass. No variables or observed fields are
 * bound, so a rebind only clears the dirty flag.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;

public class CedynaCardGroupListDialogFragmentBindingImpl extends CedynaCardGroupListDialogFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rectangle, 1);
    // The header label is looked up by the id label_header1, so that id in the layout and this
    // entry have to stay in step.
    sViewsWithIds.put(R.id.label_header1, 2);
    sViewsWithIds.put(R.id.list, 3);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout mboundView0;

  public CedynaCardGroupListDialogFragmentBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at index 0 plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public CedynaCardGroupListDialogFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the superclass order, not slot order: slot 2 is the label, slot 3 the list
    // and slot 1 the image.
    super(bindingComponent, root, 0, (TextView) bindings[2], (RecyclerView) bindings[3], (AppCompatImageView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Any nonzero value marks the binding as pending until executeBindings resets it.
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
