/*
 * Connects the tutorial activity's views to its fields and click handling. The constructor finds
 * each required view in the source, casts it into the activity's field and puts a debouncing
 * listener on the checkbox, Next, Google Pay and close views. Each listener calls onViewClicked.
 * unbind reverses this by nulling the activity fields and removing every listener, and it can run
 * only once.
 */
package com.tortazo.vpass.ui.home.turorial;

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

public class HomeCreditGooglePayTutorialActivity_ViewBinding implements Unbinder {
  private HomeCreditGooglePayTutorialActivity target;

  /**
   * The views are kept here so unbind can remove their listeners after the activity fields have
   * been cleared.
   */
  private View checkBoxView;

  private View nextButtonView;

  private View googlePayButtonView;

  private View closeView;

  @UiThread
  public HomeCreditGooglePayTutorialActivity_ViewBinding(HomeCreditGooglePayTutorialActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCreditGooglePayTutorialActivity_ViewBinding(final HomeCreditGooglePayTutorialActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent from the source, and the quoted text names the
    // field in that error.
    target.homeCreditGooglePayTutorialWeb = Utils.castView(Utils.findRequiredView(source, R.id.home_credit_google_pay_tutorial_title_web, "field 'homeCreditGooglePayTutorialWeb'"), R.id.home_credit_google_pay_tutorial_title_web, "field 'homeCreditGooglePayTutorialWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.checkbox_google_pay, "field 'checkBox' and method 'onViewClicked'");
    target.checkBox = Utils.castView(view, R.id.checkbox_google_pay, "field 'checkBox'", CheckBox.class);
    checkBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.google_pay_tutorial_next, "field 'nextButton' and method 'onViewClicked'");
    target.nextButton = Utils.castView(view, R.id.google_pay_tutorial_next, "field 'nextButton'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.google_pay_button, "field 'googlePayButton' and method 'onViewClicked'");
    target.googlePayButton = Utils.castView(view, R.id.google_pay_button, "field 'googlePayButton'", Button.class);
    googlePayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The close view has no field in the activity; it is kept only as closeView so its listener
    // can be removed.
    view = Utils.findRequiredView(source, R.id.home_credit_google_pay_tutorial_close, "method 'onViewClicked'");
    closeView = view;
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
    HomeCreditGooglePayTutorialActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeCreditGooglePayTutorialWeb = null;
    target.checkBox = null;
    target.nextButton = null;
    target.googlePayButton = null;

    // Removing the listeners stops later clicks from reaching an activity whose fields are now
    // null.
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    googlePayButtonView.setOnClickListener(null);
    googlePayButtonView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
