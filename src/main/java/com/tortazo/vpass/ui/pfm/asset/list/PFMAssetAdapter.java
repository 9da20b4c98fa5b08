/*
 * Shows a RecyclerView list of PFMAsset groups, each of which expands to show its PFMAssetDetail
 * rows, using the thoughtbot multi-type expandable adapter. The listener registered in the
 * constructor copies every expand or collapse into the PFMAsset model. onBindGroupViewHolder reads
 * that flag to restore the expanded look on a rebound holder, and collapseExpandedGroups reads it
 * to find the open groups. Group rows use pfm_asset_item and the shared compactMode flag. Child
 * rows use pfm_asset_item_detail and get a click handler only when a ChildClickListener is present
 * at bind time.
 */
package com.tortazo.vpass.ui.pfm.asset.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.PFMAsset;
import com.tortazo.vpass.shared_library.service.model.PFMAssetDetail;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class PFMAssetAdapter extends MultiTypeExpandableRecyclerViewAdapter<PFMAssetViewHolder, PFMAssetDetailViewHolder> {

    /**
     * Passed to every group holder on bind, so a change shows only on rows that are bound again.
     */
    public boolean compactMode;
    /**
     * Read when a child row is bound, so setting it later reaches only the rows bound after that.
     */
    public ChildClickListener childClickListener = null;
    /**
     * Keeps PFMAsset.isExpanded in step with the adapter's own expand state, which the bind and
     * collapse methods rely on.
     */
    public GroupExpandCollapseListener groupExpandCollapseListener = new GroupExpandCollapseListener() {
        @Override
        public void onGroupCollapsed(ExpandableGroup group) {
            ((PFMAsset)group).setExpanded(false);
        }

        @Override
        public void onGroupExpanded(ExpandableGroup group) {
            ((PFMAsset)group).setExpanded(true);
        }
    };

    public PFMAssetAdapter(boolean compactMode, List<PFMAsset> groups) {
        super(groups);
        this.compactMode = compactMode;

        setOnGroupExpandCollapseListener(groupExpandCollapseListener);
    }

    // Toggles every group whose model is marked as expanded, from last to first
    public void collapseExpandedGroups() {
        // Toggling a group only moves the rows after it, so going backwards leaves the flattened
        // positions of the groups not yet visited unchanged.
        for ( int index = getGroups().size() -1; index >= 0; index--) {
            PFMAsset asset = (PFMAsset) getGroups().get(index);
            if (asset.isExpanded()) {
                toggleGroup(asset);
                asset.setExpanded(false);
                // Rebinds the group row at its flattened position so its holder is redrawn for the
                // collapsed state.
                notifyItemChanged(expandableList.getFlattenedGroupIndex(index));
            }
        }
    }
    public void setChildClickListener(ChildClickListener listener) {
        childClickListener = listener;
    }

    @Override
    public PFMAssetViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pfm_asset_item, parent, false);
        return new PFMAssetViewHolder(view);
    }

    @Override
    public PFMAssetDetailViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pfm_asset_item_detail, parent, false);
        return new PFMAssetDetailViewHolder(view);
    }

    @Override
    public void onBindGroupViewHolder(PFMAssetViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.bindGroup(compactMode, group);

        // The flag lives on the model, not the holder, so a recycled holder has to be put back
        // into the expanded look here.
        if (((PFMAsset)group).isExpanded()) {
            holder.expand();
        }
    }

    @Override
    public void onBindChildViewHolder(PFMAssetDetailViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // childIndex indexes the group's item list, and each item is cast, so a group must hold
        // only PFMAssetDetail items.
        PFMAssetDetail detail = (PFMAssetDetail) ((PFMAsset)group).getItems().get(childIndex);

        // The last flag is true only for the final child: with 3 items, only childIndex 2 passes
        // true.
        holder.bindDetail(childIndex, detail, childIndex == group.getItemCount() - 1);

        final PFMAsset asset = (PFMAsset) group;

        // Forward child item clicks to the listener
        if (childClickListener != null) {
            holder.itemView.setOnClickListener(v -> notifyChildClick(asset, detail, v));
        }
    }

    /**
     * Empties the list the adapter reads from in place and redraws every row, because no finer
     * change notice is sent.
     */
    public void clearGroups() {
        getGroups().clear();
        notifyDataSetChanged();
    }

    private void notifyChildClick(PFMAsset group, PFMAssetDetail detail, View v) {
        childClickListener.onChildClick(group, detail);
    }

    public interface ChildClickListener {
        void onChildClick(PFMAsset group, PFMAssetDetail detail);
    }
}
