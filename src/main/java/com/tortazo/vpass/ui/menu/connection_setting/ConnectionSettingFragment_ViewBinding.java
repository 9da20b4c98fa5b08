/*
 * Binds the connection settings screen's views into ConnectionSettingFragment fields with
 * ButterKnife, for five status widgets (SMBC, Moneytree, prepaid, SBI Sec, Mobit) and a back
 * button. Six views get debounced click listeners that all call target.onClicked. The binding
 * keeps its own references to those six views so unbind can remove the listeners. The constructor
 * runs on the UI thread against an inflated layout. unbind may run only once; afterwards the
 * fragment fields are null and clicks no longer reach the fragment.
 */
package com.tortazo.vpass.ui.menu.connection_setting;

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

public class ConnectionSettingFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already released.
     */
    public ConnectionSettingFragment target;

    /**
     * Held apart from target.widgetSmbcConnectStatus, which unbind nulls before it detaches this
     * view's listener.
     */
    public View smbcConnectStatusView;

    public View prepaidConnectStatusView;



    public View sbiSecConnectStatusView;

    public View mobitConnectStatusView;

    public View moneytreeConnectStatusView;

    /**
     * The back button has no fragment field, so this reference is the only way unbind can reach
     * it.
     */
    public View backButtonView;

    /**
     * Each required lookup throws if the id is missing from source and names the quoted field or
     * method in its message, so the layout must contain every id used here.
     */
    @UiThread
    public ConnectionSettingFragment_ViewBinding(final ConnectionSettingFragment target, View source) {
        this.target = target;

        View view;
        // Found first as a plain View and cast afterwards because the same view serves both as a
        // field and as a click target; castView checks that it is a ConstraintLayout.
        view = Utils.findRequiredView(source, R.id.widget_smbc_connect_status, "field 'widgetSmbcConnectStatus' and method 'onClicked'");
        target.widgetSmbcConnectStatus = Utils.castView(view, R.id.widget_smbc_connect_status, "field 'widgetSmbcConnectStatus'", ConstraintLayout.class);
        smbcConnectStatusView = view;
        // ButterKnife's debouncing listener ignores further clicks until its re-enable has run on
        // the main thread, so a double tap calls onClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable widget calls the same onClicked, which has to tell them apart by
                // the id of p0.
                target.onClicked(p0);
            }
        });
        // The SMBC status parts are bound as fields only, with no click handling.
        target.smbcStatus = Utils.findRequiredViewAsType(source, R.id.smbc_connect_status, "field 'smbcStatus'", ImageView.class);
        target.smbcConnectClosed = Utils.findRequiredViewAsType(source, R.id.widget_smbc_closed_status, "field 'smbcConnectClosed'", ConstraintLayout.class);
        target.smbcMessage = Utils.findRequiredViewAsType(source, R.id.smbc_message, "field 'smbcMessage'", TextView.class);
        target.smbcDisconnection = Utils.findRequiredViewAsType(source, R.id.smbc_disconnect, "field 'smbcDisconnection'", TextView.class);
        target.smbcConnection = Utils.findRequiredViewAsType(source, R.id.smbc_connect, "field 'smbcConnection'", TextView.class);
        target.smbcConnected = Utils.findRequiredViewAsType(source, R.id.smbc_connected, "field 'smbcConnected'", TextView.class);

        view = Utils.findRequiredView(source, R.id.widget_moneytree_connect_status, "field 'widgetMoneytreeConnectStatus' and method 'onClicked'");
        target.widgetMoneytreeConnectStatus = Utils.castView(view, R.id.widget_moneytree_connect_status, "field 'widgetMoneytreeConnectStatus'", ConstraintLayout.class);
        moneytreeConnectStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        // The Moneytree parts follow the same pattern; only the outer widget is clickable.
        target.moneyTreeStatus = Utils.findRequiredViewAsType(source, R.id.moneytree_connect_status, "field 'moneyTreeStatus'", ImageView.class);
        target.moneyTreeLabelStatus = Utils.findRequiredViewAsType(source, R.id.label_moneytree, "field 'moneyTreeLabelStatus'", TextView.class);
        target.moneytreeConnectClosed = Utils.findRequiredViewAsType(source, R.id.widget_moneytree_closed_status, "field 'moneytreeConnectClosed'", ConstraintLayout.class);
        target.moneyTreeDisconnection = Utils.findRequiredViewAsType(source, R.id.moneytree_disconnect, "field 'moneyTreeDisconnection'", TextView.class);
        target.moneyTreeConnection = Utils.findRequiredViewAsType(source, R.id.moneytree_connect, "field 'moneyTreeConnection'", TextView.class);

        // The lookups are independent, so binding the prepaid warning and list before the
        // clickable prepaid widget changes nothing.
        target.prepaidWarningStatus = Utils.findRequiredViewAsType(source, R.id.widget_prepaid_connect_warning_status, "field 'prepaidWarningStatus'", ConstraintLayout.class);
        target.prepaidStatus = Utils.findRequiredViewAsType(source, R.id.prepaid_connect_status, "field 'prepaidStatus'", ImageView.class);
        target.prepaidConnection = Utils.findRequiredViewAsType(source, R.id.prepaid_connect, "field 'prepaidConnection'", TextView.class);
        target.prepaidCardList = Utils.findRequiredViewAsType(source, R.id.prepaid_card_list, "field 'prepaidCardList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.widget_prepaid_connect_status, "field 'widgetPrepaidConnectStatus' and method 'onClicked'");
        target.widgetPrepaidConnectStatus = Utils.castView(view, R.id.widget_prepaid_connect_status, "field 'widgetPrepaidConnectStatus'", ConstraintLayout.class);
        prepaidConnectStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        target.prepaidMessage = Utils.findRequiredViewAsType(source, R.id.prepaid_connect_message, "field 'prepaidMessage'", TextView.class);

        // SBI Sec and Mobit repeat the SMBC pattern: a clickable outer widget, then its status
        // icon, its connect and disconnect texts and its closed-state layout.
        view = Utils.findRequiredView(source, R.id.widget_sbi_sec_connect_status, "field 'widgetSbiSecConnectStatus' and method 'onClicked'");
        target.widgetSbiSecConnectStatus = Utils.castView(view, R.id.widget_sbi_sec_connect_status, "field 'widgetSbiSecConnectStatus'", ConstraintLayout.class);
        sbiSecConnectStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        target.sbiSecStatus = Utils.findRequiredViewAsType(source, R.id.sbi_sec_connect_status, "field 'sbiSecStatus'", ImageView.class);
        target.sbiSecDisconnection = Utils.findRequiredViewAsType(source, R.id.sbi_sec_disconnect, "field 'sbiSecDisconnection'", TextView.class);
        target.sbiSecConnection = Utils.findRequiredViewAsType(source, R.id.sbi_sec_connect, "field 'sbiSecConnection'", TextView.class);
        target.sbiSecConnectClosed = Utils.findRequiredViewAsType(source, R.id.widget_sbi_sec_closed_status, "field 'sbiSecConnectClosed'", ConstraintLayout.class);

        view = Utils.findRequiredView(source, R.id.widget_mobit_connect_status, "field 'widgetMobitConnectStatus' and method 'onClicked'");
        target.widgetMobitConnectStatus = Utils.castView(view, R.id.widget_mobit_connect_status, "field 'widgetMobitConnectStatus'", ConstraintLayout.class);
        mobitConnectStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        target.mobitStatus = Utils.findRequiredViewAsType(source, R.id.mobit_connect_status, "field 'mobitStatus'", ImageView.class);
        target.mobitDisconnection = Utils.findRequiredViewAsType(source, R.id.mobit_disconnect, "field 'mobitDisconnection'", TextView.class);
        target.mobitConnection = Utils.findRequiredViewAsType(source, R.id.mobit_connect, "field 'mobitConnection'", TextView.class);
        target.mobitConnectClosed = Utils.findRequiredViewAsType(source, R.id.widget_mobit_closed_status, "field 'mobitConnectClosed'", ConstraintLayout.class);

        // Only a method is bound here, so no fragment field is set and unbind nulls none for it.
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onClicked'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    /**
     * Releases in three steps: mark the binding cleared, null every fragment field the constructor
     * set, then detach the click listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        ConnectionSettingFragment target = this.target;
        // A second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these view references lets the fragment outlive its views without holding on to
        // them.
        target.widgetSmbcConnectStatus = null;
        target.smbcStatus = null;
        target.smbcConnectClosed = null;
        target.smbcMessage = null;
        target.smbcDisconnection = null;
        target.smbcConnection = null;
        target.smbcConnected = null;
        target.widgetMoneytreeConnectStatus = null;
        target.moneyTreeStatus = null;
        target.moneyTreeLabelStatus = null;
        target.moneytreeConnectClosed = null;
        target.moneyTreeDisconnection = null;
        target.moneyTreeConnection = null;
        target.prepaidStatus = null;
        target.prepaidConnection = null;
        target.prepaidCardList = null;
        target.widgetPrepaidConnectStatus = null;
        target.prepaidMessage = null;
        target.prepaidWarningStatus = null;
        target.widgetSbiSecConnectStatus = null;
        target.sbiSecStatus = null;
        target.sbiSecDisconnection = null;
        target.sbiSecConnection = null;
        target.sbiSecConnectClosed = null;
        target.widgetMobitConnectStatus = null;
        target.mobitStatus = null;
        target.mobitDisconnection = null;
        target.mobitConnection = null;
        target.mobitConnectClosed = null;

        // Each anonymous listener captures the fragment, so removing it is what stops the views
        // from keeping the fragment reachable.
        smbcConnectStatusView.setOnClickListener(null);
        smbcConnectStatusView = null;
        prepaidConnectStatusView.setOnClickListener(null);
        prepaidConnectStatusView = null;
        sbiSecConnectStatusView.setOnClickListener(null);
        sbiSecConnectStatusView = null;
        mobitConnectStatusView.setOnClickListener(null);
        mobitConnectStatusView = null;
        moneytreeConnectStatusView.setOnClickListener(null);
        moneytreeConnectStatusView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
