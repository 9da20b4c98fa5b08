/*
 * Looks up the title view of the month header holder in a row view and clears it again on unbind.
 */
package com.tortazo.vpass.ui.stamp_card.transaction.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class StampCardTransactionMonthHeaderViewHolder_ViewBinding implements Unbinder {
  public StampCardTransactionMonthHeaderViewHolder target;

  @UiThread
  public StampCardTransactionMonthHeaderViewHolder_ViewBinding(
      StampCardTransactionMonthHeaderViewHolder target, View source) {
    this.target = target;

    // The required-view helper throws with the quoted field text if the id is absent or the view
    // is not a TextView.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.stamp_card_transaction_month_header_title, "field 'headerTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StampCardTransactionMonthHeaderViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
  }
}
