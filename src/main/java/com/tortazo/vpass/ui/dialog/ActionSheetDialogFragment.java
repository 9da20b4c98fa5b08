/*
 * Bottom-sheet dialog that lists strings and reports the one tapped. newInstance stores the list
 * in the arguments under a caller-chosen key and also saves that key under a fixed key, so the
 * view setup and the item click can both find the list and say which list it was. onAttach takes
 * the listener from the parent fragment if there is one, otherwise from the hosting context, and
 * onDetach clears it. A tap passes the key, the item text and its position to
 * Listener.onItemSelected and then dismisses the sheet.
 */
package com.tortazo.vpass.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.ui.BaseActivity;

import java.util.ArrayList;

public class ActionSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * This is static, so it holds the key from the most recent newInstance call for every
     * instance; the fragment itself reads its key back from its own arguments.
     */
    public static String itemListKey = "item_list";
    private static final String ARG_ITEM_LIST_KEY = "action_sheet_item_list_key";
    public Listener listener;

    public static ActionSheetDialogFragment newInstance(ArrayList<String> itemList, String itemListKey) {
        final ActionSheetDialogFragment fragment = new ActionSheetDialogFragment();
        final Bundle args = new Bundle();
        ActionSheetDialogFragment.itemListKey = itemListKey;
        args.putStringArrayList(ActionSheetDialogFragment.itemListKey, itemList);
        // The key is saved a second time under the fixed ARG_ITEM_LIST_KEY, because the list can
        // only be found again by knowing the key it was stored under.
        args.putString(ARG_ITEM_LIST_KEY, itemListKey);
        fragment.setArguments(args);
        return fragment;
    }

    public static String getItemListKey() {
        return itemListKey;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        if (parent != null) {
            // The cast throws ClassCastException if the parent fragment, or the context when there
            // is no parent, does not implement Listener.
            this.listener = (Listener) parent;
        } else {
            this.listener = (Listener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.action_sheet_dialog, container, false);
    }

    @Override
    public void onDetach() {
        this.listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        final RecyclerView recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list is read with the key saved in this fragment's arguments, the same key newInstance
        // stored it under.
        recyclerView.setAdapter(new ListDialogAdapter(getArguments().getStringArrayList(getArguments().getString(ARG_ITEM_LIST_KEY))));
    }

    public static Listener getListener(ActionSheetDialogFragment fragment) {
        return fragment.listener;
    }

    public interface Listener {
        void onItemSelected(String itemListKey, String item, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.action_sheet_dialog_item, parent, false));
            textView = itemView.findViewById(R.id.text);

            // onClick listener for each item in dialog
            textView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View v) {
            // Between onDetach and the next onAttach the listener is null, and then a tap does
            // nothing and the sheet stays open.
            if (getListener(ActionSheetDialogFragment.this) != null) {
                // The reported key comes from the arguments, and the position is
                // getAdapterPosition, which is RecyclerView.NO_POSITION (-1) if the holder is not
                // bound when the tap arrives.
                getListener(ActionSheetDialogFragment.this).onItemSelected(getArguments().getString(ARG_ITEM_LIST_KEY), textView.getText().toString(), getAdapterPosition());
                // The dismiss happens only after the listener has been told, so the callback still
                // runs while the fragment is attached.
                dismiss();
            }
        }
    }

    public class ListDialogAdapter extends RecyclerView.Adapter<ViewHolder> {

        public final ArrayList<String> items;

        public ListDialogAdapter(ArrayList<String> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            // A null list, meaning nothing was stored under the saved key, does not throw: the
            // error goes to the hosting BaseActivity and the count is 0, so no rows are bound.
            if (items != null) {
                return items.size();
            } else {
                ErrorMessage message = new ErrorMessage();
                Context context = VpassApplication.getInstance().getApplicationContext();
                message.setFooter(context.getString(R.string.error_force_logtout));
                message.setEnabled(false);
                message.setSummaryWithErrorCode(context.getString(R.string.action_close), 3);
                ((BaseActivity) requireActivity()).showError(getClass().getSimpleName(), message);
                return 0;
            }
        }

        @Override
        public ActionSheetDialogFragment.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(ActionSheetDialogFragment.ViewHolder holder, int position) {
            // items is non-null here, because a null list reports a count of 0 and nothing is
            // bound.
            holder.textView.setText(items.get(position));
        }
    }
}
