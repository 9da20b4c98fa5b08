/*
 * Declares the views and the bindable view model of a screen built around a WebView: navigation
 * buttons, header and footer rows, images and text, a progress bar, and network and other error
 * panels with reload buttons. The seventeen views are stored in final fields from constructor
 * arguments, and setViewModel is left abstract. VtBarcodeWebviewActivityBindingImpl implements it
 * by storing the model in mViewModel and scheduling a rebind that updates visibilities and click
 * handling from it.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.ui.webview.vt_barcode.VtBarcodeWebviewViewModel;

public abstract class VtBarcodeWebviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnErrorNetworkReload;

  @NonNull
  public final Button btnErrorOtherReload;

  @NonNull
  public final AppCompatImageView btnWebBack;

  @NonNull
  public final AppCompatImageView btnWebForward;

  @NonNull
  public final AppCompatImageView btnWebClose;

  @NonNull
  public final AppCompatImageView btnWebReload;

  @NonNull
  public final ImageView imgGooglePlay;

  @NonNull
  public final ImageView imgVpointIcon;

  @NonNull
  public final LinearLayout layoutLoginFooter;

  @NonNull
  public final LinearLayout layoutLoginHeader;

  @NonNull
  public final View shadowView;

  @NonNull
  public final View divider;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ConstraintLayout layoutNetworkError;

  @NonNull
  public final ConstraintLayout layoutOtherError;

  @NonNull
  public final TextView vpointPayDescription;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * May be null; the subclass reads it during each binding pass and at click time, so null leaves
   * visibilities at 0 and makes taps do nothing.
   */
  @Bindable
  public VtBarcodeWebviewViewModel mViewModel;

  /**
   * The subclass passes 6 for _localFieldCount, one observer slot for each LiveData it reads from
   * the view model; every view argument is stored as given.
   */
  public VtBarcodeWebviewActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnErrorNetworkReload, Button btnErrorOtherReload,
      AppCompatImageView btnWebBack, AppCompatImageView btnWebForward,
      AppCompatImageView btnWebClose, AppCompatImageView btnWebReload, ImageView imgGooglePlay,
      ImageView imgVpointIcon, LinearLayout layoutLoginFooter, LinearLayout layoutLoginHeader,
      View shadowView, View divider, WebView webView, ConstraintLayout layoutNetworkError,
      ConstraintLayout layoutOtherError, TextView vpointPayDescription, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnErrorNetworkReload = btnErrorNetworkReload;
    this.btnErrorOtherReload = btnErrorOtherReload;
    this.btnWebBack = btnWebBack;
    this.btnWebForward = btnWebForward;
    this.btnWebClose = btnWebClose;
    this.btnWebReload = btnWebReload;
    this.imgGooglePlay = imgGooglePlay;
    this.imgVpointIcon = imgVpointIcon;
    this.layoutLoginFooter = layoutLoginFooter;
    this.layoutLoginHeader = layoutLoginHeader;
    this.shadowView = shadowView;
    this.divider = divider;
    this.webView = webView;
    this.layoutNetworkError = layoutNetworkError;
    this.layoutOtherError = layoutOtherError;
    this.vpointPayDescription = vpointPayDescription;
    this.progressBar = progressBar;
  }

  /**
   * Implementations must store the model and schedule a rebind; null is an accepted value.
   */
  public abstract void setViewModel(@Nullable VtBarcodeWebviewViewModel viewModel);
}
