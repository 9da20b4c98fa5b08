/*
 * Shows prepaid card transactions as the groups of an expandable list. Each group gets one row
 * from prepaid_card_detail_item, filled by PrepaidCardDetailViewHolder.bindTransaction. No child
 * rows are built or filled. setItems and clearItems change the group list in place, then rebuild
 * the expansion flags to the new size before notifying the RecyclerView.
 */
package com.tortazo.vpass.ui.prepaid.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.PrepaidCardTransaction;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.List;

public class PrepaidCardDetailAdapter extends MultiTypeExpandableRecyclerViewAdapter<PrepaidCardDetailViewHolder, ChildViewHolder> {

    public PrepaidCardDetailAdapter(List<PrepaidCardTransaction> groups) {
        super(groups);
    }

    @Override
    public PrepaidCardDetailViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View detailView = LayoutInflater.from(parent.getContext()).inflate(R.layout.prepaid_card_detail_item, parent, false);
        return new PrepaidCardDetailViewHolder(detailView);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindGroupViewHolder(PrepaidCardDetailViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.bindTransaction(group);
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {

    }

    // Collapses every group, sized to the current number of groups.
    public void resetExpandedFlags() {
        // A new array is sized to the current group count, so old flags do not carry over. For
        // example, going from 5 groups to 3 gives a length-3 array.
        expandableList.expandedGroupIndexes = new boolean[getGroups().size()];
        for (int i = 0; i < getGroups().size(); i++) {
            expandableList.expandedGroupIndexes[i] = false;
        }
    }

    public void clearItems() {
        getGroups().clear();
        resetExpandedFlags();
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public void setItems(List<PrepaidCardTransaction> items) {
        // The list returned by getGroups is changed in place, because it is the same list the
        // adapter reads from.
        getGroups().clear();
        ((List<PrepaidCardTransaction>) (List<?>) getGroups()).addAll(items);
        // This must come after the list changes, since the flag array takes its size from
        // getGroups().size().
        resetExpandedFlags();
        notifyDataSetChanged();
    }

}
