/*
 * Keeps login state for the app as a lazily created singleton. It reads and writes saved-ID,
 * auto-login, biometric and review values through the shared VpassPreference singleton, and starts
 * logins by filling a LoginData and passing it to AuthAPI.authenticate. A fresh login loads the
 * config through ConfigAPI first. It also turns stored config values into ErrorMessage popups.
 * Biometric and review-dialog decisions compare the last login timestamp with stored base dates,
 * so they need the current login info to be present.
 */
package com.tortazo.vpass.service.repository;

import android.content.Context;

import androidx.biometric.BiometricManager;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.common.Utils;
import com.tortazo.vpass.service.data.VpassPreference;
import com.tortazo.vpass.service.data.remote.app.AuthAPI;
import com.tortazo.vpass.service.data.remote.app.ConfigAPI;
import com.tortazo.vpass.service.data.remote.vpass.LogoutAPI;
import com.tortazo.vpass.service.data.remote.vpass.LogoutAPI$1;
import com.tortazo.vpass.service.data.remote.vpass.request.LogoutRequest;
import com.tortazo.vpass.service.model.ErrorMessage;
import com.tortazo.vpass.service.model.LoginData;
import com.tortazo.vpass.service.model.db.LoginInfoRO;

import io.realm.internal.Util;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Repository for login-related operations
 */
public class LoginRepository {
    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static LoginRepository instance;

    /**
     * Private so that instances come only from getInstance.
     */
    private LoginRepository() {}

    public static LoginRepository getInstance() {
        if (instance == null) {
            instance = new LoginRepository();
        }
        return instance;
    }

    /**
     * Resets all four saved-ID values: the flag becomes false and the ID, outer ID and token
     * become empty strings. clearAutoLogin repeats the same four steps when the auto-login account
     * matches the saved one.
     */
    public void clearSavedId() {
        VpassPreference pref = VpassPreference.getInstance();
        pref.saveSavedIdFlag(false);
        pref.setVpassId("");
        pref.saveSaveIdOuterId("");
        pref.saveSavedIdToken("");
    }

    /**
     * The login info is read before the transaction and both global IDs are written inside one
     * Realm transaction, so the two values commit together.
     */
    public void saveGlobalIds(String globalBusinessId, String globalCouncilId) {
        VpassPreference pref = VpassPreference.getInstance();
        LoginInfoRO loginInfo = pref.getLoginInfo();
        pref.realm.executeTransaction(transactionRealm -> VpassPreference.saveGlobalIdAndCardCode(loginInfo, globalBusinessId, globalCouncilId, transactionRealm));
    }

    /**
     * Writes only the auto-login ID; the auto-login token is left as it is.
     */
    public void setOuterId(String outerId) {
        VpassPreference.getInstance().saveAutoLoginVpassId(outerId);
    }

    /**
     * An empty type changes nothing. Any other type is stored, and every type except NO_AUTO_LOGIN
     * also copies the current account into the auto-login values.
     */
    public void saveAutoLoginType(String loginType) {
        if (!Util.isEmptyString(loginType)) {
            VpassPreference.getInstance().saveLoginOption(loginType);
            if (!loginType.equals("NO_AUTO_LOGIN")) {
                saveLoginInfo();
            }
        }
    }

    /**
     * Copies the current login's outer ID and ID token into the auto-login values. Nothing is
     * written when there is no login info or its outer ID is empty.
     */
    public void saveLoginInfo() {
        VpassPreference pref = VpassPreference.getInstance();
        LoginInfoRO loginInfo = pref.getLoginInfo();
        if (loginInfo != null) {
            String vpassId = loginInfo.getOuterId();
            if (!vpassId.isEmpty()) {
                pref.saveAutoLoginVpassId(vpassId);
                pref.saveAutoLoginIdToken(loginInfo.getIdToken());
            }
        }
    }

    /**
     * Uses the same guard as saveLoginInfo but stores only the token, and stores it in the
     * saved-ID slot; the saved-ID outer ID is not written here.
     */
    public void saveIdToken() {
        VpassPreference pref = VpassPreference.getInstance();
        LoginInfoRO loginInfo = pref.getLoginInfo();
        if (loginInfo != null) {
            String vpassId = loginInfo.getOuterId();
            if (!vpassId.isEmpty()) {
                pref.saveSavedIdToken(loginInfo.getIdToken());
            }
        }
    }

    public void clearAutoLogin() {
        VpassPreference pref = VpassPreference.getInstance();
        String savedId = pref.getAutoLoginVpassId();
        String id = pref.getSaveIdOuterId();
        // Equal IDs mean the saved ID belongs to the account that is losing auto-login, so the
        // saved ID is cleared too; when both are empty strings they also count as equal. The
        // auto-login values are reset in every case, and the option becomes NO_AUTO_LOGIN.
        if (savedId.equals(id)) {
            pref.saveSavedIdFlag(false);
            pref.setVpassId("");
            pref.saveSaveIdOuterId("");
            pref.saveSavedIdToken("");
        }
        pref.saveAutoLoginVpassId("");
        pref.saveAutoLoginIdToken("");
        pref.saveLoginOption("NO_AUTO_LOGIN");
    }

    /**
     * With stored credentials the config load is skipped and authentication starts at once through
     * loginWithPreferences.
     */
    public void login(AuthAPI.ResultCallback callback, boolean useStoredCredentials) {
        if (useStoredCredentials) {
            loginWithPreferences(this, callback);
        } else {
            // The config is loaded before a fresh login. Success starts the login, and every
            // other outcome is reported to the callback as a login failure.
            if (ConfigAPI.instance == null) {
                // The shared ConfigAPI instance is created here when no other code has created it
                // yet.
                ConfigAPI.instance = new ConfigAPI();
            }
            ConfigAPI.instance.loadConfig(new ConfigAPI.ResultCallback() {
                @Override
                public void onSuccess() {
                    LoginRepository.loginWithPreferences(LoginRepository.this, callback);
                }

                @Override
                public void onConfigError(ErrorMessage errorMessage) {
                    callback.onLoginFailure(errorMessage);
                }

                @Override
                public void onIoError(Throwable throwable) {
                    // IO, connectivity, unknown and retry outcomes carry no server message, so a
                    // blank ErrorMessage is passed; only config and API errors forward the
                    // server's message.
                    callback.onLoginFailure(new ErrorMessage());
                }

                @Override
                public void onNoConnectivity(IOException throwable) {
                    callback.onLoginFailure(new ErrorMessage());
                }

                @Override
                public void onApiError(ErrorMessage errorMessage) {
                    callback.onLoginFailure(errorMessage);
                }

                @Override
                public void onUnknownError(Throwable throwable) {
                    callback.onLoginFailure(new ErrorMessage());
                }

                @Override
                public void onRetryRequired() {
                    callback.onLoginFailure(new ErrorMessage());
                }
            });
        }
    }

    /**
     * Builds an auto-login request with loginState 0 and retryCount 1. The stored auto-login ID
     * token becomes the session key, the device token goes into nickname and displayName is empty;
     * userId is not set.
     */
    public static void loginWithPreferences(LoginRepository repository, AuthAPI.ResultCallback callback) {
        LoginData loginData = new LoginData();
        loginData.loginState = 0;
        loginData.retryCount = 1;
        String deviceId = VpassPreference.getInstance().getOrCreateDeviceId();
        String idToken = VpassPreference.getInstance().getAutoLoginIdToken();
        String deviceToken = VpassPreference.getInstance().getDeviceToken();
        loginData.deviceId = deviceId;
        loginData.sessionKey = idToken;
        loginData.displayName = "";
        loginData.nickname = deviceToken;
        AuthAPI.getInstance().authenticate(loginData, callback);
    }

    public static void loginWithStoredToken(LoginRepository repository, LoginData loginData, AuthAPI.ResultCallback callback) {
        String deviceId = VpassPreference.getInstance().getOrCreateDeviceId();
        loginData.deviceId = deviceId;
        String sessionKey = VpassPreference.getInstance().getSavedIdToken();
        String savedVpassId = VpassPreference.getInstance().getVpassId();
        // If any check fails, the caller's data goes out as a loginState 1 request with only
        // deviceId added. For example, an entered "u1" against a saved "u2" takes this path.
        // loginData.userId and the saved ID must not be null, because equals and isEmpty are
        // called on them.
        if (sessionKey == null || sessionKey.isEmpty()
                || savedVpassId.isEmpty() || !loginData.userId.equals(savedVpassId)) {
            loginData.loginState = 1;
            AuthAPI.getInstance().authenticate(loginData, callback);
            return;
        }
        // Token path: the user ID is cleared and the saved token is sent as the session key, with
        // retryCount 0 rather than the 1 used by loginWithPreferences.
        loginData.loginState = 0;
        loginData.userId = "";
        loginData.retryCount = 0;
        String deviceToken = VpassPreference.getInstance().getDeviceToken();
        loginData.nickname = deviceToken;
        loginData.displayName = "";
        loginData.sessionKey = sessionKey;
        AuthAPI.getInstance().authenticate(loginData, callback);
    }

    /**
     * Returns null when no emergency message is configured; otherwise returns a level 0 message
     * with only an OK action.
     */
    public ErrorMessage getErrorMessage(Context context) {
        String message = VpassPreference.getInstance().getConfigEmergencyMessage();
        if (message.isEmpty()) {
            return null;
        }
        ErrorMessage errorMessage = new ErrorMessage();
        errorMessage.description = message;
        errorMessage.actionLabel = context.getString(R.string.action_ok);
        errorMessage.level = 0;
        return errorMessage;
    }

    public ErrorMessage getVersionUpdateMessage(Context context) {
        ErrorMessage errorMessage = new ErrorMessage();
        String versionUpMode = VpassPreference.getInstance().getConfigVersionUpMode();
        String versionUpMessage = VpassPreference.getInstance().getConfigVersionUpMessage();
        String storeUrl = VpassPreference.getInstance().getStoreUrl();
        String storePopupLabel = VpassPreference.getInstance().getStorePopupLabel();
        // Only the strings "0", "1" and "2" map to a mode; anything else, including an empty
        // string, leaves -1 and the method returns null. A null mode would throw, because switch
        // on a String calls hashCode.
        byte statusCode = -1;
        switch (versionUpMode) {
            case "0":
                statusCode = 0;
                break;
            case "1":
                statusCode = 1;
                break;
            case "2":
                statusCode = 2;
                break;
        }
        switch (statusCode) {
            case 0:
                // Mode 0 uses level 3 and offers only OK, with no store link.
                errorMessage.detail = "require_os_version_up";
                errorMessage.description = versionUpMessage;
                errorMessage.actionLabel = context.getString(R.string.action_ok);
                errorMessage.level = 3;
                return errorMessage;
            case 1:
                errorMessage.description = versionUpMessage;
                errorMessage.detail = "require_app_version_up";
                // Modes 1 and 2 put the store URL into title and the store label into actionLabel
                // at level 2; mode 2 also sets a cancel label in code and statusCode 4.
                errorMessage.title = storeUrl;
                errorMessage.actionLabel = storePopupLabel;
                errorMessage.level = 2;
                return errorMessage;
            case 2:
                errorMessage.description = versionUpMessage;
                errorMessage.detail = "optional_app_version_up";
                errorMessage.code = context.getString(R.string.action_cancel);
                errorMessage.statusCode = 4;
                errorMessage.title = storeUrl;
                errorMessage.actionLabel = storePopupLabel;
                errorMessage.level = 2;
                return errorMessage;
            default:
                return null;
        }
    }

    public boolean hasVpassId() {
        String vpassId = VpassPreference.getInstance().getVpassId();
        // A null ID and an empty ID both count as absent.
        return vpassId != null && !vpassId.isEmpty();
    }

    public boolean hasBiometricSetting() {
        // Any stored option counts, so this tests only that the option is non-null, not which
        // option is stored.
        return VpassPreference.getInstance().getLoginOption() != null;
    }

    /**
     * Returns true when biometric login should be suggested: hardware is present, fingerprint login
     * is not already in use, and 90 days have passed since the stored base timestamp.
     */
    public boolean shouldRequireBiometric(Context context) {
        // Only missing hardware stops the suggestion here; other canAuthenticate results go on to
        // the later checks.
        if (BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
            return false;
        } else if (!Util.isEmptyString(VpassPreference.getInstance().getLoginOption().value)
                && "FINGER_PRINT".equals(VpassPreference.getInstance().getLoginOption().value)) {
            return false;
        } else if (VpassPreference.getInstance().isBiometricLoginOptionChanged()) {
            // The flag stays set until resetBiometricCheck records a new base, so no suggestion is
            // made before then.
            return false;
        }else if (VpassPreference.getInstance().isBiometricTutorialHidden())
            return false;
        else if (VpassPreference.getInstance().getBiometricBaseTimestamp() == 0L) {
            // A zero base means resetBiometricCheck has not stored a base yet, so the suggestion
            // is made at once.
            return true;
        }else {
            // Both timestamps are formatted to yyyyMMdd and parsed back, so only calendar days are
            // compared and the time of day drops out.
            SimpleDateFormat yearMonthDayJapanDateFormat = Utils.createJapanDateFormat("yyyyMMdd");
            String loginDateString = yearMonthDayJapanDateFormat.format(new Date(getLastLoginTimestamp()));
            Date loginDate = Utils.parseDate("yyyyMMdd", loginDateString);

            String biometricDateString = yearMonthDayJapanDateFormat.format(new Date(VpassPreference.getInstance().getBiometricBaseTimestamp()));
            Date biometricDate = Utils.parseDate("yyyyMMdd", biometricDateString);

            if (loginDate != null && biometricDate != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(biometricDate);
                calendar.add(Calendar.DATE, 90);
                // The login day must be strictly after base plus 90 days. With base day D, a login
                // on D+90 returns false and one on D+91 returns true.
                if (loginDate.compareTo(calendar.getTime()) > 0) return true;
            } else return false;
        }
        return false;
    }

    /**
     * Stores the last login time as the new biometric base, but only when there is no base yet or
     * the option changed. It also clears the changed flag, which restarts the 90-day count used by
     * shouldRequireBiometric.
     */
    public void resetBiometricCheck() {
        if (VpassPreference.getInstance().getBiometricBaseTimestamp() == 0L || VpassPreference.getInstance().isBiometricLoginOptionChanged()) {
            VpassPreference.getInstance().saveBiometricBaseTimestamp(getLastLoginTimestamp());
            VpassPreference.getInstance().saveBiometricLoginOptionChanged(false);
        }
    }

    public String getSavedLoginId() {
        return VpassPreference.getInstance().getVpassId();
    }

    public void logout(LogoutAPI.ResultCallback callback) {
        // Local data, the session flag and card data are cleared before the request is queued, so
        // local state is gone whatever the server answers.
        VpassApplication.appDatabase.clearAll();
        VpassApplication.appSession.setLoggedIn(false);
        CreditCardRepository.getInstance().clearCreditCardData();
        if (LogoutAPI.instance == null) {
            LogoutAPI.instance = new LogoutAPI();
        }
        LogoutAPI api = LogoutAPI.instance;
        // LogoutAPI$1, built around the api, handles the server response; "v1" is passed to the
        // service as the first argument.
        api.service.logout("v1", new LogoutRequest()).enqueue(new LogoutAPI$1(api));
    }

    /**
     * Does the same local clearing as logout but keeps the session flag and sends no server
     * request.
     */
    public void clearCachedData() {
        VpassApplication.appDatabase.clearAll();
        CreditCardRepository.getInstance().clearCreditCardData();
    }

    public String getSavedIdToken() {
        return VpassPreference.getInstance().getSavedIdToken();
    }

    public void incrementFailCount() {
        int currentCount = VpassPreference.getInstance().getTotalLoginCount();
        // Adds one to the stored total login count, which isReauthRequired compares with its
        // configured threshold.
        VpassPreference.getInstance().saveTotalLoginCount(currentCount + 1);
    }

    /**
     * Returns true only in store review mode once the count has reached the threshold, for example
     * 5 of 5. It also needs a missing or unparseable last-dialog date, or a display interval that
     * has passed.
     */
    public boolean isReauthRequired() {
        boolean isStoreMode = VpassPreference.getInstance().isStoreReviewMode();
        if (!isStoreMode) {
            return false;
        }

        Integer totalGetLoginCount = VpassPreference.getInstance().getTotalLogin();
        if (totalGetLoginCount == null) {
            return false;
        }

        int totalCurrentLoginCount = VpassPreference.getInstance().getTotalLoginCount();
        if (totalCurrentLoginCount < totalGetLoginCount) {
            return false;
        }

        String lastDisplayDialog = VpassPreference.getInstance().getLastDateReviewDialog();
        if (lastDisplayDialog == null || lastDisplayDialog.isEmpty()) {
            return true;
        }

        SimpleDateFormat simpleDateFormatYMD = new SimpleDateFormat("yyyyMMdd");

        try {
            String loginTimer = simpleDateFormatYMD.format(new Date(getLastLoginTimestamp()));
            Date dateLoginTimer = new SimpleDateFormat("yyyyMMdd").parse(loginTimer);
            Date dateLastDisplayReviewDialog = new SimpleDateFormat("yyyyMMdd").parse(lastDisplayDialog);
            Calendar tempCompareLoginTimer = Calendar.getInstance();
            Integer displayInterval = VpassPreference.getInstance().getDisplayInterval();
            if (displayInterval == null) {
                // Without a configured interval, the dialog is never requested once a last-dialog
                // date exists.
                return false;
            }
            tempCompareLoginTimer.setTime(dateLastDisplayReviewDialog);
            tempCompareLoginTimer.add(Calendar.DATE, displayInterval);

            Calendar loginTimerCal = Calendar.getInstance();
            loginTimerCal.setTime(dateLoginTimer);

            // With the last dialog on day D and an interval of 7, a login on D+7 or later returns
            // true and one on D+6 returns false.
            return !tempCompareLoginTimer.after(loginTimerCal);
        } catch (ParseException parseException) {
            // An unparseable stored date is treated like a missing one, so the dialog is
            // requested.
            return true;
        }
    }

    /**
     * The stored login info must be non-null; its timestamp is read as epoch milliseconds by both
     * date checks and by resetBiometricCheck.
     */
    public long getLastLoginTimestamp() {
        return VpassPreference.getInstance().getLoginInfo().getTimestamp();
    }
}
