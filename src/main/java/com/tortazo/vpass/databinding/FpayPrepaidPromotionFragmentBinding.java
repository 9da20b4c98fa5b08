/*
 * Declares typed references to the views of a promotion screen: a web view, a close image, two
 * buttons and a linear layout. The subclass casts each view and passes it in; every field is final
 * and set once, after the parent has stored the root and local field count.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FpayPrepaidPromotionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnRegistered;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final LinearLayout connectVpointAttention;

  @NonNull
  public final WebView promotionWebView;

  /**
   * Argument order must match the casts the subclass makes from its bindings array, since both
   * buttons share one type and a swap would still compile.
   */
  public FpayPrepaidPromotionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRegister, Button btnRegistered,
      AppCompatImageView closeBtn, LinearLayout connectVpointAttention, WebView promotionWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.btnRegistered = btnRegistered;
    this.closeBtn = closeBtn;
    this.connectVpointAttention = connectVpointAttention;
    this.promotionWebView = promotionWebView;
  }
}
