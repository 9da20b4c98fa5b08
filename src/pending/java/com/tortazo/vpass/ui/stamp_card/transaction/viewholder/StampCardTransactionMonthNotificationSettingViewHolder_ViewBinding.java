/*
 * Binds the description field and attaches to the setting link a click handler that forwards to
 * the holder's onClicked. The link view is kept here, not on the holder, so that unbind can detach
 * the handler.
 */
package com.tortazo.vpass.ui.stamp_card.transaction.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class StampCardTransactionMonthNotificationSettingViewHolder_ViewBinding implements Unbinder {
  public StampCardTransactionMonthNotificationSettingViewHolder target;

  public View notificationSettingLink;

  @UiThread
  public StampCardTransactionMonthNotificationSettingViewHolder_ViewBinding(
      final StampCardTransactionMonthNotificationSettingViewHolder target, View source) {
    this.target = target;

    View view;
    target.notificationSettingDescription = Utils.findRequiredViewAsType(source, R.id.stamp_card_transaction_month_notification_setting_description, "field 'notificationSettingDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stamp_card_transaction_month__notification_setting_link, "method 'onClicked'");
    notificationSettingLink = view;
    // ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks before doClick calls
    // the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StampCardTransactionMonthNotificationSettingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationSettingDescription = null;

    // Removing the listener stops a late click from calling onClicked on a holder whose fields are
    // now null; the reference is then dropped.
    notificationSettingLink.setOnClickListener(null);
    notificationSettingLink = null;
  }
}
