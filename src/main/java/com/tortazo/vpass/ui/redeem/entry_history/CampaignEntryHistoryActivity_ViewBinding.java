/*
 * Connects CampaignEntryHistoryActivity to its views. It looks up the list, the message text and
 * the info icon in the given root, stores them in the activity's fields, and routes clicks on the
 * info icon and the close button to onClicked through debouncing listeners. The root is the
 * window's decor view unless another one is passed. unbind reverses this and can run only once.
 */
package com.tortazo.vpass.ui.redeem.entry_history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class CampaignEntryHistoryActivity_ViewBinding implements Unbinder {
  private CampaignEntryHistoryActivity target;

  private View campaignInfoView;

  private View closeButtonView;

  @UiThread
  public CampaignEntryHistoryActivity_ViewBinding(CampaignEntryHistoryActivity target) {
    // The decor view must already hold the content, so this has to run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CampaignEntryHistoryActivity_ViewBinding(final CampaignEntryHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field name when the id is missing, and castView does
    // the same when the view has a different type.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.entry_campaign_entry_history_detail, "field 'recyclerView'"), R.id.entry_campaign_entry_history_detail, "field 'recyclerView'", RecyclerView.class);
    target.message = Utils.castView(Utils.findRequiredView(source, R.id.campaign_entry_history_message, "field 'message'"), R.id.campaign_entry_history_message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_campaign_info, "field 'campaignInfo' and method 'onClicked'");
    target.campaignInfo = Utils.castView(view, R.id.icon_campaign_info, "field 'campaignInfo'", ImageView.class);
    campaignInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClicked'");
    // Only a listener is bound for the close button; the view is kept so that unbind can detach
    // it.
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaignEntryHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.message = null;
    target.campaignInfo = null;

    campaignInfoView.setOnClickListener(null);
    campaignInfoView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
