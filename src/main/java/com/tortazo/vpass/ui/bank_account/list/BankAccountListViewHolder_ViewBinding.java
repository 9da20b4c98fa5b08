/*
 * Looks up the row's name text, action image and card image in an inflated item view and stores
 * them on the view holder; unbind clears them again.
 */
package com.tortazo.vpass.ui.bank_account.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class BankAccountListViewHolder_ViewBinding implements Unbinder {
  public BankAccountListViewHolder target;

  @UiThread
  public BankAccountListViewHolder_ViewBinding(BankAccountListViewHolder target, View source) {
    this.target = target;

    target.accountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'accountName'", TextView.class);
    target.accountAction = Utils.findRequiredViewAsType(source, R.id.account_action, "field 'accountAction'", ImageView.class);
    target.accountImage = Utils.findRequiredViewAsType(source, R.id.bank_account_img, "field 'accountImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    BankAccountListViewHolder target = this.target;
    // A second unbind fails fast instead of clearing fields on a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row views held by the holder.
    target.accountName = null;
    target.accountAction = null;
    target.accountImage = null;
  }
}
