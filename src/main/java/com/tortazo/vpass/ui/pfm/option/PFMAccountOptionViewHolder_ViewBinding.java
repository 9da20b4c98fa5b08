/*
 * Finds the four row views by id and assigns them to the holder's fields; unbind sets them back to
 * null. The holder has no click wiring here.
 */
package com.tortazo.vpass.ui.pfm.option;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PFMAccountOptionViewHolder_ViewBinding implements Unbinder {
  public PFMAccountOptionViewHolder target;

  @UiThread
  public PFMAccountOptionViewHolder_ViewBinding(PFMAccountOptionViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected class, so a
    // layout mismatch fails when the row is created.
    target.accountTypeName = Utils.findRequiredViewAsType(source, R.id.account_type_name, "field 'accountTypeName'", TextView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.accountAmount = Utils.findRequiredViewAsType(source, R.id.account_amount, "field 'accountAmount'", TextView.class);
    target.accountAction = Utils.findRequiredViewAsType(source, R.id.account_action, "field 'accountAction'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PFMAccountOptionViewHolder target = this.target;
    // Unbinding twice throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountTypeName = null;
    target.bankName = null;
    target.accountAmount = null;
    target.accountAction = null;
  }
}
