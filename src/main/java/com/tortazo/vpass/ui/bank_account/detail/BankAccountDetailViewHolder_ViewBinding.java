/*
 * Binds the five view fields of BankAccountDetailViewHolder to the children of its item view, and
 * clears them again in unbind. The constructor throws if any ID is missing or has the wrong type,
 * and a second unbind throws too.
 */
package com.tortazo.vpass.ui.bank_account.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class BankAccountDetailViewHolder_ViewBinding implements Unbinder {
  public BankAccountDetailViewHolder target;

  @UiThread
  public BankAccountDetailViewHolder_ViewBinding(BankAccountDetailViewHolder target, View source) {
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
    // Copying target to a local and nulling the field first makes a second unbind fail fast with
    // IllegalStateException instead of clearing an already released holder.
    BankAccountDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.amount = null;
    target.date = null;
    target.balance = null;
    target.type = null;
  }
}
