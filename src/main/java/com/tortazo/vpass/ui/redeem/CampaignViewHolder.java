/*
 * Shows one campaign row and routes its click to a CampaignItemClickListener. bind fills the
 * title, description, image and entry badge, stores the campaign for the click handler, and
 * schedules a one-time pre-draw step. A container click passes through onClicked into
 * clickListener, which picks the URL and whether it opens in an external app.
 */
package com.tortazo.vpass.ui.redeem;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.Campaign;
import com.tortazo.vpass.ui.redeem.list.CampaignItemClickListener;
import com.tortazo.vpass.view.DebouncedOnClickListener;
import com.tortazo.vpass.view.EllipsizeIconTextView;

public class CampaignViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.campaign_period)
    public TextView campaignPeriod;
    @BindView(R.id.campaign_title)
    public EllipsizeIconTextView campaignTitle;
    @BindView(R.id.campaign_image)
    public ImageView campaignImage;
    @BindView(R.id.campaign_entry_necessary)
    public TextView campaignEntryNecessary;
    @BindView(R.id.campaign_entry_unnecessary)
    public TextView campaignEntryUnnecessary;
    @BindView(R.id.campaign_container)
    public ConstraintLayout campaignContainer;

    /**
     * Context used for Glide requests; the adapter passes the parent's context.
     */
    public Context context;
    /**
     * Set in bind and read later by the click handler and the pre-draw listener, so bind must run
     * before any click.
     */
    public Campaign campaign;
    public CampaignItemClickListener itemClickListener;

    public CampaignViewHolder(Context context, @NonNull View itemView, CampaignItemClickListener listener) {
        super(itemView);

        this.context = context;
        this.itemClickListener = listener;

        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.campaign_container)
    public void onClicked(View view) {
        // Hands the view to clickListener, whose onDebouncedClick does the routing.
        clickListener.onClick(view);
    }

    public final DebouncedOnClickListener clickListener = new DebouncedOnClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.campaign_container) {
                // There are three cases. A valid URI that is not a production URL opens externally
                // with linkPath. A production URL opens in the app with linkPath. Anything else
                // opens in the app with getFullLinkUrl().
                boolean isOpenInExternalApp = !Utils.isProductionUrl(campaign.getLinkPath())
                        && Utils.isValidUri(campaign.getLinkPath());
                if (isOpenInExternalApp) {
                    itemClickListener.onItemClick(campaign.getLinkPath(), true);
                } else if (Utils.isProductionUrl(campaign.getLinkPath())) {
                    itemClickListener.onItemClick(campaign.getLinkPath(), false);
                } else {
                    itemClickListener.onItemClick(campaign.getFullLinkUrl(), false);
                }
            }
        }
    };

    public void bind(Campaign campaign) {
        campaignTitle.setText(campaign.getName());
        campaignPeriod.setText(campaign.getDescription());

        // Holders are reused, so both branches set the image: a path triggers a load, and
        // otherwise pending requests and the drawable are cleared so an earlier campaign's image
        // does not stay.
        if (!io.realm.internal.Util.isEmptyString(campaign.getImageUrl())) {
            GlideUrl imageUrl = Utils.buildImageUrl(campaign.getImageUrl());

            Glide.with(context)
                    .load(imageUrl)
                    .into(campaignImage);
        } else {
            Glide.with(context).clear(campaignImage);
            campaignImage.setImageDrawable(null);
        }

        // At most one badge is visible; each branch sets both views because a recycled row keeps
        // its last visibility.
        if (campaign.getDispType() == Campaign.EntoryDispType.Necessary) {
            campaignEntryNecessary.setVisibility(View.VISIBLE);
            campaignEntryUnnecessary.setVisibility(View.GONE);
        } else if (campaign.getDispType() == Campaign.EntoryDispType.Unnecessary) {
            campaignEntryNecessary.setVisibility(View.GONE);
            campaignEntryUnnecessary.setVisibility(View.VISIBLE);
        } else {
            campaignEntryNecessary.setVisibility(View.GONE);
            campaignEntryUnnecessary.setVisibility(View.GONE);
        }

        // Measures the row with no size limit in either direction.
        itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // Stored before the listener is added, so onPreDraw reads this campaign, or a later one if
        // the holder is rebound before drawing.
        this.campaign = campaign;
        campaignTitle.getViewTreeObserver()
                .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Uses the same external-link test as the click handler. Only such rows get the
                // title ellipsized with an icon, and this runs at pre-draw, after the title has
                // been laid out.
                if (!Utils.isProductionUrl(CampaignViewHolder.this.campaign.getLinkPath())
                        && Utils.isValidUri(CampaignViewHolder.this.campaign.getLinkPath())) {
                    campaignTitle.ellipsizeWithIcon();
                }
                // Removing itself makes this run once per bind, and returning true lets the frame
                // draw.
                campaignTitle.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }
}
