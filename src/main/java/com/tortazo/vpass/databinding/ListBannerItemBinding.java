package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

  protected ListBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerInfoImage, ConstraintLayout bannerSkeletonArea, ImageView bannerUnloadImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerInfoImage = bannerInfoImage;
    this.bannerSkeletonArea = bannerSkeletonArea;
    this.bannerUnloadImage = bannerUnloadImage;
  }

  @NonNull
  public static ListBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListBannerItemBinding>inflateInternal(inflater, R.layout.list_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListBannerItemBinding>inflateInternal(inflater, R.layout.list_banner_item, null, false, component);
  }

  public static ListBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListBannerItemBinding)bind(component, view, R.layout.list_banner_item);
  }
}
