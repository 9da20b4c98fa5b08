/*
 * Attaches the prepaid widget's views to its holder and sends clicks on the card area, the error
 * action button and both more icons to the holder's onClick. The four clickable views are also
 * kept here so unbind can remove their listeners. unbind clears the holder's fields and can run
 * only once.
 */
package com.tortazo.vpass.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class HomeWidgetPrepaidViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind sees null and throws.
   */
  public HomeWidgetPrepaidViewHolder target;

  /**
   * Kept only for unbind; iconMoreView has no holder field and exists here only as a click source.
   */
  public View widgetPrepaidView;

  public View errorActionView;

  public View iconMoreErrorView;

  public View iconMoreView;

  /**
   * Must run on the UI thread, since it reads views and sets listeners.
   */
  @UiThread
  public HomeWidgetPrepaidViewHolder_ViewBinding(HomeWidgetPrepaidViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source lacks the id or the view has another type, so the
    // holder's constructor fails at bind time when the layout is out of step.
    target.widgetPrepaidCard = Utils.findRequiredViewAsType(source, R.id.widget_prepaid_card, "field 'widgetPrepaidCard'", ConstraintLayout.class);
    // Clicks are listened for on widget_prepaid; widgetPrepaidCard, looked up above, gets no
    // listener here.
    view = Utils.findRequiredView(source, R.id.widget_prepaid, "field 'widgetPrepaid' and method 'onClick'");
    target.widgetPrepaid = Utils.castView(view, R.id.widget_prepaid, "field 'widgetPrepaid'", ConstraintLayout.class);
    widgetPrepaidView = view;
    // Debouncing drops a repeat tap that arrives before the previous click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.widgetPrepaidErrorDescriptionArea = Utils.findRequiredViewAsType(source, R.id.widget_prepaid_error_description_area, "field 'widgetPrepaidErrorDescriptionArea'", ConstraintLayout.class);
    target.prepaidCardName = Utils.findRequiredViewAsType(source, R.id.prepaid_card_name, "field 'prepaidCardName'", TextView.class);
    target.prepaidCardNameArea = Utils.findRequiredViewAsType(source, R.id.prepaid_name_area, "field 'prepaidCardNameArea'", ConstraintLayout.class);
    target.prepaidCardErrorNameArea = Utils.findRequiredViewAsType(source, R.id.prepaid_error_name_area, "field 'prepaidCardErrorNameArea'", ConstraintLayout.class);
    target.prepaidCardErrorTitle = Utils.findRequiredViewAsType(source, R.id.widget_prepaid_error_title, "field 'prepaidCardErrorTitle'", TextView.class);
    target.prepaidCardAmount = Utils.findRequiredViewAsType(source, R.id.prepaid_card_amount, "field 'prepaidCardAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prepaid_error_action, "field 'widgetPrepaidErrorAction' and method 'onClick'");
    target.widgetPrepaidErrorAction = Utils.castView(view, R.id.prepaid_error_action, "field 'widgetPrepaidErrorAction'", Button.class);
    errorActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.prepaidErrorDescription = Utils.findRequiredViewAsType(source, R.id.prepaid_error_message, "field 'prepaidErrorDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prepaid_icon_more_error, "field 'prepaidIconMoreError' and method 'onClick'");
    target.prepaidIconMoreError = Utils.castView(view, R.id.prepaid_icon_more_error, "field 'prepaidIconMoreError'", ImageView.class);
    iconMoreErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The normal-state more icon is bound only for its click; the error-state icon above is both a
    // field and a click source.
    view = Utils.findRequiredView(source, R.id.prepaid_icon_more, "method 'onClick'");
    iconMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWidgetPrepaidViewHolder target = this.target;
    // Target is cleared first, so any later unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.widgetPrepaidCard = null;
    target.widgetPrepaid = null;
    target.widgetPrepaidErrorDescriptionArea = null;
    target.prepaidCardName = null;
    target.prepaidCardNameArea = null;
    target.prepaidCardErrorNameArea = null;
    target.prepaidCardErrorTitle = null;
    target.prepaidCardAmount = null;
    target.widgetPrepaidErrorAction = null;
    target.prepaidErrorDescription = null;
    target.prepaidIconMoreError = null;

    // Detaching the listeners drops their captured holder reference, so the views no longer keep
    // the holder alive.
    widgetPrepaidView.setOnClickListener(null);
    widgetPrepaidView = null;
    errorActionView.setOnClickListener(null);
    errorActionView = null;
    iconMoreErrorView.setOnClickListener(null);
    iconMoreErrorView = null;
    iconMoreView.setOnClickListener(null);
    iconMoreView = null;
  }
}
