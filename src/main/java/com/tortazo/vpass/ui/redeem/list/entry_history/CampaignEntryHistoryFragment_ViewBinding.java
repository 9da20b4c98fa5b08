/*
 * Binds the fragment's recycler view and two text views from the inflated layout by id, failing if
 * any of them is missing or has the wrong type, and clears them again on unbind.
 */
package com.tortazo.vpass.ui.redeem.list.entry_history;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class CampaignEntryHistoryFragment_ViewBinding implements Unbinder {
    public CampaignEntryHistoryFragment target;

    @UiThread
    public CampaignEntryHistoryFragment_ViewBinding(CampaignEntryHistoryFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent, and the quoted text names the field
        // in the error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.entry_campaign_entry_history_detail, "field 'recyclerView'", RecyclerView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.campaign_entry_history_message, "field 'message'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.campaign_entry_history_description, "field 'description'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CampaignEntryHistoryFragment target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.message = null;
        target.description = null;
    }
}
