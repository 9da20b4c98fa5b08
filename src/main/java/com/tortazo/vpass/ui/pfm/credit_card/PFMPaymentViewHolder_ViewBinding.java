/*
 * Wires each @BindView field of PFMPaymentViewHolder to its view. The constructor looks up every
 * id under the source view and stores the cast result on the target, and unbind releases those
 * references again. ButterKnife.bind in the holder's constructor finds this class by its
 * _ViewBinding name. Both classes must therefore stay in the same package, and these assignments
 * must match the holder's annotations.
 */
package com.tortazo.vpass.ui.pfm.credit_card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PFMPaymentViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private PFMPaymentViewHolder target;

  /**
   * Must run on the main thread, since it touches views.
   */
  @UiThread
  public PFMPaymentViewHolder_ViewBinding(PFMPaymentViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the id is not under source, and castView throws if the view is
    // not the expected class; the quoted field name only appears in those error messages.
    target.bankAccountLayout = Utils.castView(Utils.findRequiredView(source, R.id.pfm_bank_account_name_layout, "field 'bankAccountLayout'"), R.id.pfm_bank_account_name_layout, "field 'bankAccountLayout'", ConstraintLayout.class);
    target.bankName = Utils.castView(Utils.findRequiredView(source, R.id.pfm_bank_name, "field 'bankName'"), R.id.pfm_bank_name, "field 'bankName'", TextView.class);
    // The field bankAccountName is bound to the pfm_bank_account_type id, so renaming either side
    // means changing this line and the holder's annotation together.
    target.bankAccountName = Utils.castView(Utils.findRequiredView(source, R.id.pfm_bank_account_type, "field 'bankAccountName'"), R.id.pfm_bank_account_type, "field 'bankAccountName'", TextView.class);
    target.warningLayout = Utils.castView(Utils.findRequiredView(source, R.id.pfm_payment_warning_layout, "field 'warningLayout'"), R.id.pfm_payment_warning_layout, "field 'warningLayout'", ConstraintLayout.class);
    target.bankAmount = Utils.castView(Utils.findRequiredView(source, R.id.pfm_bank_amount, "field 'bankAmount'"), R.id.pfm_bank_amount, "field 'bankAmount'", TextView.class);
    target.bankAccountAddLayout = Utils.castView(Utils.findRequiredView(source, R.id.pfm_bank_account_add, "field 'bankAccountAddLayout'"), R.id.pfm_bank_account_add, "field 'bankAccountAddLayout'", ConstraintLayout.class);
    target.creditCardLayout = Utils.castView(Utils.findRequiredView(source, R.id.pfm_credit_card_layout, "field 'creditCardLayout'"), R.id.pfm_credit_card_layout, "field 'creditCardLayout'", ConstraintLayout.class);
    // No cast is needed because creditCardDivider is declared as a plain View.
    target.creditCardDivider = Utils.findRequiredView(source, R.id.pfm_credit_card_divider, "field 'creditCardDivider'");
    target.creditCardName = Utils.castView(Utils.findRequiredView(source, R.id.pfm_credit_card_name, "field 'creditCardName'"), R.id.pfm_credit_card_name, "field 'creditCardName'", TextView.class);
    target.settingImage = Utils.castView(Utils.findRequiredView(source, R.id.pfm_credit_card_setting, "field 'settingImage'"), R.id.pfm_credit_card_setting, "field 'settingImage'", ImageView.class);
    target.creditCardDueDate = Utils.castView(Utils.findRequiredView(source, R.id.pfm_credit_card_payment_date, "field 'creditCardDueDate'"), R.id.pfm_credit_card_payment_date, "field 'creditCardDueDate'", TextView.class);
    target.creditCardAmount = Utils.castView(Utils.findRequiredView(source, R.id.pfm_credit_card_amount, "field 'creditCardAmount'"), R.id.pfm_credit_card_amount, "field 'creditCardAmount'", TextView.class);
    target.creditCardCurrency = Utils.castView(Utils.findRequiredView(source, R.id.pfm_credit_card_currency, "field 'creditCardCurrency'"), R.id.pfm_credit_card_currency, "field 'creditCardCurrency'", TextView.class);
    target.totalAmountLayout = Utils.castView(Utils.findRequiredView(source, R.id.pfm_total_amount_layout, "field 'totalAmountLayout'"), R.id.pfm_total_amount_layout, "field 'totalAmountLayout'", ConstraintLayout.class);
    target.totalAmount = Utils.castView(Utils.findRequiredView(source, R.id.pfm_total_amount, "field 'totalAmount'"), R.id.pfm_total_amount, "field 'totalAmount'", TextView.class);
    target.totalAmountCurrency = Utils.castView(Utils.findRequiredView(source, R.id.pfm_total_amount_currency, "field 'totalAmountCurrency'"), R.id.pfm_total_amount_currency, "field 'totalAmountCurrency'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PFMPaymentViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later call hits the check above.
    this.target = null;

    // Clearing each field lets the views be collected even while the holder object lives on;
    // bindGroup must not run after this, since every view field would be null.
    target.bankAccountLayout = null;
    target.bankName = null;
    target.bankAccountName = null;
    target.warningLayout = null;
    target.bankAmount = null;
    target.bankAccountAddLayout = null;
    target.creditCardLayout = null;
    target.creditCardDivider = null;
    target.creditCardName = null;
    target.settingImage = null;
    target.creditCardDueDate = null;
    target.creditCardAmount = null;
    target.creditCardCurrency = null;
    target.totalAmountLayout = null;
    target.totalAmount = null;
    target.totalAmountCurrency = null;
  }
}
