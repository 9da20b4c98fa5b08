/*
 * Feeds a list of SbiSecAssetsDetail rows to a RecyclerView, inflating one
 * sbi_sec_account_detail_item layout per row and handing each item to
 * SbiSecAccountDetailViewHolder.bind. The list passed to the constructor is kept and changed in
 * place by replaceItems and clearItems.
 */
package com.tortazo.vpass.ui.sbi_sec.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail;

import java.util.List;

public class SbiSecAccountDetailAdapter extends RecyclerView.Adapter<SbiSecAccountDetailViewHolder> {
    public final List<SbiSecAssetsDetail> items;

    public SbiSecAccountDetailAdapter(List<SbiSecAssetsDetail> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty list rather than causing a failure.
        return items == null ? 0 : items.size();
    }

    public void replaceItems(List<SbiSecAssetsDetail> items) {
        this.items.clear();
        this.items.addAll(items);
        // Every row is redrawn, since no narrower range of changes is reported.
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SbiSecAccountDetailViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public SbiSecAccountDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sbi_sec_account_detail_item, parent, false);
        return new SbiSecAccountDetailViewHolder(view);
    }
}
