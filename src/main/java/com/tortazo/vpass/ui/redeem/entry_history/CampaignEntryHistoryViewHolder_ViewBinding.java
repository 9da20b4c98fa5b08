/*
 * Looks up the title and period text views in a row view and stores them in a
 * CampaignEntryHistoryViewHolder; unbind nulls both fields and refuses a second call.
 */
package com.tortazo.vpass.ui.redeem.entry_history;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class CampaignEntryHistoryViewHolder_ViewBinding implements Unbinder {
  private CampaignEntryHistoryViewHolder target;

  @UiThread
  public CampaignEntryHistoryViewHolder_ViewBinding(CampaignEntryHistoryViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails, naming the field, if the id is absent or the view is not a TextView.
    target.campaignTitle = Utils.castView(Utils.findRequiredView(source, R.id.campaign_title, "field 'campaignTitle'"), R.id.campaign_title, "field 'campaignTitle'", TextView.class);
    target.campaignPeriod = Utils.castView(Utils.findRequiredView(source, R.id.campaign_period, "field 'campaignPeriod'"), R.id.campaign_period, "field 'campaignPeriod'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaignEntryHistoryViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.campaignTitle = null;
    target.campaignPeriod = null;
  }
}
