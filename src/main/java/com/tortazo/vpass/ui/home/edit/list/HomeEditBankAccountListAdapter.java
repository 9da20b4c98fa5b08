/*
 * Shows each BankAccount in the given list as a one-row group in an expandable RecyclerView. Group
 * rows are inflated from a shared item layout and filled by HomeEditBankAccountListViewHolder,
 * which casts the group back to BankAccount.
 */
package com.tortazo.vpass.ui.home.edit.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.List;

public class HomeEditBankAccountListAdapter extends MultiTypeExpandableRecyclerViewAdapter<HomeEditBankAccountListViewHolder, ChildViewHolder> {

    /**
     * The list goes straight to the library base class, which treats each account as one group.
     */
    public HomeEditBankAccountListAdapter(List<BankAccount> groups) {
        super(groups);
    }

    @Override
    public HomeEditBankAccountListViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false so the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.menu_edit_bank_account_list_dialog_item,
                        parent, false);

        return new HomeEditBankAccountListViewHolder(view);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {

    }

    @Override
    public void onBindGroupViewHolder(HomeEditBankAccountListViewHolder holder, int flatPosition, ExpandableGroup group) {
        // The library passes the group at this position; bindAccount casts it to BankAccount, so
        // every group must be one.
        holder.bindAccount(group);
    }
}
