/*
 * Replaces ListDialogFragment's adapter with CheckedItemAdapter, which draws a check on the row
 * whose position equals the checked index stored in the arguments. Selection and dismissal still
 * go through ListDialogFragment.onItemClick, and tapping a row does not move the check.
 */
package com.tortazo.vpass.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;

import java.util.ArrayList;

/**
 * List sheet that marks the current choice with a check. A tapped row is reported to the Listener
 * like ListDialogFragment does; a checked index of -1 marks no row.
 */
public class CheckedListDialogFragment extends ListDialogFragment {
    public static final String ARG_CHECKED_INDEX = "checked_index";

    public static CheckedListDialogFragment newInstance(ArrayList<String> itemList, String tag, int checkedIndex) {
        CheckedListDialogFragment fragment = new CheckedListDialogFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_ITEM_LIST, itemList);
        args.putString(ARG_LIST_TAG, tag);
        args.putInt(ARG_CHECKED_INDEX, checkedIndex);
        fragment.setArguments(args);
        return fragment;
    }

    public int getCheckedIndex() {
        // Missing arguments and a missing key both give -1, which no adapter position equals.
        return getArguments() != null ? getArguments().getInt(ARG_CHECKED_INDEX, -1) : -1;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        RecyclerView list = view.findViewById(R.id.list);
        ArrayList<String> items = getArguments() != null
                ? getArguments().getStringArrayList(ARG_ITEM_LIST) : null;
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new CheckedItemAdapter(items != null ? items : new ArrayList<>()));
    }

    public class CheckedItemAdapter extends ItemAdapter {
        public CheckedItemAdapter(ArrayList<String> items) {
            super(items);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            boolean checked = position == getCheckedIndex();
            TextView text = holder.itemView.findViewById(R.id.text);
            // The selected state and the drawable are both set on every bind, which clears them on
            // recycled rows; with a checked index of 2, only row 2 shows the green check.
            text.setSelected(checked);
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, checked ? R.drawable.icon_check_green : 0, 0);
        }
    }
}
