/*
 * Shows bank-account detail groups as a single-level list: only group rows are created and bound,
 * each through BankAccountDetailViewHolder.bindDetailItem. The group list is the one passed to the
 * constructor, and updateItems and clearItems edit it in place. Both methods resize the
 * expanded-state array before notifyDataSetChanged so that it matches the new group count.
 */
package com.tortazo.vpass.ui.bank_account.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.BankAccountDetail;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.List;

public class BankAccountDetailAdapter extends MultiTypeExpandableRecyclerViewAdapter<BankAccountDetailViewHolder, ChildViewHolder> {

    public BankAccountDetailAdapter(List<BankAccountDetail> groups) {
        super(groups);
    }

    @Override
    public BankAccountDetailViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_account_detail_item, parent, false);
        return new BankAccountDetailViewHolder(view);
    }

    @Override
    public void onBindGroupViewHolder(BankAccountDetailViewHolder holder, int flatPosition, ExpandableGroup group) {
        BankAccountDetailViewHolder transactionViewHolder = holder;

        transactionViewHolder.bindDetailItem(group);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {

    }
    public void updateItems(List<BankAccountDetail> items) {
        // Clears the adapter's own list instance, which is also the list the caller passed to the
        // constructor. The double cast lets addAll take BankAccountDetail items despite the
        // ExpandableGroup element type.
        getGroups().clear();
        ((List<BankAccountDetail>) (List<?>) getGroups()).addAll(items);

        resetExpandedState();

        notifyDataSetChanged();
    }

    public void clearItems() {
        getGroups().clear();
        resetExpandedState();

        notifyDataSetChanged();
    }

    /**
     * The flag array needs exactly one entry per group. A new array is already all false, and the
     * loop sets each entry to false again.
     */
    public void resetExpandedState() {
        expandableList.expandedGroupIndexes = new boolean[getGroups().size()];

        for (int i = 0; i < getGroups().size(); i++) {
            expandableList.expandedGroupIndexes[i] = false;
        }
    }
}
