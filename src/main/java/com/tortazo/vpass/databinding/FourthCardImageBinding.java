/*
 * Abstract binding for the fourth_card_image layout. It exposes the card image, check icon, select
 * icon and skeleton view as final fields, set once in the constructor by the concrete subclass.
 * The static inflate overloads build a new view tree from R.layout.fourth_card_image, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public abstract class FourthCardImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final View skeletonView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass passes
   * 0.
   */
  protected FourthCardImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cardImage, ImageView checkIcon, ImageView selectIcon, View skeletonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.checkIcon = checkIcon;
    this.selectIcon = selectIcon;
    this.skeletonView = skeletonView;
  }

  @NonNull
  public static FourthCardImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FourthCardImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params. When it is true, the inflated
    // tree is added to root.
    return ViewDataBinding.<FourthCardImageBinding>inflateInternal(inflater, R.layout.fourth_card_image, root, attachToRoot, component);
  }

  @NonNull
  public static FourthCardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FourthCardImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view has no parent-derived layout params until it is added
    // to a container.
    return ViewDataBinding.<FourthCardImageBinding>inflateInternal(inflater, R.layout.fourth_card_image, null, false, component);
  }

  public static FourthCardImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FourthCardImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view is the root of a fourth_card_image layout.
    return (FourthCardImageBinding)bind(component, view, R.layout.fourth_card_image);
  }
}
