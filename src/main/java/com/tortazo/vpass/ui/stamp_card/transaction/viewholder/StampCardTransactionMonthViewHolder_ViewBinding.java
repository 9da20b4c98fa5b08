/*
 * Fills the nine view fields of the transaction row holder from a row view and nulls them all on
 * unbind. Lookups go through ButterKnife's required-view helper, which throws with the quoted
 * field name when an id is missing or the view is not of the requested class.
 */
package com.tortazo.vpass.ui.stamp_card.transaction.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class StampCardTransactionMonthViewHolder_ViewBinding implements Unbinder {
  public StampCardTransactionMonthViewHolder target;

  @UiThread
  public StampCardTransactionMonthViewHolder_ViewBinding(
      StampCardTransactionMonthViewHolder target, View source) {
    this.target = target;

    target.rippleView = Utils.findRequiredViewAsType(source, R.id.stamp_card_transaction_month_area, "field 'rippleView'", ConstraintLayout.class);
    target.stampItem = Utils.findRequiredViewAsType(source, R.id.stamp_item, "field 'stampItem'", ImageView.class);
    target.stampNumber = Utils.findRequiredViewAsType(source, R.id.stamp_number, "field 'stampNumber'", TextView.class);
    target.stampOver = Utils.findRequiredViewAsType(source, R.id.stamp_over, "field 'stampOver'", ImageView.class);
    target.stampNoAnimation = Utils.findRequiredViewAsType(source, R.id.stamp_no_animation, "field 'stampNoAnimation'", ImageView.class);
    // The divider is declared as a plain View, so the untyped lookup is used and no cast is
    // checked.
    target.divider = Utils.findRequiredView(source, R.id.stamp_transaction_divider, "field 'divider'");
    target.useDate = Utils.findRequiredViewAsType(source, R.id.stamp_card_transaction_month_use_date, "field 'useDate'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.stamp_card_transaction_month_money, "field 'money'", TextView.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.stamp_card_transaction_month_card_name, "field 'cardName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StampCardTransactionMonthViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, rippleView included, so the holder drops
    // all of the row's views. A field added to the holder needs a line both here and in the
    // constructor.
    target.rippleView = null;
    target.stampItem = null;
    target.stampNumber = null;
    target.stampOver = null;
    target.stampNoAnimation = null;
    target.divider = null;
    target.useDate = null;
    target.money = null;
    target.cardName = null;
  }
}
