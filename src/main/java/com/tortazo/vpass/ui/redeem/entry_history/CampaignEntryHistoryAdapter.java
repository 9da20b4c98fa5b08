/*
 * Feeds a list of campaign entry history records to a RecyclerView, inflating one item layout per
 * holder and binding each record by its position. A null list counts as zero rows.
 */
package com.tortazo.vpass.ui.redeem.entry_history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.RedeemCampaignEntryHistory;

import java.util.List;

public class CampaignEntryHistoryAdapter extends RecyclerView.Adapter {
    private List<RedeemCampaignEntryHistory> entries;

    public CampaignEntryHistoryAdapter(List<RedeemCampaignEntryHistory> list) {
        entries = list;
    }

    @Override
    public int getItemCount() {
        return entries == null ? 0 : entries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates CampaignEntryHistoryViewHolder;
        // with a single view type, no other holder reaches this method.
        CampaignEntryHistoryViewHolder entryHolder = (CampaignEntryHistoryViewHolder) holder;
        if (entries == null) {
            return;
        }
        entryHolder.bind(entries.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout parameters but not attached, because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.redeem_campaign_entry_item, parent, false);
        return new CampaignEntryHistoryViewHolder(parent.getContext(), view);
    }


}
