/*
 * Keeps the adapter and the bound group. On click, the adapter's paymentListener gets
 * onSettingClick with the view and the card's record id.
 */
package com.tortazo.vpass.ui.pfm.credit_card;

import android.view.View;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.tortazo.vpass.shared_library.service.model.PFMPayment;

/**
 * The setting mark of a card row: passes the card's id (its payment detail's record id) to the
 * adapter's listener.
 */
public class SettingClickListener implements View.OnClickListener {
    private final PFMPaymentAdapter adapter;
    private final ExpandableGroup group;

    public SettingClickListener(PFMPaymentAdapter adapter, ExpandableGroup group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        // paymentListener is read at click time, so a listener set after binding still gets the
        // click; the group must be a PFMPayment.
        adapter.paymentListener.onSettingClick(v, ((PFMPayment) group).detail.getRecordId());
    }
}
