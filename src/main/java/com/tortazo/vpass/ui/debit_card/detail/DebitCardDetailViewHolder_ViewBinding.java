/*
 * Assigns five views from a row layout to the transaction row holder's fields, failing at once if
 * any id is missing or of the wrong type. unbind clears those fields and refuses a second call by
 * checking whether target is already null.
 */
package com.tortazo.vpass.ui.debit_card.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class DebitCardDetailViewHolder_ViewBinding implements Unbinder {
  public DebitCardDetailViewHolder target;

  @UiThread
  public DebitCardDetailViewHolder_ViewBinding(DebitCardDetailViewHolder target, View source) {
    // target stays set until unbind and doubles as the marker that bindings are live.
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.bank_account_detail_item_title, "field 'title'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.bank_account_detail_item_amount, "field 'amount'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.bank_account_detail_item_date, "field 'date'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.bank_account_detail_item_balance, "field 'balance'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.bank_account_detail_type, "field 'type'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DebitCardDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the exception above.
    this.target = null;

    target.title = null;
    target.amount = null;
    target.date = null;
    target.balance = null;
    target.type = null;
  }
}
