/*
 * Feeds CreditCardDetail groups and their CreditCardDetailMore children into the expandable-list
 * adapter, building a group row or a child row for each position. Each group keeps its own
 * expanded flag, which the listener below updates and group binding reads to show the holder as
 * expanded or collapsed. The replace, add and clear methods change the group list, then reset the
 * library's per-group expanded array to match the new group count before the full refresh. Child
 * rows are told whether they are the only, first, last or a middle child so they can be drawn to
 * fit their position.
 */
package com.tortazo.vpass.ui.credit_card.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail;
import com.tortazo.vpass.shared_library.service.model.CreditCardDetailMore;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.List;

public class CreditCardDetailAdapter
        extends MultiTypeExpandableRecyclerViewAdapter<CreditCardDetailViewHolder, ChildViewHolder>{

    /**
     * Read on every group bind, so a new value reaches rows only when they are bound again.
     */
    public View.OnClickListener clickListener;
    public CreditCardDetailViewHolder.AllSearchButtonClickListener allSearchButtonClickListener;

    // Keeps each group's own expanded flag in step with the adapter
    public GroupExpandCollapseListener groupExpandCollapseListener = new GroupExpandCollapseListener() {
        @Override
        public void onGroupCollapsed(ExpandableGroup group) {
            ((CreditCardDetail)group).setExpanded(false);
        }

        @Override
        public void onGroupExpanded(ExpandableGroup group) {
            ((CreditCardDetail)group).setExpanded(true);
        }
    };

    public CreditCardDetailAdapter(List<CreditCardDetail> details)
    {
        super(details);

        // Registered here so that every expand or collapse the library performs is written back
        // into the matching CreditCardDetail.
        setOnGroupExpandCollapseListener(groupExpandCollapseListener);
    }

    public void replaceDetails(List<CreditCardDetail> details){
        getGroups().clear();
        getGroups().addAll(details);

        // The group count has just changed, so the expanded array is rebuilt at the new size;
        // after this the library treats every group as collapsed.
        resetExpandedState();

        notifyDataSetChanged();
    }

    public void addDetails(List<CreditCardDetail> details){
        getGroups().addAll(details);

        // Rebuilding the array here also marks previously expanded groups as collapsed in the
        // library, not just the appended ones.
        resetExpandedState();

        notifyDataSetChanged();
    }

    public void clearDetails(){
        getGroups().clear();

        resetExpandedState();

        notifyDataSetChanged();
    }

    @Override
    public CreditCardDetailViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.credit_card_detail_item, parent, false);

        return new CreditCardDetailViewHolder(v);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.credit_card_detail_item_more, parent, false);

        // The child holder takes the parent's context as well as the inflated view.
        return new CreditCardDetailMoreViewHolder(parent.getContext(), v);
    }

    @Override
    public void onBindGroupViewHolder(CreditCardDetailViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.bindCreditCardDetail(group);
        holder.setErrorButtonClickListener(clickListener);
        holder.setAllSearchListener(allSearchButtonClickListener);

        // The group's own flag decides whether the holder is shown expanded or collapsed.
        if(((CreditCardDetail)group).getExpanded()){
            holder.expand();
        } else {
            holder.collapse();
        }
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {

        final CreditCardDetail detailGroup = (CreditCardDetail) group;
        final CreditCardDetailMore detailMore = detailGroup.getItems().get(childIndex);

        // OTHER is the fallback for middle children; the checks below replace it only for single,
        // first or last positions.
        CreditCardDetailMoreViewHolder.State state = CreditCardDetailMoreViewHolder.State.OTHER;

        int childCount = detailGroup.getItemCount();

        // The order of checks matters: a lone child has index 0 too, but must get ONLY rather than
        // FIRST. With three children, index 0 gives FIRST, 1 stays OTHER, and 2 gives LAST.
        if (childCount == 1) {
            state = CreditCardDetailMoreViewHolder.State.ONLY;
        }
        else if (childIndex == 0) {
            state = CreditCardDetailMoreViewHolder.State.FIRST;
        }
        else if (childIndex == childCount - 1) {
            state = CreditCardDetailMoreViewHolder.State.LAST;
        }

        ((CreditCardDetailMoreViewHolder) holder).bind(detailGroup.getHighlighted(),
                                                     detailMore.getTitle(),
                                                     detailMore.getDetail(),
                                                     detailMore.getBold(),
                                                     detailMore.getEmphasized(),
                                                     state);
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setAllSearchButtonClickListener(CreditCardDetailViewHolder.AllSearchButtonClickListener allSearchButtonClickListener) {
        this.allSearchButtonClickListener = allSearchButtonClickListener;
    }

    /**
     * A new boolean array already holds false in every slot, so the loop only repeats that. With
     * four groups the result is four false entries, meaning every group counts as collapsed.
     */
    public void resetExpandedState() {
        expandableList.expandedGroupIndexes = new boolean[getGroups().size()];
        for (int i = 0; i < getGroups().size(); i++) {
            expandableList.expandedGroupIndexes[i] = false;
        }
    }
}
