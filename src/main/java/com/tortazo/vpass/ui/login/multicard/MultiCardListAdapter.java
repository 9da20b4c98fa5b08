/*
 * Adapts a list of CreditCard groups to an expandable RecyclerView that shows only group rows.
 * Each row inflates the multicard list item layout, and MultiCardListViewHolder.bindCard fills it.
 * The adapter passes its firstMode flag along so the holder can decide whether to show event-kind
 * notes.
 */
package com.tortazo.vpass.ui.login.multicard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.List;

public class MultiCardListAdapter extends MultiTypeExpandableRecyclerViewAdapter<MultiCardListViewHolder, ChildViewHolder> {
    /**
     * Defaults to true, so the single-argument constructor gives first-login behaviour; the
     * activity's initial empty adapter relies on that default.
     */
    public boolean firstMode = true;

    public MultiCardListAdapter(List<CreditCard> groups) {
        super(groups);
    }

    public MultiCardListAdapter(List<CreditCard> cardList, boolean isFirstMode) {
        super(cardList);

        firstMode = isFirstMode;
    }

    @Override
    public MultiCardListViewHolder onCreateGroupViewHolder(final ViewGroup viewGroup, final int group) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.login_multicard_list_item, viewGroup, false);

        return new MultiCardListViewHolder(view);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(final ViewGroup viewGroup, final int child) {
        return null;
    }

    @Override
    public void onBindChildViewHolder(final ChildViewHolder childViewHolder, final int position,
                                      final ExpandableGroup expandableGroup, final int child) {
    }

    @Override
    public void onBindGroupViewHolder(final MultiCardListViewHolder holder, final int flatPosition,
                                      final ExpandableGroup timeSlot) {
        // The group handed in is the CreditCard itself, because the constructors take CreditCard
        // items as groups; bindCard casts it back.
        holder.bindCard(timeSlot, firstMode);
    }
}
