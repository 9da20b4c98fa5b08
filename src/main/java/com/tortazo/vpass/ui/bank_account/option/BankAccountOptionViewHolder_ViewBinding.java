/*
 * Looks up the four row views of BankAccountOptionViewHolder by id when constructed and fails if
 * any is missing or has the wrong type. unbind sets all four fields back to null.
 */
package com.tortazo.vpass.ui.bank_account.option;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class BankAccountOptionViewHolder_ViewBinding implements Unbinder {
  public BankAccountOptionViewHolder holder;

  @UiThread
  public BankAccountOptionViewHolder_ViewBinding(BankAccountOptionViewHolder holder,
      View source) {
    this.holder = holder;

    holder.accountType = Utils.findRequiredViewAsType(source, R.id.account_type, "field 'accountType'", TextView.class);
    holder.acccountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'acccountName'", TextView.class);
    holder.accountAmount = Utils.findRequiredViewAsType(source, R.id.account_amount, "field 'accountAmount'", TextView.class);
    holder.accountAction = Utils.findRequiredViewAsType(source, R.id.account_action, "field 'accountAction'", ImageView.class);
  }

  @Override
  public void unbind() {
    BankAccountOptionViewHolder holder = this.holder;
    // The holder is set to null on the first call, so a repeated unbind throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.accountType = null;
    holder.acccountName = null;
    holder.accountAmount = null;
    holder.accountAction = null;
  }
}
