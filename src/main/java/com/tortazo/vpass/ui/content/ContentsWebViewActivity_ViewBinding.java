/*
 * Connects the activity's view fields to the layout by id and routes taps on the five buttons to
 * onViewClicked. The constructor looks up each required view, casts it to the field's type, keeps
 * each button view in a field and gives it a DebouncingOnClickListener. unbind reverses this once:
 * it nulls the activity's fields, detaches the button listeners and throws if called again.
 */
package com.tortazo.vpass.ui.content;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class ContentsWebViewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and uses null as the sign that bindings are gone.
   */
  public ContentsWebViewActivity target;

  /**
   * Button views are kept here so unbind can detach their listeners after the activity's own
   * fields are nulled.
   */
  public View viewClose;

  public View viewReload;

  public View viewBack;

  public View viewForward;

  public View viewShare;

  @UiThread
  public ContentsWebViewActivity_ViewBinding(final ContentsWebViewActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw when the id is absent or the view has the wrong type;
    // the quoted text names the field in that error.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.view_web, "field 'mWebView'", WebView.class);
    // Each button follows the same steps: find, cast to ImageView, store, then attach a listener
    // that calls onViewClicked, which hands the tap to the activity's clickListener.
    view = Utils.findRequiredView(source, R.id.btn_web_close, "field 'mWebViewFinishImageView' and method 'onViewClicked'");
    target.mWebViewFinishImageView = Utils.castView(view, R.id.btn_web_close, "field 'mWebViewFinishImageView'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_web_reload, "field 'mWebViewReloadImageView' and method 'onViewClicked'");
    target.mWebViewReloadImageView = Utils.castView(view, R.id.btn_web_reload, "field 'mWebViewReloadImageView'", ImageView.class);
    viewReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_web_back, "field 'mWebViewGoBackImageView' and method 'onViewClicked'");
    target.mWebViewGoBackImageView = Utils.castView(view, R.id.btn_web_back, "field 'mWebViewGoBackImageView'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_web_forward, "field 'mWebViewGoForwardImageView' and method 'onViewClicked'");
    target.mWebViewGoForwardImageView = Utils.castView(view, R.id.btn_web_forward, "field 'mWebViewGoForwardImageView'", ImageView.class);
    viewForward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_web_share, "field 'mWebViewShareImageView' and method 'onViewClicked'");
    target.mWebViewShareImageView = Utils.castView(view, R.id.btn_web_share, "field 'mWebViewShareImageView'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The progress bar takes no listener, so it needs no view field for unbind.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.web_progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentsWebViewActivity target = this.target;
    // A second unbind throws IllegalStateException instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mWebViewFinishImageView = null;
    target.mWebViewReloadImageView = null;
    target.mWebViewGoBackImageView = null;
    target.mWebViewGoForwardImageView = null;
    target.mWebViewShareImageView = null;
    target.mProgressBar = null;

    // Listeners are removed through the stored views because the activity's button fields were
    // already set to null above.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewReload.setOnClickListener(null);
    viewReload = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewForward.setOnClickListener(null);
    viewForward = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
