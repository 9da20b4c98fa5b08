/*
 * Holds the views of one income or expense row and fills them from a PFMIncomeExpense group.
 * ButterKnife fills the five TextView fields when the holder is built. bind then sets the category
 * name and both formatted amounts, and shows or hides the two description labels according to the
 * isIncome flag.
 */
package com.tortazo.vpass.ui.pfm.income_expense.current_month;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.PFMIncomeExpense;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class PFMIncomeExpenseViewHolder extends GroupViewHolder {
  @BindView(R.id.pfm_income_expense_name)
  public TextView name;

  @BindView(R.id.pfm_income_desc)
  public TextView incomDesc;

  @BindView(R.id.pfm_income_amount)
  public TextView incomeAmount;

  @BindView(R.id.pfm_expense_desc)
  public TextView expenseDesc;

  @BindView(R.id.pfm_expense_amount)
  public TextView expenseAmount;

  public PFMIncomeExpenseViewHolder(Context context, View itemView) {
    super(itemView);
    // Fills the @BindView fields through the generated binding class; the fields stay null until
    // this call.
    ButterKnife.bind(this, itemView);
  }

  public void bind(boolean isIncome, ExpandableGroup group) {
    PFMIncomeExpense item = (PFMIncomeExpense) group;
    name.setText(item.getCategory());
    // In income mode both description labels are hidden, while both amounts are still shown.
    incomDesc.setVisibility(isIncome ? View.GONE : View.VISIBLE);
    // amount and total are unboxed here, so an item with null amounts, like the empty-month
    // summary, would throw if bound.
    String income = Utils.formatWholeNumber(item.amount.doubleValue());
    incomeAmount.setText(income);
    expenseDesc.setVisibility(isIncome ? View.GONE : View.VISIBLE);
    String expense = Utils.formatWholeNumber(item.total.doubleValue());
    expenseAmount.setText(expense);
  }
}
