/*
 * Connects a HomeWidgetMobitViewHolder to its layout. The constructor looks up every bound view by
 * id, casts it and assigns it to the holder. It also gives the info area and the error action
 * button click listeners that call the holder's onClick. Those two views are kept here as well, so
 * unbind can detach their listeners after clearing the holder's fields. Construction must happen
 * once on the UI thread, and unbind may be called only once.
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

public class HomeWidgetMobitViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind clears this, and that null value is what makes a repeated unbind throw.
   */
  public HomeWidgetMobitViewHolder target;

  /**
   * Kept only so unbind can remove the listeners that the constructor installs.
   */
  public View widgetMobitInfoView;
  public View mobitErrorActionView;

  @UiThread
  public HomeWidgetMobitViewHolder_ViewBinding(final HomeWidgetMobitViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in its message, if the id is absent from
    // source or the view has a different class.
    target.widgetMobit = Utils.findRequiredViewAsType(source, R.id.widget_mobit, "field 'widgetMobit'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.widget_mobit_info, "field 'widgetMobitInfo' and method 'onClick'");
    target.widgetMobitInfo = Utils.castView(view, R.id.widget_mobit_info, "field 'widgetMobitInfo'", ConstraintLayout.class);
    widgetMobitInfoView = view;
    // Debounced, so repeated clicks in quick succession reach target.onClick once. The view is
    // passed along so the receiver can tell the info area from the error button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The remaining views are display only and get no listener. widgetMobit itself gets none here
    // either, even though the holder toggles its clickable flag.
    target.returnAmountArea = Utils.findRequiredViewAsType(source, R.id.return_amount_area, "field 'returnAmountArea'", ConstraintLayout.class);
    target.widgetMobitErrorArea = Utils.findRequiredViewAsType(source, R.id.widget_mobit_error_description_area, "field 'widgetMobitErrorArea'", ConstraintLayout.class);
    target.mobitErrorMessage = Utils.findRequiredViewAsType(source, R.id.mobit_error_message, "field 'mobitErrorMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mobit_error_action, "field 'mobitErrorAction' and method 'onClick'");
    target.mobitErrorAction = Utils.castView(view, R.id.mobit_error_action, "field 'mobitErrorAction'", Button.class);
    mobitErrorActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mobitAvailableAmount = Utils.findRequiredViewAsType(source, R.id.mobit_available_amount, "field 'mobitAvailableAmount'", TextView.class);
    target.mobitAvailableAmountUnit = Utils.findRequiredViewAsType(source, R.id.mobit_available_amount_money_unit, "field 'mobitAvailableAmountUnit'", TextView.class);
    target.mobitLimitAmount = Utils.findRequiredViewAsType(source, R.id.limit_amount, "field 'mobitLimitAmount'", TextView.class);
    target.mobitLimitAmountUnit = Utils.findRequiredViewAsType(source, R.id.limit_amount_money_unit, "field 'mobitLimitAmountUnit'", TextView.class);
    target.mobitReturnAmountLabel = Utils.findRequiredViewAsType(source, R.id.return_amount_label, "field 'mobitReturnAmountLabel'", TextView.class);
    target.mobitReturnAmount = Utils.findRequiredViewAsType(source, R.id.return_amount, "field 'mobitReturnAmount'", TextView.class);
    target.mobitReturnAmountUnit = Utils.findRequiredViewAsType(source, R.id.return_amount_money_unit, "field 'mobitReturnAmountUnit'", TextView.class);
    target.mobitArrow = Utils.findRequiredViewAsType(source, R.id.mobit_header_arrow, "field 'mobitArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWidgetMobitViewHolder target = this.target;
    // target is read and cleared before anything else, so a second call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.widgetMobit = null;
    target.widgetMobitInfo = null;
    target.returnAmountArea = null;
    target.widgetMobitErrorArea = null;
    target.mobitErrorMessage = null;
    target.mobitErrorAction = null;
    target.mobitAvailableAmount = null;
    target.mobitAvailableAmountUnit = null;
    target.mobitLimitAmount = null;
    target.mobitLimitAmountUnit = null;
    target.mobitReturnAmountLabel = null;
    target.mobitReturnAmount = null;
    target.mobitReturnAmountUnit = null;
    target.mobitArrow = null;

    // Detaching the listeners drops the anonymous classes that capture target.
    widgetMobitInfoView.setOnClickListener(null);
    widgetMobitInfoView = null;
    mobitErrorActionView.setOnClickListener(null);
    mobitErrorActionView = null;
  }
}
