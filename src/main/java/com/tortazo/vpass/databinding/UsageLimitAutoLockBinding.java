/*
 * Gives typed access to the usage_limit_auto_lock layout: text views, three image views, two
 * LottieAnimationView animations, a UsageLimitToggleView and a text view used as an off button.
 * The protected constructor takes each view in a fixed order, and the Impl subclass supplies them
 * from its bindings array. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * this layout id, bind wraps an existing tree, and overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public abstract class UsageLimitAutoLockBinding extends ViewDataBinding {
  /**
   * Each field below is a child view with its own id in the layout, final and set only by the
   * constructor.
   */
  @NonNull
  public final android.widget.TextView autoLockTemporarilyOffDesc;

  @NonNull
  public final android.widget.ImageView imageView1;

  @NonNull
  public final android.widget.ImageView imageView2;

  @NonNull
  public final android.widget.ImageView imageView3;

  /**
   * Lottie animation views; the binding only exposes them and never starts or changes an
   * animation.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieView;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieView2;

  @NonNull
  public final android.widget.TextView messageAutoLock;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.TextView textView3;

  /**
   * Child of the app's own UsageLimitToggleView type; the cast in the Impl constructor fails if
   * the layout declares a different class for this id.
   */
  @NonNull
  public final com.tortazo.vpass.view.UsageLimitToggleView toggleView;

  @NonNull
  public final android.widget.TextView usageLimitOffButton;

  /**
   * The parameter order must match the argument order in UsageLimitAutoLockBindingImpl, since the
   * views are passed by position and several share a type.
   */
  protected UsageLimitAutoLockBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView autoLockTemporarilyOffDesc, android.widget.ImageView imageView1, android.widget.ImageView imageView2, android.widget.ImageView imageView3, com.airbnb.lottie.LottieAnimationView lottieView, com.airbnb.lottie.LottieAnimationView lottieView2, android.widget.TextView messageAutoLock, android.widget.TextView textView2, android.widget.TextView textView3, com.tortazo.vpass.view.UsageLimitToggleView toggleView, android.widget.TextView usageLimitOffButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLockTemporarilyOffDesc = autoLockTemporarilyOffDesc;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.lottieView = lottieView;
    this.lottieView2 = lottieView2;
    this.messageAutoLock = messageAutoLock;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toggleView = toggleView;
    this.usageLimitOffButton = usageLimitOffButton;
  }

  @NonNull
  public static UsageLimitAutoLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UsageLimitAutoLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout params of the new tree.
    return ViewDataBinding.<UsageLimitAutoLockBinding>inflateInternal(inflater, R.layout.usage_limit_auto_lock, root, attachToRoot, component);
  }

  @NonNull
  public static UsageLimitAutoLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UsageLimitAutoLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false yield a detached tree without parent layout params.
    return ViewDataBinding.<UsageLimitAutoLockBinding>inflateInternal(inflater, R.layout.usage_limit_auto_lock, null, false, component);
  }

  public static UsageLimitAutoLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UsageLimitAutoLockBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a usage_limit_auto_lock tree for the cast to hold.
    return (UsageLimitAutoLockBinding)bind(component, view, R.layout.usage_limit_auto_lock);
  }
}
