/*
 * Holds typed references to the eight views of the list_banner_item layout and offers static entry
 * points to create or recover them. The inflate overloads all end in inflateInternal with
 * R.layout.list_banner_item, and the bind overloads wrap a view that was already inflated. When no
 * component is passed, it is filled from DataBindingUtil.getDefaultComponent(). A concrete
 * subclass hands the looked-up views to the protected constructor, which stores them once in final
 * fields.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public abstract class ListBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerInfoImage;

  @NonNull
  public final ConstraintLayout bannerSkeletonArea;

  @NonNull
  public final ImageView bannerUnloadImage;

  @NonNull
  public final LinearLayout bannerInfoRoot;

  @NonNull
  public final TextView cashBackConfirm;

  @NonNull
  public final LinearLayout groupPointCashBack;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout titleAndCashBackArea;

  /**
   * Each view argument is stored unchanged, and the superclass call must come first.
   * _localFieldCount gives how many observable fields the binding tracks.
   */
  protected ListBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerInfoImage, ConstraintLayout bannerSkeletonArea, ImageView bannerUnloadImage, LinearLayout bannerInfoRoot, TextView cashBackConfirm, LinearLayout groupPointCashBack, LinearLayout rootLayout, ConstraintLayout titleAndCashBackArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerInfoImage = bannerInfoImage;
    this.bannerSkeletonArea = bannerSkeletonArea;
    this.bannerUnloadImage = bannerUnloadImage;
    this.bannerInfoRoot = bannerInfoRoot;
    this.cashBackConfirm = cashBackConfirm;
    this.groupPointCashBack = groupPointCashBack;
    this.rootLayout = rootLayout;
    this.titleAndCashBackArea = titleAndCashBackArea;
  }

  @NonNull
  public static ListBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so a caller that never sets one gets the same result
    // as passing it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the new view's
    // parent.
    return ViewDataBinding.<ListBannerItemBinding>inflateInternal(inflater, R.layout.list_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view gets no parent and no parent layout parameters;
    // the caller must add it somewhere itself.
    return ViewDataBinding.<ListBannerItemBinding>inflateInternal(inflater, R.layout.list_banner_item, null, false, component);
  }

  public static ListBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was built from list_banner_item.
    return (ListBannerItemBinding)bind(component, view, R.layout.list_banner_item);
  }
}
