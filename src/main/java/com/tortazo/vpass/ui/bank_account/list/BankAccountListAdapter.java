/*
 * Adapter for the bank account list. Each BankAccount is a top-level group row, inflated from one
 * of two layouts chosen by the dialog flag and bound by BankAccountListViewHolder.
 */
package com.tortazo.vpass.ui.bank_account.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.List;

public class BankAccountListAdapter extends MultiTypeExpandableRecyclerViewAdapter<BankAccountListViewHolder, ChildViewHolder> {

  /**
   * Fixed at construction; picks the row layout and is passed on to every holder's bind call.
   */
  public boolean dialogLayout;

  public BankAccountListAdapter(List<BankAccount> groups, boolean dialog) {
    super(groups);
    dialogLayout = dialog;
  }

  @Override
  public BankAccountListViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
    View v;
    if (dialogLayout) {
      v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_account_list_dialog_item, parent, false);
    } else {
      v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_account_list_item, parent, false);
    }
    return new BankAccountListViewHolder(v);
  }

  @Override
  public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
    return null;
  }

  /**
   * The flat position is not used; the group itself is handed to the holder.
   */
  @Override
  public void onBindGroupViewHolder(BankAccountListViewHolder holder, int flatPosition, ExpandableGroup group) {
    holder.bind(group, dialogLayout);
  }

  @Override
  public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {

  }
}
