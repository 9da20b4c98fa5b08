/*
 * Holds the two text views of one history row, bound by ButterKnife in the constructor, and fills
 * them from a RedeemCampaignEntryHistory record.
 */
package com.tortazo.vpass.ui.redeem.entry_history;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.RedeemCampaignEntryHistory;

public class CampaignEntryHistoryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.campaign_title)
    public TextView campaignTitle;

    @BindView(R.id.campaign_period)
    public TextView campaignPeriod;

    private int position;
    private Context context;

    public CampaignEntryHistoryViewHolder(Context context, @NonNull View itemView) {
        super(itemView);
        this.context = context;
        // Binding here needs itemView to be already inflated with both ids present, or the lookup
        // fails.
        ButterKnife.bind(this, itemView);
    }

    public void bind(RedeemCampaignEntryHistory entry) {
        campaignTitle.setText(entry.getCampaignId());
        campaignPeriod.setText(entry.getCampaignName());
        // Measuring with both specs unspecified lets the row take its natural size from the text
        // just set.
        this.itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    public int getItemPosition() {
        return position;
    }

}
