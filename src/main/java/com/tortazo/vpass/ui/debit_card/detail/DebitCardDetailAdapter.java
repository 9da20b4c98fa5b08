/*
 * Expandable list adapter for debit card transaction rows: each BankAccountDetail is a group shown
 * with DebitCardDetailViewHolder, and children are not displayed. replaceItems and clearItems
 * change the group list in place. They then resize the expanded flags to match before redrawing,
 * so flag indexes stay in step with the groups.
 */
package com.tortazo.vpass.ui.debit_card.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.BankAccountDetail;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.List;

public class DebitCardDetailAdapter extends MultiTypeExpandableRecyclerViewAdapter<DebitCardDetailViewHolder, ChildViewHolder> {

    public DebitCardDetailAdapter(List<BankAccountDetail> groups) {
        super(groups);
    }

    public void replaceItems(List<BankAccountDetail> items) {
        // Mutates the list returned by getGroups rather than swapping it, so the adapter keeps its
        // own list object; the double cast lets the detail list be added to the group list type.
        this.getGroups().clear();
        ((List<BankAccountDetail>) (List<?>) this.getGroups()).addAll(items);
        // Must follow the list change, because the flags array is sized from the new group count.
        resetExpandedFlags();
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.getGroups().clear();
        resetExpandedFlags();
        notifyDataSetChanged();
    }

    @Override
    public DebitCardDetailViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bank_account_detail_item, parent, false);
        return new DebitCardDetailViewHolder(v);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // not used.
        return null;
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // not used.
    }

    @Override
    public void onBindGroupViewHolder(DebitCardDetailViewHolder holder,
                               int flatPosition,
                               ExpandableGroup group) {
        holder.bindGroup(group);
    }

    /**
     * Builds a new array the size of the group list with every entry false, so all groups start
     * collapsed; for zero groups the array is empty.
     */
    public void resetExpandedFlags() {
        this.expandableList.expandedGroupIndexes = new boolean[this.getGroups().size()];
        for (int i = 0; i < this.getGroups().size(); i++) {
            this.expandableList.expandedGroupIndexes[i] = false;
        }
    }
}
