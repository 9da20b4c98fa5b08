/*
 * Feeds a list of campaign entry history records into a RecyclerView, inflating one row layout per
 * item and giving each row the same click listener. It keeps the list exactly as given and never
 * sends change notifications, so the fragment shows new data by building a new adapter.
 */
package com.tortazo.vpass.ui.redeem.list.entry_history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.RedeemCampaignEntryHistory;
import com.tortazo.vpass.ui.redeem.list.CampaignItemClickListener;

import java.util.List;

public class CampaignEntryHistoryAdapter extends RecyclerView.Adapter {

    public List<RedeemCampaignEntryHistory> entries;

    public CampaignItemClickListener clickListener;

    public CampaignEntryHistoryAdapter(List<RedeemCampaignEntryHistory> entries, CampaignItemClickListener clickListener) {
        this.entries = entries;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the RecyclerView draws nothing instead of failing.
        if (entries == null) {
            return 0;
        }
        return entries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CampaignEntryHistoryViewHolder holder = (CampaignEntryHistoryViewHolder) viewHolder;
        if (entries == null) {
            return;
        }
        // The position indexes straight into the list; the cast above expects every holder to come
        // from onCreateViewHolder.
        final RedeemCampaignEntryHistory entry = entries.get(position);
        holder.bind(entry);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.redeem_campaign_entry_item, parent, false);
        // There is a single view type, so viewType is ignored and every row shares this listener
        // instance.
        return new CampaignEntryHistoryViewHolder(parent.getContext(), view, clickListener);
    }
}
