/*
 * Wires NotificationSettingFragment to its inflated layout: the constructor looks up each required
 * view by id, casts it to the field's type, stores it on the target and, for the two switches and
 * the back button, adds a DebouncingOnClickListener that forwards to onClicked. unbind reverses
 * this by clearing the target's fields and removing the listeners, and it may be called only once
 * per binding.
 */
package com.tortazo.vpass.ui.menu.notification_setting;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class NotificationSettingFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public NotificationSettingFragment target;

    /**
     * Kept so unbind can remove the listener; the target's field is cleared separately.
     */
    public View switchInfoView;

    public View switchExpenseReportView;

    public View backButtonView;


    @UiThread
    public NotificationSettingFragment_ViewBinding(final NotificationSettingFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is absent from the layout,
        // so a renamed id surfaces at bind time.
        view = Utils.findRequiredView(source, R.id.switch_notification_info, "field 'switchNotificationInfo' and method 'onClicked'");
        target.switchNotificationInfo = Utils.castView(view, R.id.switch_notification_info, "field 'switchNotificationInfo'", Switch.class);
        switchInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.switch_notification_expense_report, "field 'switchNotificationExpenseReport' and method 'onClicked'");
        target.switchNotificationExpenseReport = Utils.castView(view, R.id.switch_notification_expense_report, "field 'switchNotificationExpenseReport'", Switch.class);
        switchExpenseReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        target.layoutExpenseReport = Utils.findRequiredViewAsType(source, R.id.layout_expense_report, "field 'layoutExpenseReport'", ConstraintLayout.class);
        target.notificationSettingExpenseReport = Utils.findRequiredViewAsType(source, R.id.notification_setting_expense_report, "field 'notificationSettingExpenseReport'", TextView.class);
        target.expenseReportDescription = Utils.findRequiredViewAsType(source, R.id.expense_report_desc_first, "field 'expenseReportDescription'", TextView.class);
        // The back button has no field on the target and is bound only for its click listener.
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onClicked'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NotificationSettingFragment target = this.target;
        // A second call throws because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.switchNotificationInfo = null;
        target.switchNotificationExpenseReport = null;
        target.layoutExpenseReport = null;
        target.notificationSettingExpenseReport = null;
        target.expenseReportDescription = null;

        // Listeners are removed so the views no longer call back into the fragment after
        // unbinding.
        switchInfoView.setOnClickListener(null);
        switchInfoView = null;
        switchExpenseReportView.setOnClickListener(null);
        switchExpenseReportView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
