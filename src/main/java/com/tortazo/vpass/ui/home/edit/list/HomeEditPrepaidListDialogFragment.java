/*
 * A dialog that lists prepaid cards and lets the user pick one. The caller creates it with
 * newInstance, then calls setCards and setListener. onViewCreated marks the card at the saved
 * position as active, clears the others and attaches the adapter over the unfiltered list. A tap
 * always dismisses; the listener gets the position only when the tapped card was not the active
 * one.
 */
package com.tortazo.vpass.ui.home.edit.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.PrepaidCard;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;

import java.util.List;

public class HomeEditPrepaidListDialogFragment
        extends ListDialogFragment {

    @BindView(R.id.list)
    public RecyclerView listView;

    public HomeEditPrepaidListAdapter adapter;

    public Listener listener;

    /**
     * onViewCreated overwrites each card's active flag in place, so the caller's card objects
     * change too.
     */
    public List<PrepaidCard> cards;
    /**
     * An index into cards, read from the arguments. A value outside the list leaves every card
     * inactive.
     */
    public int currentBank;

    public interface Listener {
        void onItemSelected(int pos);
    }

    public static HomeEditPrepaidListDialogFragment newInstance(int currentBank) {
        HomeEditPrepaidListDialogFragment dialog = new HomeEditPrepaidListDialogFragment();
        Bundle args = new Bundle();
        args.putInt("current_bank", currentBank);
        dialog.setArguments(args);
        return dialog;
    }

    public HomeEditPrepaidListDialogFragment() {
    }

    public void setListener(Listener l) {
        this.listener = l;
    }

    public void setCards(List<PrepaidCard> a) {
        this.cards = a;
    }

    /**
     * The adapter shows cards unfiltered, so the row position is also the index into cards.
     */
    private boolean onItemClick(int idx) {
            selectCard(cards.get(idx), idx);
        return false;
    }

    /**
     * Dismissal comes first in both branches. Only tapping a card that is not active, meaning not
     * the current one, reports idx.
     */
    private void selectCard(PrepaidCard account, int idx) {
        if (account.isActive()) {
            dismiss();
        } else {
            dismiss();
            if (listener != null) {
                listener.onItemSelected(idx);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_edit_prepaid_account_list_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        currentBank = getArguments().getInt("current_bank");
        if (cards != null) {
            // Example: with cards X, Y and currentBank 0, X becomes active and Y inactive, so only
            // X shows its marker.
            int idx = 0;
            for (PrepaidCard card : cards) {
                if (idx == currentBank) {
                    card.setActive(true);
                } else {
                    card.setActive(false);
                }
                idx++;
            }
            adapter = new HomeEditPrepaidListAdapter(cards);
            listView.setAdapter(adapter);
            adapter.setOnGroupClickListener(this::onItemClick);
        }
    }
}
