/*
 * Fills the four view fields of the empty-stamp holder from a row view and clears them again on
 * unbind. Each lookup uses ButterKnife's required-view helper, which fails with the quoted field
 * description when an id is missing or the view has the wrong type.
 */
package com.tortazo.vpass.ui.stamp_card.transaction.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class StampCardTransactionMonthEmptyViewHolder_ViewBinding implements Unbinder {
  public StampCardTransactionMonthEmptyViewHolder target;

  @UiThread
  public StampCardTransactionMonthEmptyViewHolder_ViewBinding(
      StampCardTransactionMonthEmptyViewHolder target, View source) {
    this.target = target;

    target.stampItem = Utils.findRequiredViewAsType(source, R.id.stamp_item, "field 'stampItem'", ImageView.class);
    target.stampNumber = Utils.findRequiredViewAsType(source, R.id.stamp_number, "field 'stampNumber'", TextView.class);
    target.stampOver = Utils.findRequiredViewAsType(source, R.id.stamp_over, "field 'stampOver'", ImageView.class);
    target.stampNoAnimation = Utils.findRequiredViewAsType(source, R.id.stamp_no_animation, "field 'stampNoAnimation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StampCardTransactionMonthEmptyViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call reaches this check and throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these view references means the holder no longer points at the row's views once it
    // is unbound.
    target.stampItem = null;
    target.stampNumber = null;
    target.stampOver = null;
    target.stampNoAnimation = null;
  }
}
