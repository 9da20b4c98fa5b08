/*
 * Declares typed references to the views of the PFM asset detail edit category screen: app bar,
 * collapsing toolbar, toolbar and title, a search view in its container, a progress bar, the
 * category list, an empty-state text and the surrounding layouts. A subclass passes these views in
 * once through the constructor. The view model is held in mViewModel and set through the abstract
 * setViewModel.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tortazo.vpass.ui.pfm.asset.detail.edit.category.PFMAssetDetailEditCategoryViewModel;

public abstract class PfmAssetDetailEditCategoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @Bindable
  public PFMAssetDetailEditCategoryViewModel mViewModel;

  /**
   * The twelve view parameters follow the field order above one for one. A subclass must pass its
   * views in exactly this order, or views end up in the wrong fields or fail their casts.
   */
  public PfmAssetDetailEditCategoryActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ConstraintLayout contentLayout, ImageView iconView,
      CollapsingToolbarLayout collapsingToolbar, ProgressBar progressBar,
      RecyclerView categoryList, TextView emptyText, CoordinatorLayout rootLayout,
      SearchView searchView, FrameLayout searchContainer, Toolbar toolbar, TextView titleText) {
    // ViewDataBinding is set up first; the view fields are final, so they can be assigned only
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.collapsingToolbar = collapsingToolbar;
    this.progressBar = progressBar;
    this.categoryList = categoryList;
    this.emptyText = emptyText;
    this.rootLayout = rootLayout;
    this.searchView = searchView;
    this.searchContainer = searchContainer;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * Subclasses supply the storage, and decide whether setting the model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable PFMAssetDetailEditCategoryViewModel viewModel);
}
