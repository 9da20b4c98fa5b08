/*
 * A dialog that lists HomeEditViewHolder.ItemData entries and lets the user choose one. The caller
 * creates it with newInstance, then sets the items and a listener. onViewCreated marks the entry
 * at the saved position as enabled, clears the rest and attaches the adapter over the unfiltered
 * list. A tap always dismisses the dialog; the listener also gets the position only when the
 * tapped entry was not the enabled one.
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
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.ui.home.edit.HomeEditViewHolder;

import java.util.List;

public class HomeEditMoneyTreeListDialogFragment
        extends ListDialogFragment {

    @BindView(R.id.list)
    public RecyclerView listView;

    public HomeEditMoneytreeListAdapter adapter;

    public Listener listener;

    /**
     * onViewCreated rewrites each entry's enabled flag in place, so the objects the caller passed
     * change too.
     */
    public List<HomeEditViewHolder.ItemData> items;
    /**
     * An index into items read from the arguments. A value outside 0 to size minus 1 leaves every
     * entry disabled.
     */
    public int currentBank;

    public interface Listener {
        void onItemSelected(int pos);
    }

    public static HomeEditMoneyTreeListDialogFragment newInstance(int currentBank) {
        HomeEditMoneyTreeListDialogFragment dialog = new HomeEditMoneyTreeListDialogFragment();
        Bundle args = new Bundle();
        args.putInt("current_bank", currentBank);
        dialog.setArguments(args);
        return dialog;
    }

    public HomeEditMoneyTreeListDialogFragment() {
    }

    public void setListener(Listener l) {
        this.listener = l;
    }

    public void setItems(List<HomeEditViewHolder.ItemData> a) {
        this.items = a;
    }

    /**
     * The adapter shows items unfiltered, so idx is both the row position and the index into
     * items.
     */
    private boolean onItemClick(int idx) {
        selectItem(items.get(idx), idx);
        return false;
    }

    /**
     * Both branches dismiss first. Only a tap on an entry that is not enabled, meaning not the
     * current one, notifies the listener.
     */
    private void selectItem(HomeEditViewHolder.ItemData item, int idx) {

        if(item.enabled) {
            dismiss();
        }else {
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
        View view = inflater.inflate(R.layout.home_edit_money_tree_account_list_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        currentBank = getArguments().getInt("current_bank");
        if (items != null) {
            // Example: with three items and currentBank 2, the flags end up false, false, true,
            // and only the third row shows its marker.
            int idx = 0;
            for (HomeEditViewHolder.ItemData item : items) {
                if (idx == currentBank) {
                    item.enabled = true;
                } else {
                    item.enabled = false;
                }
                idx++;
            }
            adapter = new HomeEditMoneytreeListAdapter(items);
            listView.setAdapter(adapter);
            adapter.setOnGroupClickListener(this::onItemClick);
        }
    }
}
