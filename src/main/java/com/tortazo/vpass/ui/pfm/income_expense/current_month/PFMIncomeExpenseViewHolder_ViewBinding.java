/*
 * Generated ButterKnife binding for PFMIncomeExpenseViewHolder. The constructor looks up each of
 * the five views by id in the source view, casts it to TextView and stores it on the target's
 * field. unbind nulls those fields and the target reference, and it can succeed only once per
 * binding.
 */
package com.tortazo.vpass.ui.pfm.income_expense.current_month;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PFMIncomeExpenseViewHolder_ViewBinding implements Unbinder {
  private PFMIncomeExpenseViewHolder target;

  @UiThread
  public PFMIncomeExpenseViewHolder_ViewBinding(PFMIncomeExpenseViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks the id, and the message names the field;
    // castView throws in the same way if the view is not a TextView.
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.pfm_income_expense_name, "field 'name'"), R.id.pfm_income_expense_name, "field 'name'", TextView.class);
    target.incomDesc = Utils.castView(Utils.findRequiredView(source, R.id.pfm_income_desc, "field 'incomDesc'"), R.id.pfm_income_desc, "field 'incomDesc'", TextView.class);
    target.incomeAmount = Utils.castView(Utils.findRequiredView(source, R.id.pfm_income_amount, "field 'incomeAmount'"), R.id.pfm_income_amount, "field 'incomeAmount'", TextView.class);
    target.expenseDesc = Utils.castView(Utils.findRequiredView(source, R.id.pfm_expense_desc, "field 'expenseDesc'"), R.id.pfm_expense_desc, "field 'expenseDesc'", TextView.class);
    target.expenseAmount = Utils.castView(Utils.findRequiredView(source, R.id.pfm_expense_amount, "field 'expenseAmount'"), R.id.pfm_expense_amount, "field 'expenseAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PFMIncomeExpenseViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer keeps the
    // holder reachable.
    this.target = null;

    target.name = null;
    target.incomDesc = null;
    target.incomeAmount = null;
    target.expenseDesc = null;
    target.expenseAmount = null;
  }
}
