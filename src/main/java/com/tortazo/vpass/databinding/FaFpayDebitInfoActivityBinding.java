/*
 * Holds the typed view references for the Fpay debit info screen together with the bindable
 * viewModel field. The constructor stores each view handed in by the subclass, and setViewModel is
 * left for the subclass to store the model and schedule a rebind.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.ui.fa.FaFpayDebitInfoViewModel;

public abstract class FaFpayDebitInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appBar;

  @NonNull
  public final TextView cantUseDebitCard;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout errorNetworkLayout;

  @NonNull
  public final LinearLayout errorOtherLayout;

  @NonNull
  public final WebView webView;

  /**
   * Written by the subclass's setViewModel, which also raises the property change for id 12; it
   * stays null until a model is set.
   */
  @Bindable
  public FaFpayDebitInfoViewModel viewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks, and
   * FaFpayDebitInfoActivityBindingImpl passes 1 for its loading LiveData. Each view argument is
   * stored as given, with no null check.
   */
  public FaFpayDebitInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appBar, TextView cantUseDebitCard, ImageView closeButton,
      ConstraintLayout contentLayout, ImageView image, LinearLayout errorNetworkLayout,
      LinearLayout errorOtherLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cantUseDebitCard = cantUseDebitCard;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.image = image;
    this.errorNetworkLayout = errorNetworkLayout;
    this.errorOtherLayout = errorOtherLayout;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable FaFpayDebitInfoViewModel viewModel);
}
