/*
 * Binds the row's title and period views by id, attaches a click listener to the row container
 * that forwards to the holder's onClicked, and undoes all of this on unbind.
 */
package com.tortazo.vpass.ui.redeem.list.entry_history;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;
import com.tortazo.vpass.view.EllipsizeIconTextView;

public class CampaignEntryHistoryViewHolder_ViewBinding implements Unbinder {
    public CampaignEntryHistoryViewHolder target;

    public View clickView;

    @UiThread
    public CampaignEntryHistoryViewHolder_ViewBinding(CampaignEntryHistoryViewHolder target, View source) {
        this.target = target;

        target.campaignTitle = Utils.findRequiredViewAsType(source, R.id.campaign_title, "field 'campaignTitle'", EllipsizeIconTextView.class);
        target.campaignPeriod = Utils.findRequiredViewAsType(source, R.id.campaign_period, "field 'campaignPeriod'", TextView.class);

        // The container is kept in a field so unbind can detach its listener; the quoted text
        // names the method that needed this view.
        clickView = Utils.findRequiredView(source, R.id.campaign_container, "method 'onClicked'");
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CampaignEntryHistoryViewHolder target = this.target;
        // Calling unbind twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.campaignTitle = null;
        target.campaignPeriod = null;

        // Detaching the listener stops a tap from reaching a holder whose views have been cleared.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
