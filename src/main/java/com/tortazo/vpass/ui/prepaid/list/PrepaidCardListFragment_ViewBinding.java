/*
 * Binds PrepaidCardListFragment's annotated view fields to views in the inflated layout, and wires
 * the refresh and close buttons to its onClicked method through a debouncing click listener. Every
 * lookup is required, so a layout missing any of these ids throws at bind time. unbind nulls each
 * field and detaches both click listeners, and it can run only once per binding.
 */
package com.tortazo.vpass.ui.prepaid.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PrepaidCardListFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    public PrepaidCardListFragment target;

    /**
     * Both button views are kept so unbind can remove their click listeners.
     */
    public View refreshButtonView;
    public View closeButtonView;

    @UiThread
    public PrepaidCardListFragment_ViewBinding(PrepaidCardListFragment target, View source) {
        this.target = target;

        target.messageText = Utils.findRequiredViewAsType(source, R.id.list_message, "field 'messageText'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.bank_account_list_view, "field 'listView'", RecyclerView.class);
        target.totalAmountLabel = Utils.findRequiredViewAsType(source, R.id.label_total_amount, "field 'totalAmountLabel'", TextView.class);
        target.totalAmount = Utils.findRequiredViewAsType(source, R.id.total_balance, "field 'totalAmount'", TextView.class);
        target.moneyUnit = Utils.findRequiredViewAsType(source, R.id.money_unit, "field 'moneyUnit'", TextView.class);
        // The refresh view is both a field and a click target, so it is found once and then cast.
        refreshButtonView = Utils.findRequiredView(source, R.id.refresh_button, "field 'refreshButton' and method 'onClicked'");
        target.refreshButton = Utils.castView(refreshButtonView, R.id.refresh_button, "field 'refreshButton'", ImageView.class);
        refreshButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onClicked(doClick);
            }
        });
        target.totalAmountLayout = Utils.findRequiredViewAsType(source, R.id.prepaid_card_total_amount, "field 'totalAmountLayout'", ConstraintLayout.class);
        // The close button has a click handler in the fragment but no field.
        closeButtonView = Utils.findRequiredView(source, R.id.close_button, "method 'onClicked'");
        closeButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onClicked(doClick);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrepaidCardListFragment target = this.target;
        if (target == null) {
            // A second unbind call fails here instead of touching views that were already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.messageText = null;
        target.listView = null;
        target.totalAmountLabel = null;
        target.totalAmount = null;
        target.moneyUnit = null;
        target.refreshButton = null;
        target.totalAmountLayout = null;

        refreshButtonView.setOnClickListener(null);
        refreshButtonView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
