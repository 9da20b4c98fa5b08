/*
 * Connects CampaignBannerInfoFragment's four @BindView fields to views in its inflated layout;
 * ButterKnife.bind finds this class by the fragment's class name plus _ViewBinding.
 */
package com.tortazo.vpass.ui.credit_card.point.common_point;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class CampaignBannerInfoFragment_ViewBinding implements Unbinder {
    public CampaignBannerInfoFragment target;

    @UiThread
    public CampaignBannerInfoFragment_ViewBinding(CampaignBannerInfoFragment target, View source) {
        this.target = target;

        // Each lookup requires a view with that id and type, and the quoted field name is used in
        // the error raised when one is missing.
        target.bannerImage = Utils.findRequiredViewAsType(source, R.id.campaign_banner_list_image, "field 'bannerImage'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.campaign_banner_list_title, "field 'title'", TextView.class);
        target.campaignDate = Utils.findRequiredViewAsType(source, R.id.campaign_banner_list_date, "field 'campaignDate'", TextView.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Only the reference to the fragment is dropped; the view fields assigned in the
        // constructor stay set.
        target = null;
    }
}
