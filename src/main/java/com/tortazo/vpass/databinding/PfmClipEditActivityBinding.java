/*
 * Declares the view references of a clip-edit screen and a bindable view model field, and leaves
 * setViewModel to the implementing class, which supplies each view from its mapped slot.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.ui.pfm.clip.edit.PFMClipEditViewModel;
import com.tortazo.vpass.view.CustomRecyclerView;

public abstract class PfmClipEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView appbarTitle;

  @NonNull
  public final ConstraintLayout appbarTitleLayout;

  @NonNull
  public final Button addAccountButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView labelSubTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Filled from the view with id pfm_clip_edit_list_view, so the field name differs from the
   * layout id.
   */
  @NonNull
  public final CustomRecyclerView clipListView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public PFMClipEditViewModel viewModel;

  /**
   * Stores each view as given. The implementation passes the views in exactly this order. Several
   * parameters share a type, such as the two TextViews, so a swapped order would still compile but
   * wire the wrong views.
   */
  public PfmClipEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appbarTitle, ConstraintLayout appbarTitleLayout, Button addAccountButton,
      ImageView closeButton, TextView labelSubTitle, NestedScrollView nestedScrollView,
      CustomRecyclerView clipListView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarTitle = appbarTitle;
    this.appbarTitleLayout = appbarTitleLayout;
    this.addAccountButton = addAccountButton;
    this.closeButton = closeButton;
    this.labelSubTitle = labelSubTitle;
    this.nestedScrollView = nestedScrollView;
    this.clipListView = clipListView;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which also reaches it from setVariable for id 12.
   */
  public abstract void setViewModel(@Nullable PFMClipEditViewModel viewModel);
}
