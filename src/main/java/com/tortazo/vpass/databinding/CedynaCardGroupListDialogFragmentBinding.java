/*
 * Holds the three views of the card group list dialog layout as final fields: a header label, a
 * RecyclerView list and an image. A subclass looks these views up in the inflated tree and passes
 * them in, so each binding keeps the same views for its lifetime.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CedynaCardGroupListDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelHeader;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatImageView rectangle;

  public CedynaCardGroupListDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelHeader, RecyclerView list,
      AppCompatImageView rectangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelHeader = labelHeader;
    this.list = list;
    this.rectangle = rectangle;
  }
}
