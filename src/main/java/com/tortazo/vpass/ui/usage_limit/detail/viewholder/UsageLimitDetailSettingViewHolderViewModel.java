/*
 * Answers the settings row holder's notification questions, reporting whether system notifications
 * are on and showing the push-setting link when they are off or isNoticeTypeOne() is false.
 */
package com.tortazo.vpass.ui.usage_limit.detail.viewholder;

import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.repository.PushNoticeRepository;
import com.tortazo.vpass.ui.BaseViewModel;

public class UsageLimitDetailSettingViewHolderViewModel extends BaseViewModel {

    public boolean isNotificationEnabled() {
        return Utils.areNotificationsEnabled();
    }

    public boolean isPushSettingUnavailable() {
        return !isNotificationEnabled() || !PushNoticeRepository.getInstance().isNoticeTypeOne();
    }
}
