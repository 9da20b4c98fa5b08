/*
 * Shows a list of notices, one message_item row each, and reports row taps to an
 * ItemClickListener. The adapter owns its own copy of the list. replaceItems swaps the whole
 * content and updateItem swaps one entry, each followed by the matching RecyclerView notification.
 */
package com.tortazo.vpass.ui.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.Information;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per notice. A tap passes the row position, the notice and the row view to the listener.
 * The last row hides its divider.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageViewHolder> {

    public final List<Information> items;
    public final ItemClickListener listener;

    public MessageAdapter(List<Information> items, ItemClickListener listener) {
        // The list is copied, so later changes to the caller's list don't reach the adapter
        // without a notify call.
        this.items = new ArrayList<>(items);
        this.listener = listener;
    }

    public List<Information> getItems() {
        return items;
    }

    public void replaceItems(List<Information> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void updateItem(int position, Information info) {
        // Out-of-range positions are ignored; for example, position 3 on a 3-item list does
        // nothing.
        if (position < 0 || position >= items.size()) {
            return;
        }
        items.set(position, info);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_item, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        Information info = items.get(position);
        // True only for the final row, the one that hides its divider; for example, row 4 of 5
        // items.
        holder.bindInformation(info, position == items.size() - 1);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than at bind time, so a row moved since
            // binding reports where it is now. A tap that gets NO_POSITION, as for a row being
            // removed, is dropped.
            int current = holder.getAdapterPosition();
            if (listener != null && current != RecyclerView.NO_POSITION) {
                listener.onInformationClicked(current, items.get(current), v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
