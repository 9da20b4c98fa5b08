/*
 * Binds CreditCardListViewHolder's four view fields for ButterKnife by looking them up in the row
 * view, and clears them again on unbind. No click handling is wired here. Once unbind has run, a
 * second call throws because the target reference has been cleared.
 */
package com.tortazo.vpass.ui.credit_card.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class CreditCardListViewHolder_ViewBinding implements Unbinder {
  public CreditCardListViewHolder target;

  @UiThread
  public CreditCardListViewHolder_ViewBinding(CreditCardListViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the view is missing from the
    // row layout or has another type.
    target.cardImage = Utils.findRequiredViewAsType(source, R.id.credit_card_list_img, "field 'cardImage'", ImageView.class);
    target.changeImg = Utils.findRequiredViewAsType(source, R.id.credit_card_list_change_img, "field 'changeImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.credit_card_list_name, "field 'name'", TextView.class);
    target.selectedCard = Utils.findRequiredViewAsType(source, R.id.credit_card_list_selected_img, "field 'selectedCard'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardListViewHolder target = this.target;
    // Repeated unbinding is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardImage = null;
    target.changeImg = null;
    target.name = null;
    target.selectedCard = null;
  }
}
