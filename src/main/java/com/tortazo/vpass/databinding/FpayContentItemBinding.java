/*
 * Holds the five views of a content list item in final fields. The constructor hands the binding
 * component, root view and observed-field count to ViewDataBinding and stores the views it is
 * given.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FpayContentItemBinding extends ViewDataBinding {
  @NonNull
  public final View delimiter;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Each view arrives already found by the subclass. This constructor only assigns them and
   * performs no lookup or null check.
   */
  public FpayContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View delimiter, ImageView imageIcon, ConstraintLayout rootLayout, TextView textSubTitle,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delimiter = delimiter;
    this.imageIcon = imageIcon;
    this.rootLayout = rootLayout;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }
}
