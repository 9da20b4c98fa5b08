/*
 * Connects GooglePayTutorialFragment to its inflated views for ButterKnife. The constructor looks
 * up each required view, assigns the fragment's afterText and googlePayTutorialWeb fields, and
 * sends clicks on the completion text and the settings button to onClicked. unbind reverses this
 * and accepts only one call.
 */
package com.tortazo.vpass.ui.google_pay.tutorial;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class GooglePayTutorialFragment_ViewBinding implements Unbinder {
  public GooglePayTutorialFragment target;

  /**
   * Kept so that unbind can detach the click listener, because the completion text is otherwise
   * reachable only through the fragment field that unbind clears.
   */
  public View viewTutorialCompleted;

  /**
   * The settings button has no fragment field, so this is the only reference held to it.
   */
  public View viewGooglePaySetting;

  @UiThread
  public GooglePayTutorialFragment_ViewBinding(final GooglePayTutorialFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names what needed the view in that error.
    view = Utils.findRequiredView(source, R.id.text_google_pay_tutorial_completed, "field 'afterText' and method 'onClicked'");
    target.afterText = Utils.castView(view, R.id.text_google_pay_tutorial_completed, "field 'afterText'", TextView.class);
    viewTutorialCompleted = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.googlePayTutorialWeb = Utils.findRequiredViewAsType(source, R.id.google_pay_tutorial_web, "field 'googlePayTutorialWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.google_pay_setting, "method 'onClicked'");
    viewGooglePaySetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GooglePayTutorialFragment target = this.target;
    // A second call finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.afterText = null;
    target.googlePayTutorialWeb = null;

    viewTutorialCompleted.setOnClickListener(null);
    viewTutorialCompleted = null;
    viewGooglePaySetting.setOnClickListener(null);
    viewGooglePaySetting = null;
  }
}
