/*
 * Feeds a RecyclerView with detail rows: each row is inflated from one item layout and filled by
 * the view holder's bindDetail from the matching list entry.
 */
package com.tortazo.vpass.ui.mobit.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.MobitDetail;

import java.util.List;

public class MobitAccountDetailAdapter extends RecyclerView.Adapter<MobitAccountDetailViewHolder> {

    public final List<MobitDetail> items;

    public MobitAccountDetailAdapter(List<MobitDetail> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public MobitAccountDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mobit_account_detail_item, parent, false);
        return new MobitAccountDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MobitAccountDetailViewHolder holder, int position) {
        MobitDetail detail = items.get(position);

        holder.bindDetail(detail);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    /**
     * Refills the constructor's list in place, since the field is final, so the caller's list
     * changes too; notifyDataSetChanged then rebinds every visible row.
     */
    public void replaceItems(List<MobitDetail> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
