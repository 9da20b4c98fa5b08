/*
 * Holds the views of a menu fragment layout: a toolbar with a back button, a header with an icon
 * and title, subtitle and description texts, top and bottom RecyclerViews and a footer. The
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding and
 * stores each view in a final field. It declares no variables, so callers work with the views
 * directly.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FpayMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final RecyclerView bottomList;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass supplies all eleven views in this parameter order. A view passed in the wrong
   * position would end up in the wrong field, or would fail the subclass's cast.
   */
  public FpayMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, AppCompatImageView backButton, ConstraintLayout menuLayout,
      ImageView icon, RecyclerView topList, RecyclerView bottomList, LinearLayout footer,
      TextView titleText, TextView subtitleText, TextView descriptionText, Toolbar toolbar) {
    // The base class is given the component, root and observed-field count first, before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.backButton = backButton;
    this.menuLayout = menuLayout;
    this.icon = icon;
    this.topList = topList;
    this.bottomList = bottomList;
    this.footer = footer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.toolbar = toolbar;
  }
}
