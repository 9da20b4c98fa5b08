/*
 * Holds the views of a home banner layout as final fields: two image views, the banner image and
 * the no-image view, plus the root layout. A subclass supplies these views from the inflated tree.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CedynaHomeBannerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final AppCompatImageView bannerNoImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The three views are stored in argument order after the superclass constructor runs.
   */
  public CedynaHomeBannerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bannerImage, AppCompatImageView bannerNoImage,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.bannerNoImage = bannerNoImage;
    this.rootLayout = rootLayout;
  }
}
