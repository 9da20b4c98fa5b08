/*
 * Binds the tutorial activity's WebView and attaches click listeners to three buttons that all
 * call onViewClicked. It keeps the button views so unbind can detach them again.
 */
package com.tortazo.vpass.ui.sbi_sec;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class SbiSecTutorialActivity_ViewBinding implements Unbinder {
  public SbiSecTutorialActivity target;

  public View closeButton;

  public View connectionButton;

  public View newAddButton;

  @UiThread
  public SbiSecTutorialActivity_ViewBinding(final SbiSecTutorialActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing, naming the field or method in the message.
    target.sbiSecTutorialWeb = Utils.findRequiredViewAsType(source, R.id.sbi_sec_tutorial_web, "field 'sbiSecTutorialWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.sbi_sec_tutorial_close, "method 'onViewClicked'");
    closeButton = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, ahead of the
    // activity's own debounced listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbi_sec_connection_button, "method 'onViewClicked'");
    connectionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbi_sec_new_add_button, "method 'onViewClicked'");
    newAddButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SbiSecTutorialActivity target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbiSecTutorialWeb = null;

    // Listeners are removed before the view references are nulled, so the buttons stop calling
    // into the finished activity.
    closeButton.setOnClickListener(null);
    closeButton = null;
    connectionButton.setOnClickListener(null);
    connectionButton = null;
    newAddButton.setOnClickListener(null);
    newAddButton = null;
  }
}
