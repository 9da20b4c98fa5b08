/*
 * Connects the panel_main RecyclerView to CampaignDistributeFragment.panelMain and clears it again
 * on unbind.
 */
package com.tortazo.vpass.ui.redeem;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class CampaignDistributeFragment_ViewBinding implements Unbinder {
  public CampaignDistributeFragment target;

  @UiThread
  public CampaignDistributeFragment_ViewBinding(CampaignDistributeFragment target, View source) {
    this.target = target;

    // Throws when panel_main is missing from source or is not a RecyclerView, so the layout must
    // contain it.
    target.panelMain = Utils.findRequiredViewAsType(source, R.id.panel_main, "field 'panelMain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaignDistributeFragment target = this.target;
    // The first call clears target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.panelMain = null;
  }
}
