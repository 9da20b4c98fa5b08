/*
 * Adds a title above CheckedListDialogFragment's list. newInstanceWithTitle stores the same
 * arguments as newInstance plus ARG_TITLE, and onViewCreated lets the parent build the checked
 * list before it puts the title into the layout's text view.
 */
package com.tortazo.vpass.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

import java.util.ArrayList;

/**
 * CheckedListDialogFragment with a title line above the list (the sheet's text view).
 */
public class CheckedListAndTitleDialogFragment extends CheckedListDialogFragment {
    public static final String ARG_TITLE = "title";

    public static CheckedListAndTitleDialogFragment newInstanceWithTitle(ArrayList<String> itemList, String tag,
            int checkedIndex, String title) {
        CheckedListAndTitleDialogFragment fragment = new CheckedListAndTitleDialogFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_ITEM_LIST, itemList);
        args.putString(ARG_LIST_TAG, tag);
        args.putInt(ARG_CHECKED_INDEX, checkedIndex);
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView title = view.findViewById(R.id.text);
        // Without arguments the title is set to null, which leaves the text view empty.
        title.setText(getArguments() != null ? getArguments().getString(ARG_TITLE) : null);
    }
}
