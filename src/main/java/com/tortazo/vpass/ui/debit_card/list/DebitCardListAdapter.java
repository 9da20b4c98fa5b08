/*
 * Feeds bank accounts into an expandable recycler list as group rows only. Each account becomes a
 * row whose layout depends on whether the list is shown in a dialog. Binding hands the account to
 * DebitCardListViewHolder together with a flag that marks the final row. Clicks on a row's
 * application control go to the Listener given at construction.
 */
package com.tortazo.vpass.ui.debit_card.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.List;

public class DebitCardListAdapter extends MultiTypeExpandableRecyclerViewAdapter<DebitCardListViewHolder, ChildViewHolder> {
    public Listener listener;
    /**
     * Chosen once at construction; it selects between the dialog and full-screen row layouts and
     * is also passed to each bind.
     */
    public boolean isDialogMode;

    public DebitCardListAdapter(List<BankAccount> accounts, Listener listener, boolean isDialogMode) {
        super(accounts);
        this.listener = listener;
        this.isDialogMode = isDialogMode;
    }

    /**
     * Empties the group list in place and redraws, so the adapter then shows no rows.
     */
    public void clearItems(){
        getGroups().clear();
        notifyDataSetChanged();
    }

    @Override
    public DebitCardListViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (isDialogMode){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.debit_card_list_dialog_item, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.debit_card_list_item, parent, false);

        }
        // The holder receives the parent's context alongside the inflated view.
        return new DebitCardListViewHolder(parent.getContext(), view);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {

    }

    @Override
    public void onBindGroupViewHolder(DebitCardListViewHolder holder, int flatPosition, ExpandableGroup group) {
        // True only for the last group, e.g. with three groups the row at flat position 2 gets no
        // divider.
        boolean isExcludeDivider = flatPosition == (getGroups().size() - 1);
        holder.bindAccount(group, isExcludeDivider, isDialogMode);
        // Each bind replaces any earlier listener on this view, so a recycled row keeps a single
        // listener.
        holder.debitCardApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onApplicationClicked();
            }
        });
    }

    /**
     * Implemented by the screen that owns the list to react to the application control.
     */
    public interface Listener {
        void onApplicationClicked();
    }
}
