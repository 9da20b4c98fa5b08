/*
 * Shows each MTAccountExpandableGroup as a single row that is inflated from
 * pfm_account_option_item and filled by PFMAccountOptionViewHolder. No child rows are created, so
 * the list shows group rows only.
 */
package com.tortazo.vpass.ui.pfm.option;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.MTAccountExpandableGroup;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.List;

public class PFMAccountOptionAdapter extends MultiTypeExpandableRecyclerViewAdapter<PFMAccountOptionViewHolder, ChildViewHolder> {


    public PFMAccountOptionAdapter(List<MTAccountExpandableGroup> groups) {
        super(groups);
    }

    @Override
    public PFMAccountOptionViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.pfm_account_option_item, parent, false);

        return new PFMAccountOptionViewHolder(view);
    }

    @Override
    public void onBindGroupViewHolder(PFMAccountOptionViewHolder holder, int flatPosition, ExpandableGroup group) {
        // The holder casts the group, so only MTAccountExpandableGroup instances may be passed to
        // the constructor.
        holder.bind(group);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // No child view holder is ever created; the rows here are groups only.
        return null;
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {

    }
}
