/*
 * Shows each ItemData entry as a one-row group in an expandable RecyclerView. It reuses the item
 * layout of the bank-account list and fills each row through HomeEditMoneyTreeListViewHolder.
 */
package com.tortazo.vpass.ui.home.edit.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.home.edit.HomeEditViewHolder;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.List;

public class HomeEditMoneytreeListAdapter extends MultiTypeExpandableRecyclerViewAdapter<HomeEditMoneyTreeListViewHolder, ChildViewHolder> {

    /**
     * The base class keeps this list as its groups, one row per entry.
     */
    public HomeEditMoneytreeListAdapter(List<HomeEditViewHolder.ItemData> groups) {
        super(groups);
    }

    @Override
    public HomeEditMoneyTreeListViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {

        // The reused layout must contain account_name and account_action, which the holder's
        // binding requires.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.menu_edit_bank_account_list_dialog_item,
                        parent, false);

        return new HomeEditMoneyTreeListViewHolder(view);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {

    }

    @Override
    public void onBindGroupViewHolder(HomeEditMoneyTreeListViewHolder holder, int flatPosition, ExpandableGroup group) {
        // bindItem casts the group to ItemData, so the list given to the constructor decides what
        // arrives here.
        holder.bindItem(group);
    }
}
