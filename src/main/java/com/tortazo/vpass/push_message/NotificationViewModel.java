/*
 * Exposes three actions that write to repository singletons: setting the current login type,
 * saving a payload record whose fields are all empty, and saving empty push settings.
 */
package com.tortazo.vpass.push_message;

import com.tortazo.vpass.shared_library.service.repository.CedynaPushNoticeRepository;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.shared_library.service.repository.PushNoticeRepository;
import com.tortazo.vpass.ui.BaseViewModel;

/**
 * 通知用ViewModel.
 *
 */
public final class NotificationViewModel extends BaseViewModel {

    /**
     * ログインオプション通知.
     *
     * @param loginOptionType ログインオプション種別
     */
    public final void updateLoginNotice(int loginOptionType) {
        // Each method fetches its singleton and does nothing when getInstance returns null, so a
        // call made before the repository exists is dropped instead of failing.
        LoginRepository loginRepository = LoginRepository.getInstance();
        if (loginRepository != null) {
            loginRepository.setNowLoginType(loginOptionType);
        }
    }

    public final void sendCedynaNotice() {
        CedynaPushNoticeRepository cedynaPushNoticeRepository = CedynaPushNoticeRepository.getInstance();

        if (cedynaPushNoticeRepository != null) {
            // CedynaPayload is an inner class, so a service instance is built only to create it;
            // every payload field keeps its empty-string default.
            cedynaPushNoticeRepository.savePushPayload(false, "", new VpassFireMessagingService().new CedynaPayload());
        }
    }

    public final void sendPushNotice() {
        PushNoticeRepository pushNoticeRepository = PushNoticeRepository.getInstance();
        if (pushNoticeRepository != null) {
            // The fourth argument takes its declared default (true).
            pushNoticeRepository.savePushSettings(false, "", "", true);
        }
    }

}
