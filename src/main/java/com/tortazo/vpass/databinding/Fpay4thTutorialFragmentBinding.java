/*
 * Holds the tutorial layout's views, including a WebView, and a Fpay4thCardViewModel slot. A
 * subclass implements setViewModel and binds the close button's click to the model.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.ui.fa.fourth.Fpay4thCardViewModel;

public abstract class Fpay4thTutorialFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * The WebView loads nothing here; any content comes from code that uses this reference.
   */
  @NonNull
  public final WebView tutorialWebView;

  @NonNull
  public final AppCompatImageView smbcAddCardBanner;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  public Fpay4thCardViewModel mViewModel;

  /**
   * Parameters are positional. Two AppCompatImageViews are adjacent by type, so swapping them
   * compiles but binds the wrong view.
   */
  public Fpay4thTutorialFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeButton, AppCompatImageView iconImage, WebView tutorialWebView,
      AppCompatImageView smbcAddCardBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.iconImage = iconImage;
    this.tutorialWebView = tutorialWebView;
    this.smbcAddCardBanner = smbcAddCardBanner;
  }

  public abstract void setViewModel(@Nullable Fpay4thCardViewModel viewModel);
}
