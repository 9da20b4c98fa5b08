/*
 * Shows each PrepaidCard as a one-row group in an expandable RecyclerView. It inflates rows from
 * the shared bank-account item layout and fills them through HomeEditPrepaidListViewHolder, which
 * casts each group back to PrepaidCard.
 */
package com.tortazo.vpass.ui.home.edit.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.PrepaidCard;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.List;

public class HomeEditPrepaidListAdapter extends MultiTypeExpandableRecyclerViewAdapter<HomeEditPrepaidListViewHolder, ChildViewHolder> {

    /**
     * Each card in the list becomes one group row, in list order.
     */
    public HomeEditPrepaidListAdapter(List<PrepaidCard> groups) {
        super(groups);
    }

    @Override
    public HomeEditPrepaidListViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so its layout params apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.menu_edit_bank_account_list_dialog_item,
                        parent, false);

        return new HomeEditPrepaidListViewHolder(view);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {

    }

    @Override
    public void onBindGroupViewHolder(HomeEditPrepaidListViewHolder holder, int flatPosition, ExpandableGroup group) {
        // bindCard casts the group to PrepaidCard, so every group in the list must be one.
        holder.bindCard(group);
    }
}
