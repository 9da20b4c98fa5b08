/*
 * Fills the home banner binding. mapBindings places the root ConstraintLayout in slot 0 and the
 * two id-mapped images in slots 1 and 2, and the constructor casts them for the superclass.
 * Nothing is bound to the views, so executeBindings only resets the flag raised by invalidateAll.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public class CedynaHomeBannerFragmentBindingImpl extends CedynaHomeBannerFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner_no_image, 1);
    sViewsWithIds.put(R.id.banner_image, 2);
  }

  public long mDirtyFlags = -1L;

  public CedynaHomeBannerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root at index 0 plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public CedynaHomeBannerFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // banner_image is slot 2 and banner_no_image is slot 1, yet the superclass takes the banner
    // image first.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0]
        );
    // The root is the inherited rootLayout field, so its tag is cleared through that field.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // The flag is set under the lock, so hasPendingBindings reports the binding as pending
          // until executeBindings resets the flag to zero.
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
