// Stand-in for com.thoughtbot:expandablerecyclerview (ExpandableRecyclerViewAdapter): a RecyclerView adapter
// over expandable groups. Flat positions map to group rows and, for expanded groups, their child rows; a
// click on a group row goes to the OnGroupClickListener and, unless it consumes it, toggles the group.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener;
import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableList;
import com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnGroupClickListener {

    protected ExpandableList expandableList;
    private OnGroupClickListener groupClickListener;
    private GroupExpandCollapseListener expandCollapseListener;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.expandableList = new ExpandableList(groups);
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ExpandableListPosition.GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(this);
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExpandableListPosition listPos = expandableList.getUnflattenedPosition(position);
        ExpandableGroup group = expandableList.getExpandableGroup(listPos);
        if (listPos.type == ExpandableListPosition.GROUP) {
            onBindGroupViewHolder((GVH) holder, position, group);
            // A collapsed group's holder gets no collapse() call when it is bound here, so a
            // recycled holder keeps its expanded look; the library calls collapse() in that case.
            if (isGroupExpanded(listPos.groupPos)) {
                ((GVH) holder).expand();
            }
        } else {
            onBindChildViewHolder((CVH) holder, position, group, listPos.childPos);
        }
    }

    @Override
    public int getItemCount() {
        return expandableList.getVisibleItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return expandableList.getUnflattenedPosition(position).type;
    }

    /** A click on a group row: the listener sees it first; unless it consumes it, the group opens or closes. */
    @Override
    public boolean onGroupClick(int flatPos) {
        if (groupClickListener != null && groupClickListener.onGroupClick(flatPos)) {
            return true;
        }
        return toggleGroup(flatPos);
    }

    /** Opens or closes the group whose row is at the flat position; returns whether it is now open. */
    public boolean toggleGroup(int flatPos) {
        ExpandableListPosition listPos = expandableList.getUnflattenedPosition(flatPos);
        int groupIndex = listPos.groupPos;
        int groupFlat = expandableList.getFlattenedGroupIndex(groupIndex);
        ExpandableGroup group = expandableList.groups.get(groupIndex);
        int children = group.getItemCount();
        boolean expand = !isGroupExpanded(groupIndex);
        setExpanded(groupIndex, expand);
        if (expand) {
            if (children > 0) {
                notifyItemRangeInserted(groupFlat + 1, children);
            }
            if (expandCollapseListener != null) {
                expandCollapseListener.onGroupExpanded(group);
            }
        } else {
            if (children > 0) {
                notifyItemRangeRemoved(groupFlat + 1, children);
            }
            if (expandCollapseListener != null) {
                expandCollapseListener.onGroupCollapsed(group);
            }
        }
        notifyItemChanged(groupFlat);
        return expand;
    }

    public boolean toggleGroup(ExpandableGroup group) {
        int index = expandableList.groups.indexOf(group);
        return index >= 0 && toggleGroup(expandableList.getFlattenedGroupIndex(index));
    }

    public boolean isGroupExpanded(ExpandableGroup group) {
        return isGroupExpanded(expandableList.groups.indexOf(group));
    }

    private boolean isGroupExpanded(int groupIndex) {
        return expandableList.isExpanded(groupIndex);
    }

    private void setExpanded(int groupIndex, boolean expanded) {
        if (expandableList.expandedGroupIndexes == null
                || expandableList.expandedGroupIndexes.length < expandableList.groups.size()) {
            boolean[] grown = new boolean[expandableList.groups.size()];
            if (expandableList.expandedGroupIndexes != null) {
                System.arraycopy(expandableList.expandedGroupIndexes, 0, grown, 0,
                        expandableList.expandedGroupIndexes.length);
            }
            expandableList.expandedGroupIndexes = grown;
        }
        expandableList.expandedGroupIndexes[groupIndex] = expanded;
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.groupClickListener = listener;
    }

    public void setOnGroupExpandCollapseListener(GroupExpandCollapseListener listener) {
        this.expandCollapseListener = listener;
    }

    @SuppressWarnings("unchecked")
    public List<ExpandableGroup> getGroups() {
        return (List<ExpandableGroup>) expandableList.groups;
    }
}
