/*
 * Feeds a list of expandable groups, here bank accounts, to a RecyclerView as one row per group
 * with no child rows. Each group row is inflated from bank_account_option_item and filled by
 * BankAccountOptionViewHolder.bind, which casts the group to BankAccount.
 */
package com.tortazo.vpass.ui.bank_account.option;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpass.R;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.List;

public class BankAccountOptionAdapter extends MultiTypeExpandableRecyclerViewAdapter<BankAccountOptionViewHolder, ChildViewHolder> {
    /**
     * Every group must be a BankAccount, because the view holder casts each one; the activity
     * passes its account list in directly.
     */
    public BankAccountOptionAdapter(List<? extends ExpandableGroup> groups) {
        super(groups);
    }

    @Override
    public BankAccountOptionViewHolder onCreateGroupViewHolder(final ViewGroup parent, final int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_account_option_item, parent, false);
        return new BankAccountOptionViewHolder(view);
    }

    @Override
    public void onBindGroupViewHolder(BankAccountOptionViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.bind(group);
    }

    // Accounts have no child rows
    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    /**
     * Left empty because no child view holders are ever created.
     */
    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
    }
}
