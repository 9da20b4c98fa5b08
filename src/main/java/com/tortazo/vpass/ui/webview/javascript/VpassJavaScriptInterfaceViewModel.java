/*
 * Persists values received from page script as string preferences in the shared common repository,
 * one key per value.
 */
package com.tortazo.vpass.ui.webview.javascript;

import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.ui.BaseViewModel;

public class VpassJavaScriptInterfaceViewModel extends BaseViewModel {
    public void saveWebEmailAddress(String emailAddress) {
        CommonRepository.getSharedInstance().setStringPreference("webEmailAddress", emailAddress);
    }

    public void saveWebUserInfo(String userId, String userIdHash, String userIdHashTimestamp) {
        // Each value overwrites its own key; nothing ties the three writes together.
        CommonRepository.getSharedInstance().setStringPreference("webUserId", userId);
        CommonRepository.getSharedInstance().setStringPreference("webUserIdHash", userIdHash);
        CommonRepository.getSharedInstance().setStringPreference("webUserIdHashTimestamp", userIdHashTimestamp);
    }
}
