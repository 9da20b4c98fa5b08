/*
 * Connects CampaignListFragment to its layout in the ButterKnife way. The constructor looks up
 * each required view by id and stores it in the fragment's fields. It also sends clicks on the
 * menu icon and the back button through debouncing listeners to the fragment's clickListener.
 * unbind reverses all of this and can run only once.
 */
package com.tortazo.vpass.ui.redeem.list;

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
import com.tortazo.vpass.ui.BaseFragment;

public class CampaignListFragment_ViewBinding implements Unbinder {
  private CampaignListFragment target;

  private View campaignListMenuView;

  private View backButtonView;

  @UiThread
  public CampaignListFragment_ViewBinding(final CampaignListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not a RecyclerView.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.campaign_list_detail, "field 'recyclerView'"), R.id.campaign_list_detail, "field 'recyclerView'", RecyclerView.class);
    target.message = Utils.castView(Utils.findRequiredView(source, R.id.campaign_list_message, "field 'message'"), R.id.campaign_list_message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.campaign_list_menu, "field 'campaignListMenu' and method 'onClicked'");
    target.campaignListMenu = Utils.castView(view, R.id.campaign_list_menu, "field 'campaignListMenu'", ImageView.class);
    campaignListMenuView = view;
    // clickListener is read at click time rather than at bind time, so it only needs to be set
    // before the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ((BaseFragment) target).clickListener.onClick(v);
      }
    });
    // The back button gets only a click handler; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ((BaseFragment) target).clickListener.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaignListFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.message = null;
    target.campaignListMenu = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbinding.
    campaignListMenuView.setOnClickListener(null);
    campaignListMenuView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
