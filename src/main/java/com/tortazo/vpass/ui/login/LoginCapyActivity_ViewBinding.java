/*
 * Connects LoginCapyActivity's four view fields to views found under a root view and routes the
 * back and error buttons to onClicked. unbind undoes this: it nulls the fields, removes the
 * listeners, and refuses to run a second time.
 */
package com.tortazo.vpass.ui.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class LoginCapyActivity_ViewBinding implements Unbinder {

  private LoginCapyActivity target;
  /**
   * Kept so that unbind can remove the listeners it set.
   */
  private View backButtonView;
  private View errorButtonView;

  @UiThread
  public LoginCapyActivity_ViewBinding(LoginCapyActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginCapyActivity_ViewBinding(final LoginCapyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and castView fails if the view has the wrong
    // type; the quoted name identifies the field in that failure message.
    target.loginWebView = Utils.castView(
      Utils.findRequiredView(source, R.id.webview_login, "field 'loginWebView'"), R.id.webview_login, "field 'loginWebView'", WebView.class);
    target.errorLayout = Utils.castView(
      Utils.findRequiredView(source, R.id.layout_error_message, "field 'errorLayout'"), R.id.layout_error_message, "field 'errorLayout'",
      ConstraintLayout.class);
    target.errorImage = Utils.castView(Utils.findRequiredView(source, R.id.image_error, "field 'errorImage'"),
      R.id.image_error, "field 'errorImage'", ImageView.class);
    target.errorText = Utils.castView(Utils.findRequiredView(source, R.id.text_error, "field 'errorText'"),
      R.id.text_error, "field 'errorText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClicked'");
    backButtonView = view;
    // Both buttons call the same onClicked through a debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_error, "method 'onClicked'");
    errorButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginCapyActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.loginWebView = null;
    target.errorLayout = null;
    target.errorImage = null;
    target.errorText = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    errorButtonView.setOnClickListener(null);
    errorButtonView = null;
  }
}
