/*
 * Fills the embedded web view binding from a layout whose root is a ConstraintLayout. The static
 * table assigns eight ids to slots 1 through 8, and mapBindings collects them with the root in
 * slot 0. The constructor then casts each slot for the superclass. No variables or observed fields
 * exist, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public class CedynaEmbeddedWebviewBindingImpl extends CedynaEmbeddedWebviewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each slot number must agree with the index the constructor casts; for example, web_view is
    // slot 2 and is cast to WebView as the last superclass argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.web_view, 2);
    sViewsWithIds.put(R.id.layout_error_network, 3);
    sViewsWithIds.put(R.id.retry_error_network, 4);
    sViewsWithIds.put(R.id.layout_error_other, 5);
    sViewsWithIds.put(R.id.retry_error_other, 6);
    sViewsWithIds.put(R.id.web_progress_bar_background, 7);
    sViewsWithIds.put(R.id.web_progress_bar, 8);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mboundView0;

  public CedynaEmbeddedWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root at index 0 plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public CedynaEmbeddedWebviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[5], (Button) bindings[4], (Button) bindings[6], (TextView) bindings[1], (ProgressBar) bindings[8], (ConstraintLayout) bindings[7], (WebView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag links this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Marks the binding as pending, and requestRebind then schedules executeBindings to
          // clear the flag.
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
