/*
 * Lists campaigns in a RecyclerView, one redeem_campaign_item row each. Every row is a
 * CampaignViewHolder that receives the shared click listener, so row clicks end at whoever passed
 * that listener in. A null list shows no rows.
 */
package com.tortazo.vpass.ui.redeem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.Campaign;
import com.tortazo.vpass.ui.redeem.list.CampaignItemClickListener;

import java.util.List;

public class CampaignAdapter extends RecyclerView.Adapter {

    public List<Campaign> campaigns;
    public CampaignItemClickListener itemClickListener;

    public CampaignAdapter(List<Campaign> campaigns, CampaignItemClickListener listener) {
        this.campaigns = campaigns;
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        if (campaigns == null) {
            return 0;
        } else {
            return campaigns.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CampaignViewHolder.
        CampaignViewHolder holder = (CampaignViewHolder)viewHolder;

        // Never reached with a null list, since getItemCount then returns 0.
        Campaign campaign = campaigns.get(position);
        holder.bind(campaign);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.redeem_campaign_item, parent, false);

        // Passes the parent's context, which the holder uses for its Glide loads.
        return new CampaignViewHolder(parent.getContext(), view, itemClickListener);
    }
}
