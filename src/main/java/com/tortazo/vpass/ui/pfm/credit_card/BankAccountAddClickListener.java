/*
 * Keeps the adapter and the group its row was bound to. A click reads the adapter's
 * paymentListener at that moment and reports the view and the card's record id.
 */
package com.tortazo.vpass.ui.pfm.credit_card;

import android.view.View;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.tortazo.vpass.shared_library.service.model.PFMPayment;

/**
 * The "link a bank account" row of a card without one: passes the card's id (its payment
 * detail's record id) to the adapter's listener.
 */
public class BankAccountAddClickListener implements View.OnClickListener {
    private final PFMPaymentAdapter adapter;
    private final ExpandableGroup group;

    public BankAccountAddClickListener(PFMPaymentAdapter adapter, ExpandableGroup group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        // The group must be a PFMPayment; the cast fails for any other group type.
        adapter.paymentListener.onBankAccountAddClick(v, ((PFMPayment) group).detail.getRecordId());
    }
}
