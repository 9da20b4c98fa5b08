/*
 * Binds the fragment's RecyclerView and message TextView from its inflated layout and releases
 * them on unbind.
 */
package com.tortazo.vpass.ui.redeem.list.in_session;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class CampaignInSessionFragment_ViewBinding implements Unbinder {
  public CampaignInSessionFragment target;

  @UiThread
  public CampaignInSessionFragment_ViewBinding(CampaignInSessionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.campaign_list_detail, "field 'recyclerView'", RecyclerView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.campaign_list_message, "field 'message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaignInSessionFragment target = this.target;
    // A second unbind fails fast instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.message = null;
  }
}
