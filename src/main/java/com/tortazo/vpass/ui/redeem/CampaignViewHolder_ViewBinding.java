/*
 * Connects CampaignViewHolder's six view fields to views in the row and wires the
 * campaign_container click to onClicked. unbind nulls those fields and detaches the click
 * listener. It can run only once, since the first call clears target.
 */
package com.tortazo.vpass.ui.redeem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;
import com.tortazo.vpass.view.EllipsizeIconTextView;

public class CampaignViewHolder_ViewBinding implements Unbinder {
  public CampaignViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the container view.
   */
  public View campaignContainerView;

  @UiThread
  public CampaignViewHolder_ViewBinding(final CampaignViewHolder target, View source) {
    this.target = target;

    target.campaignTitle = Utils.findRequiredViewAsType(source, R.id.campaign_title, "field 'campaignTitle'", EllipsizeIconTextView.class);
    target.campaignPeriod = Utils.findRequiredViewAsType(source, R.id.campaign_period, "field 'campaignPeriod'", TextView.class);
    target.campaignImage = Utils.findRequiredViewAsType(source, R.id.campaign_image, "field 'campaignImage'", ImageView.class);
    target.campaignEntryNecessary = Utils.findRequiredViewAsType(source, R.id.campaign_entry_necessary, "field 'campaignEntryNecessary'", TextView.class);
    target.campaignEntryUnnecessary = Utils.findRequiredViewAsType(source, R.id.campaign_entry_unnecessary, "field 'campaignEntryUnnecessary'", TextView.class);
    View view;
    // Looked up once as a plain View so the same object can be cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.campaign_container, "field 'campaignContainer' and method 'onClicked'");
    // Throws if the view is not a ConstraintLayout.
    target.campaignContainer = Utils.castView(view, R.id.campaign_container, "field 'campaignContainer'", ConstraintLayout.class);
    campaignContainerView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its posted re-enable
    // runs, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaignViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.campaignTitle = null;
    target.campaignPeriod = null;
    target.campaignImage = null;
    target.campaignEntryNecessary = null;
    target.campaignEntryUnnecessary = null;
    target.campaignContainer = null;

    // Detaching the listener stops the container from calling into a holder whose fields are now
    // null.
    campaignContainerView.setOnClickListener(null);
    campaignContainerView = null;
  }
}
