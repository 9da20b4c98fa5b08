/*
 * Holds the views of a screen built around an embedded WebView as final fields. These are a title,
 * the web view itself, two error layouts each with its own retry button, and a progress bar over a
 * background layout. A subclass looks them up in the inflated tree and passes them in, so each
 * binding keeps the same views for its lifetime.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CedynaEmbeddedWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutErrorNetwork;

  @NonNull
  public final LinearLayout layoutErrorOther;

  @NonNull
  public final Button retryErrorNetwork;

  @NonNull
  public final Button retryErrorOther;

  @NonNull
  public final TextView title;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final ConstraintLayout webProgressBarBackground;

  @NonNull
  public final WebView webView;

  /**
   * The argument order is error layouts, retry buttons, title, progress views and then the web
   * view, and each one is stored under the matching field.
   */
  public CedynaEmbeddedWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutErrorNetwork, LinearLayout layoutErrorOther,
      Button retryErrorNetwork, Button retryErrorOther, TextView title,
      ProgressBar webProgressBar, ConstraintLayout webProgressBarBackground, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutErrorNetwork = layoutErrorNetwork;
    this.layoutErrorOther = layoutErrorOther;
    this.retryErrorNetwork = retryErrorNetwork;
    this.retryErrorOther = retryErrorOther;
    this.title = title;
    this.webProgressBar = webProgressBar;
    this.webProgressBarBackground = webProgressBarBackground;
    this.webView = webView;
  }
}
