/*
 * Answers the webview screen's questions about stored flags, saved cookies, notification prompts
 * and biometric login by reading shared repository singletons. Each method queries its repository
 * at call time. Only requestHomeRefresh writes anything.
 */
package com.tortazo.vpass.ui.webview;

import android.content.Context;

import androidx.biometric.BiometricManager;

import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.db.SavedCookieRO;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.HomeRepository;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.shared_library.service.repository.PointRepository;
import com.tortazo.vpass.shared_library.service.repository.PushNoticeRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.util.List;

public class WebviewViewModel extends BaseViewModel {
    /**
     * Taken from the application singleton when the view model is built, and used only for the
     * biometric check.
     */
    public Context context = VpassApplication.getInstance();

    private boolean isBiometricAvailable(Context context) {
        // Any canAuthenticate result other than 12 counts as available.
        return BiometricManager.from(context).canAuthenticate() != 12;
    }

    public boolean isShoulderHackNotShow() {
        return CommonRepository.getSharedInstance().isFlagEnabled("shoulderHackNotShow");
    }

    public List<SavedCookieRO> getSavedCookies() {
        return PointRepository.obtainInstance().getSavedCookies();
    }

    public boolean shouldShowUsageAmountNotification() {
        // True when the preference key is absent and either system notifications are off or the
        // notice type is not one; once the key is stored this always returns false.
        return (!Utils.areNotificationsEnabled() || !PushNoticeRepository.getInstance().isNoticeTypeOne()) && !CommonRepository.getSharedInstance().hasPreference("usageAmountNotificationInduction");
    }

    public boolean shouldShowUsageDetailNotification() {
        // Same rule as above but keyed on its own preference, so storing one key leaves the other
        // prompt unaffected.
        return (!Utils.areNotificationsEnabled() || !PushNoticeRepository.getInstance().isNoticeTypeOne()) && !CommonRepository.getSharedInstance().hasPreference("usageDetailNotificationInduction");
    }

    public boolean isBiometricLoginAvailable() {
        // Offered only when the device passes the check and fingerprint login is not already on.
        return isBiometricAvailable(this.context) && !LoginRepository.getInstance().isFingerPrintLogin();
    }

    public void requestHomeRefresh() {
        // Sets the linked flag in the home repository; nothing in this class clears it.
        HomeRepository.getInstance().setTidLinked(true);
    }
}
