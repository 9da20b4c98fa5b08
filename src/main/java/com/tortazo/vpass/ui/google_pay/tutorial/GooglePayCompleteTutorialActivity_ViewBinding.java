/*
 * Binds the tutorial activity's views by id and wires the close icon and the bottom button to its
 * onViewClicked handler, each through a debouncing click listener. The constructor runs on the UI
 * thread against the inflated layout, and unbind reverses every assignment and may run only once.
 */
package com.tortazo.vpass.ui.google_pay.tutorial;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class GooglePayCompleteTutorialActivity_ViewBinding implements Unbinder {
  public GooglePayCompleteTutorialActivity target;

  public View closeView;
  public View finishView;

  @UiThread
  public GooglePayCompleteTutorialActivity_ViewBinding(final GooglePayCompleteTutorialActivity activity, View source) {
    this.target = activity;
    // Each lookup throws when the id is missing from source and names the field in the message, so
    // a layout change fails at bind time rather than later.
    activity.googlePayCompleteTutorialWeb = Utils.findRequiredViewAsType(source, R.id.google_pay_complete_tutorial_title_web, "field 'googlePayCompleteTutorialWeb'", WebView.class);
    activity.googlePayCompleteInfo = Utils.findRequiredViewAsType(source, R.id.google_pay_complete_info, "field 'googlePayCompleteInfo'", TextView.class);

    View closeButtonView;
    closeButtonView = Utils.findRequiredView(source, R.id.google_pay_complete_tutorial_close, "field 'tutorialClose' and method 'onViewClicked'");
    activity.tutorialClose = Utils.castView(closeButtonView, R.id.google_pay_complete_tutorial_close, "field 'tutorialClose'", ImageView.class);
    // The raw view is kept so unbind can detach its listener.
    this.closeView = closeButtonView;
    closeButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });

    // The source parameter is reused to hold the finish button, so the root view is no longer
    // reachable through it after this line.
    source = Utils.findRequiredView(source, R.id.google_pay_complete_to_home, "field 'finishButton' and method 'onViewClicked'");
    activity.finishButton = Utils.castView(source, R.id.google_pay_complete_to_home, "field 'finishButton'", Button.class);
    this.finishView = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GooglePayCompleteTutorialActivity activity = this.target;
    // A second unbind finds target already null and throws.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      activity.googlePayCompleteTutorialWeb = null;
      activity.googlePayCompleteInfo = null;
      activity.tutorialClose = null;
      activity.finishButton = null;
      // Removing the listeners drops the anonymous classes' references to the activity.
      this.closeView.setOnClickListener((View.OnClickListener)null);
      this.closeView = null;
      this.finishView.setOnClickListener((View.OnClickListener)null);
      this.finishView = null;
    }
  }
}
