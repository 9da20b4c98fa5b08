/*
 * Connects GooglePayiDTutorialActivity to its views for ButterKnife. The constructor finds each
 * required view in source and fills the WebView, checkbox, next button and Google Pay button
 * fields. It gives the checkbox, next, Google Pay and close views click listeners that forward to
 * onViewClicked. unbind clears those fields and listeners and refuses a second call.
 */
package com.tortazo.vpass.ui.google_pay.tutorial;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class GooglePayiDTutorialActivity_ViewBinding implements Unbinder {
  public GooglePayiDTutorialActivity target;

  /**
   * These view references are kept apart from the activity's fields so that unbind can still
   * remove listeners after it has nulled those fields.
   */
  public View viewCheckBox;

  public View viewGooglePayButton;

  public View viewNext;

  /**
   * The close button has no activity field, so this is the only reference held for it.
   */
  public View viewClose;

  @UiThread
  public GooglePayiDTutorialActivity_ViewBinding(final GooglePayiDTutorialActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has another type, naming the field
    // in the message.
    target.googlePayiDTutorialWeb = Utils.findRequiredViewAsType(source, R.id.google_pay_id_tutorial_title_web, "field 'googlePayiDTutorialWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.checkbox_google_pay, "field 'checkBox' and method 'onViewClicked'");
    target.checkBox = Utils.castView(view, R.id.checkbox_google_pay, "field 'checkBox'", CheckBox.class);
    viewCheckBox = view;
    // Each listener only forwards the tapped view; the activity chooses the action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.google_pay_id_tutorial_next, "field 'nextButton' and method 'onViewClicked'");
    target.nextButton = Utils.castView(view, R.id.google_pay_id_tutorial_next, "field 'nextButton'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.google_pay_button, "field 'googlePayButton' and method 'onViewClicked'");
    target.googlePayButton = Utils.castView(view, R.id.google_pay_button, "field 'googlePayButton'", Button.class);
    viewGooglePayButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.google_pay_id_tutorial_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GooglePayiDTutorialActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first, then each listener is removed from its view before
    // the reference is dropped.
    target.googlePayiDTutorialWeb = null;
    target.checkBox = null;
    target.nextButton = null;
    target.googlePayButton = null;

    viewCheckBox.setOnClickListener(null);
    viewCheckBox = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewGooglePayButton.setOnClickListener(null);
    viewGooglePayButton = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
