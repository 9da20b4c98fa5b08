/*
 * Connects a home-screen widget view holder to its layout. The constructor looks up each view by
 * ID, stores most of them in the holder's fields, and hooks five clickable views to the holder's
 * single onClick. unbind() reverses all of this. Three of the clickable views (the connect banner,
 * the open area and the open button) have no holder field, so the View fields here are the only
 * way unbind can reach them. Construction must run on the UI thread with a source view that
 * contains every listed ID, and unbind may run only once.
 */
package com.tortazo.vpass.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class HomeWidgetSbiSecViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  public HomeWidgetSbiSecViewHolder target;

  public View amountAreaView;

  public View errorActionView;

  public View connectBannerView;

  public View openAreaView;

  public View openButtonView;

  @UiThread
  public HomeWidgetSbiSecViewHolder_ViewBinding(final HomeWidgetSbiSecViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the ID is
    // absent from source, and it also fails if the view is not a ConstraintLayout, so the layout
    // must contain every ID bound here.
    target.widgetSbiSec = Utils.findRequiredViewAsType(source, R.id.widget_sbi_sec, "field 'widgetSbiSec'", ConstraintLayout.class);
    View view;
    // The amount area is both a field and a click target, so it is looked up once as a plain View,
    // then cast for the field and reused for the listener. The description names both uses, so the
    // error for a missing view covers either.
    view = Utils.findRequiredView(source, R.id.widget_sbi_sec_amount_area, "field 'widgetSbiSecAmountArea' and method 'onClick'");
    target.widgetSbiSecAmountArea = Utils.castView(view, R.id.widget_sbi_sec_amount_area, "field 'widgetSbiSecAmountArea'", ConstraintLayout.class);
    amountAreaView = view;
    // All five listeners forward to the same target.onClick, so the holder must tell taps apart by
    // the view passed in. The debouncing listener drops a click that arrives before the previous
    // one has been re-enabled on the main thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.widgetSbiSecErrorArea = Utils.findRequiredViewAsType(source, R.id.widget_sbi_sec_error_description_area, "field 'widgetSbiSecErrorArea'", ConstraintLayout.class);
    target.sbiSecErrorMessage = Utils.findRequiredViewAsType(source, R.id.sbi_sec_error_message, "field 'sbiSecErrorMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sbi_sec_error_action, "field 'sbiSecErrorAction' and method 'onClick'");
    target.sbiSecErrorAction = Utils.castView(view, R.id.sbi_sec_error_action, "field 'sbiSecErrorAction'", Button.class);
    errorActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sbiSecAmount = Utils.findRequiredViewAsType(source, R.id.sbi_sec_amount, "field 'sbiSecAmount'", TextView.class);
    target.sbiSecAmountUnit = Utils.findRequiredViewAsType(source, R.id.sbi_sec_amount_money_unit, "field 'sbiSecAmountUnit'", TextView.class);
    target.sbiSecHeaderArrow = Utils.findRequiredViewAsType(source, R.id.sbi_sec_header_arrow, "field 'sbiSecHeaderArrow'", ImageView.class);
    target.sbiSecConnectBannerArea = Utils.findRequiredViewAsType(source, R.id.home_sbi_sec_connect_banner_area, "field 'sbiSecConnectBannerArea'", FrameLayout.class);
    // The banner, open area and open button are click targets only, with no holder field, so the
    // local View fields are what unbind uses to detach them.
    view = Utils.findRequiredView(source, R.id.home_sbi_sec_connect_banner, "method 'onClick'");
    connectBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbi_open_area, "method 'onClick'");
    openAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sbi_open, "method 'onClick'");
    openButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a repeated call hits the
    // null check and throws instead of clearing twice.
    HomeWidgetSbiSecViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any holder code that touches these view fields sees null.
    target.widgetSbiSec = null;
    target.widgetSbiSecAmountArea = null;
    target.widgetSbiSecErrorArea = null;
    target.sbiSecErrorMessage = null;
    target.sbiSecErrorAction = null;
    target.sbiSecAmount = null;
    target.sbiSecAmountUnit = null;
    target.sbiSecHeaderArrow = null;
    target.sbiSecConnectBannerArea = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the target. Each View field is then nulled.
    amountAreaView.setOnClickListener(null);
    amountAreaView = null;
    errorActionView.setOnClickListener(null);
    errorActionView = null;
    connectBannerView.setOnClickListener(null);
    connectBannerView = null;
    openAreaView.setOnClickListener(null);
    openAreaView = null;
    openButtonView.setOnClickListener(null);
    openButtonView = null;
  }
}
