/*
 * Adapts a list of prepaid cards to an expandable recycler view in which each card is a group, and
 * only group rows get view holders here. The mode flag given at construction picks the row layout
 * and decides whether click handlers are attached. In list mode, the charge button and the
 * add-card area report to the Listener. In dialog mode, the host sets its own group click listener
 * instead.
 */
package com.tortazo.vpass.ui.prepaid.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.PrepaidCard;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.List;

public class PrepaidCardListAdapter
        extends MultiTypeExpandableRecyclerViewAdapter<PrepaidCardListViewHolder, ChildViewHolder> {

    public interface Listener {
        void onCardSelected(int id);
        void onShowAll();
    }

    public boolean isDialogMode;
    public List<PrepaidCard> cards;
    public Listener listener;

    public PrepaidCardListAdapter(final List<PrepaidCard> cards, final Listener listener, final boolean isDialogMode) {
        super(cards);
        this.cards = cards;
        this.listener = listener;
        this.isDialogMode = isDialogMode;
    }

    /**
     * Looks up the group at the bound position and passes only its id to the listener.
     */
    private void onCardClicked(final int itemIndex, final View v) {
        final PrepaidCard card = (PrepaidCard) getGroups().get(itemIndex);
        listener.onCardSelected(card.getId());
    }

    private void onShowAllClicked(final View v) {
        listener.onShowAll();
    }

    /**
     * Reads from the list given to the constructor, so the index follows that list's order; an
     * index out of range throws.
     */
    public PrepaidCard getCard(final int index) {
        return cards.get(index);
    }

    /**
     * Every row goes at once, so the whole view is redrawn rather than notified item by item.
     */
    public void clearCards() {
        getGroups().clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {

    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindGroupViewHolder(PrepaidCardListViewHolder holder, int flatPosition, ExpandableGroup group) {

        // The second flag marks the last item while fewer than five cards are shown
        holder.bindView(
                group,
                flatPosition == getGroups().size() - 1 && getGroups().size() < 5,
                isDialogMode);

        // Handlers are set again on every bind and replace those from the holder's previous card,
        // so a recycled row reports the position it now shows; for example, a row rebound from
        // position 0 to 3 charges card 3.
        if (!isDialogMode) {
            holder.addCardLayout.setOnClickListener(this::onShowAllClicked);

            holder.chargeButton.setOnClickListener(
                    v -> PrepaidCardListAdapter.this.onCardClicked(flatPosition, v));
        }
    }

    @Override
    public PrepaidCardListViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {

        // Dialog rows use their own layout; both layouts are inflated without attaching to parent,
        // because the recycler view adds the rows itself.
        final View prepaidCardListItemLayout = isDialogMode ?
                LayoutInflater.from(parent.getContext()).inflate(R.layout.prepaid_card_dialog_list_item, parent, false) :
                LayoutInflater.from(parent.getContext()).inflate(R.layout.prepaid_card_list_item, parent, false);

        return new PrepaidCardListViewHolder(parent.getContext(), prepaidCardListItemLayout);
    }
}
