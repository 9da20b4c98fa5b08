/*
 * Turns a list of CreditCard groups into RecyclerView rows, inflating each group row from
 * credit_card_list_item and binding it through CreditCardListViewHolder.bindGroup. Child rows are
 * never built: child creation returns null and child binding does nothing. When showCedynaChange
 * is set, the final group is bound with isLast so the holder draws the extra switch row instead of
 * a card.
 */
package com.tortazo.vpass.ui.credit_card.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.List;

public class CreditCardListAdapter
        extends MultiTypeExpandableRecyclerViewAdapter<CreditCardListViewHolder, ChildViewHolder>
{
    /**
     * When true, the last group in the list is drawn as the switch row rather than as a card, so
     * it must agree with whether that extra entry was appended to the list.
     */
    public boolean showCedynaChange = false;

    public CreditCardListAdapter(List<CreditCard> groups)
    {
        super(groups);
    }

    @Override
    public void onBindGroupViewHolder(
            CreditCardListViewHolder holder,
            int position,
            ExpandableGroup group
    ) {
        // Only the final position qualifies: with 3 groups, position 2 gives 3 == 2 + 1, so it is
        // the switch row while positions 0 and 1 bind as cards; with the flag off, every row binds
        // as a card.
        boolean isLast = showCedynaChange
                && getGroups().size() == position + 1;

        holder.bindGroup(group, isLast);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parentViewGroup, int viewType) {
        return null;
    }

    @Override
    public void onBindChildViewHolder(
            ChildViewHolder viewHolder,
            int flatPosition,
            ExpandableGroup group,
            int childIndex
    ) {
    }

    @Override
    public CreditCardListViewHolder onCreateGroupViewHolder(ViewGroup parentViewGroup, int viewType) {
        View rootView = LayoutInflater.from(parentViewGroup.getContext())
                .inflate(R.layout.credit_card_list_item, parentViewGroup, false);

        return new CreditCardListViewHolder(rootView);
    }

    public void setShowCedynaChange(boolean showCedynaChange) {
        this.showCedynaChange = showCedynaChange;
    }
}
