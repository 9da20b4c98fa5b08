/*
 * Works like ListDialogFragment, but for ListWithIconItem rows passed in the arguments as a
 * Parcelable list. It keeps its own argument keys, listener wiring and adapter instead of
 * inheriting them, so a change to one sheet does not reach the other. The Listener gets only each
 * item's title and position, not the item, and has no dismiss callback.
 */
package com.tortazo.vpass.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tortazo.vpass.R;

import java.util.ArrayList;

/**
 * Bottom sheet listing ListWithIconItem rows (a label, and whether it opens a screen of the app or
 * a web page). A tapped row is reported to the Listener with the tag given to newInstance, then
 * the sheet closes, as in ListDialogFragment.
 */
public class ListWithIconDialogFragment extends BottomSheetDialogFragment {
    public static final String ARG_ITEM_LIST = "item_list";
    public static final String ARG_LIST_TAG = "list_tag";

    /**
     * Null when neither the parent fragment nor the host is a Listener; then a tap only dismisses
     * the sheet.
     */
    public Listener dialogListener;

    public static ListWithIconDialogFragment newInstance(ArrayList<ListWithIconItem> itemList, String tag) {
        ListWithIconDialogFragment fragment = new ListWithIconDialogFragment();
        Bundle args = new Bundle();
        // The items go into the Bundle as Parcelables and are read back with
        // getParcelableArrayList in onViewCreated.
        args.putParcelableArrayList(ARG_ITEM_LIST, itemList);
        args.putString(ARG_LIST_TAG, tag);
        fragment.setArguments(args);
        return fragment;
    }

    /** The parent fragment, else the host, receives the results when it is a Listener. */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        // The parent fragment wins over the host when both implement Listener.
        if (parent instanceof Listener) {
            dialogListener = (Listener) parent;
        } else if (context instanceof Listener) {
            dialogListener = (Listener) context;
        }
    }

    @Override
    public void onDetach() {
        // Cleared so that no selection is sent to a detached host.
        dialogListener = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.action_sheet_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        RecyclerView list = view.findViewById(R.id.list);
        ArrayList<ListWithIconItem> items = getArguments() != null
                ? getArguments().getParcelableArrayList(ARG_ITEM_LIST) : null;
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // An empty list is used when arguments are missing, which gives a sheet with no rows.
        list.setAdapter(new ItemAdapter(items != null ? items : new ArrayList<>()));
    }

    public void onItemClick(ListWithIconItem item, int position) {
        if (dialogListener != null) {
            // Without arguments the tag is null. Two items with the same title can be told apart
            // only by their position.
            dialogListener.onItemSelected(getArguments() != null ? getArguments().getString(ARG_LIST_TAG) : null,
                    item.getTitle(), position);
        }
        dismiss();
    }

    public interface Listener {
        void onItemSelected(String tag, String item, int position);
    }

    public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<ListWithIconItem> items;

        public ItemAdapter(ArrayList<ListWithIconItem> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.action_sheet_dialog_item, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView text = holder.itemView.findViewById(R.id.text);
            // Only the title is drawn, in the same row layout as ListDialogFragment.
            text.setText(items.get(position).getTitle());
            // The position is read when the row is clicked, so a row that has moved since binding
            // reports its current index and item.
            text.setOnClickListener(v -> onItemClick(items.get(holder.getAdapterPosition()),
                    holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
