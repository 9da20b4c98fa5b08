/*
 * Holds typed references to the notification settings screen's views: a toolbar with its back
 * button and title, plus two rows that each pair a label with a SwitchCompat. The subclass passes
 * the views in after mapping the inflated layout, and because every field is final and @NonNull,
 * each argument must be a non-null view of the declared type.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CedynaNotificationSettingFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView appbarTitle;
    @NonNull
    public final ConstraintLayout appbarTitleLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ConstraintLayout bankAccountDetailSearchToolbar;
    @NonNull
    public final ConstraintLayout layoutExpenseReport;
    @NonNull
    public final TextView notificationSettingExpenseReport;
    @NonNull
    public final TextView notificationSettingInfo;
    @NonNull
    public final SwitchCompat switchNotificationExpenseReport;
    @NonNull
    public final SwitchCompat switchNotificationInfo;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters are taken in a fixed order that the subclass must match; swapping two arguments
     * of the same type, such as the two SwitchCompat views, would compile yet put the info switch
     * in the expense report field.
     */
    public CedynaNotificationSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView appbarTitle, ConstraintLayout appbarTitleLayout, ImageView backButton,
            ConstraintLayout bankAccountDetailSearchToolbar, ConstraintLayout layoutExpenseReport,
            TextView notificationSettingExpenseReport, TextView notificationSettingInfo,
            SwitchCompat switchNotificationExpenseReport, SwitchCompat switchNotificationInfo, Toolbar toolbar) {
        // The base class receives the binding component, root and count of observed fields before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarTitle = appbarTitle;
        this.appbarTitleLayout = appbarTitleLayout;
        this.backButton = backButton;
        this.bankAccountDetailSearchToolbar = bankAccountDetailSearchToolbar;
        this.layoutExpenseReport = layoutExpenseReport;
        this.notificationSettingExpenseReport = notificationSettingExpenseReport;
        this.notificationSettingInfo = notificationSettingInfo;
        this.switchNotificationExpenseReport = switchNotificationExpenseReport;
        this.switchNotificationInfo = switchNotificationInfo;
        this.toolbar = toolbar;
    }

}
