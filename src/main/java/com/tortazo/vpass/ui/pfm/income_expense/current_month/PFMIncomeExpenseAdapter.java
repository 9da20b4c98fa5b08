/*
 * Shows PFMIncomeExpense items as group rows of an expandable list. Each group row is inflated
 * from pfm_income_expense_item and filled by PFMIncomeExpenseViewHolder, using the isIncome flag
 * given at construction. No child view holder is built and child binding does nothing.
 */
package com.tortazo.vpass.ui.pfm.income_expense.current_month;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.PFMIncomeExpense;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public class PFMIncomeExpenseAdapter extends MultiTypeExpandableRecyclerViewAdapter {
  /**
   * Holds the list passed to the constructor, the same list that is handed to the base adapter.
   */
  public List<PFMIncomeExpense> incomeExpenseList;
  public boolean isIncome;

  public PFMIncomeExpenseAdapter(boolean isIncome, List<PFMIncomeExpense> list) {
    super(list);
    this.incomeExpenseList = list;
    this.isIncome = isIncome;
  }

  /**
   * Empties the group list held by the base adapter and then redraws every row, because a full
   * clear has no narrower change to report.
   */
  public void clearItems() {
    super.expandableList.groups.clear();
    notifyDataSetChanged();
  }

  @Override
  public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
    return null;
  }

  @Override
  public void onBindChildViewHolder(
      ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
    // Unused
  }

  @Override
  public void onBindGroupViewHolder(GroupViewHolder holder, int flatPosition, ExpandableGroup group) {
    // The cast holds because onCreateGroupViewHolder below returns this holder type for every
    // group row.
    PFMIncomeExpenseViewHolder pfmIncomeExpenseViewHolder = (PFMIncomeExpenseViewHolder) holder;
    pfmIncomeExpenseViewHolder.bind(isIncome, group);
  }

  @Override
  public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.pfm_income_expense_item, parent, false);
    return new PFMIncomeExpenseViewHolder(parent.getContext(), view);
  }
}
