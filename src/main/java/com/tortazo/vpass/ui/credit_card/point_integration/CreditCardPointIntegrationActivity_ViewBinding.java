/*
 * Connects CreditCardPointIntegrationActivity to its layout. It finds the WebView and the two
 * buttons and stores them in the activity's fields. Clicks on both buttons and on the close image
 * are sent to onViewClicked through ButterKnife's debouncing listener, ahead of the activity's own
 * debounced listener. unbind removes those listeners again and may be called only once.
 */
package com.tortazo.vpass.ui.credit_card.point_integration;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class CreditCardPointIntegrationActivity_ViewBinding implements Unbinder {
  public CreditCardPointIntegrationActivity target;

  public View integrationButtonView;

  public View integrationLaterButtonView;

  public View closeButtonView;

  @UiThread
  public CreditCardPointIntegrationActivity_ViewBinding(CreditCardPointIntegrationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView* throws when the id is missing from source, and its message names the field
    // and method being bound.
    target.pointIntegrationWeb = Utils.findRequiredViewAsType(source, R.id.web_view_point_integration, "field 'pointIntegrationWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.button_point_integration, "field 'integrationButton' and method 'onViewClicked'");
    target.integrationButton = Utils.castView(view, R.id.button_point_integration, "field 'integrationButton'", Button.class);
    integrationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_later_point_integration, "field 'integrationLaterButton' and method 'onViewClicked'");
    target.integrationLaterButton = Utils.castView(view, R.id.button_later_point_integration, "field 'integrationLaterButton'", TextView.class);
    integrationLaterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close image has no field on the activity, only a click handler, so just its view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.image_point_integration_close, "method 'onViewClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails at once, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Only the listeners and the views kept here are cleared; the activity's own view fields still
    // hold their views.
    integrationButtonView.setOnClickListener(null);
    integrationButtonView = null;
    integrationLaterButtonView.setOnClickListener(null);
    integrationLaterButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
