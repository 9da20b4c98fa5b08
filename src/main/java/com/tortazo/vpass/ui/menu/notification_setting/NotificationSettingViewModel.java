/*
 * Passes the fragment's notification choices to the PushNoticeRepository singleton and reads
 * stored state back from it; info changes register with this object as callback, and its
 * server-error and completion callbacks do nothing.
 */
package com.tortazo.vpass.ui.menu.notification_setting;

import com.tortazo.vpass.shared_library.service.data.remote.app.TerminalAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.repository.PushNoticeRepository;
import com.tortazo.vpass.ui.BaseViewModel;

public class NotificationSettingViewModel extends BaseViewModel implements TerminalAPI.ResultCallback {
    @Override
    public void onServerError(ErrorMessage errorMessage) {

    }

    @Override
    public void onComplete() {

    }

    // call push notice API to set info notification
    public void setInfoNotification(boolean enabled) {
        // Passes this as the result callback, so outcomes arrive in the empty onServerError and
        // onComplete.
        PushNoticeRepository.getInstance().registerTerminalWithTutorial(enabled, this);
    }

    // register push notice for receive expense report
    public void setExpenseReportNotification(boolean enabled) {
        // Unlike the info setting, this registration passes no callback.
        PushNoticeRepository.getInstance().registerVpassPush(enabled);
    }

    public boolean isInfoNotificationEnabled() {
        return PushNoticeRepository.getInstance().isNoticeTypeOne();
    }

    // return state of expense report status
    public int getExpenseReportNotificationState() {
        // Returns the repository's raw count; the fragment treats 1 as on and every other value,
        // including -1, as off.
        return PushNoticeRepository.getInstance().getPushCount();
    }
}
