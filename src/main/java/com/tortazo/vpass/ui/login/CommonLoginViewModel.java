/*
 * Callers set the typed ID and password fields, and loginWithCredentials sends them to
 * LoginRepository. This object is the ResultCallback: it receives the outcome and posts it to
 * LiveData inherited from LoginBaseViewModel. Preferences go through VpassPreference under string
 * keys, where flags count as true only for "1". finishLogin makes sure a login option exists
 * before the inherited boolean checkGooglePay runs.
 */
package com.tortazo.vpass.ui.login;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.data.remote.app.BaseAuthAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.LoginData;
import com.tortazo.vpass.shared_library.service.model.LoginOption;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.ui.LoginBaseViewModel;

/**
 * Common-ID login tab: holds the typed ID and password, signs in through the login repository and
 * keeps the saved-ID and auto-input preferences of the common ID.
 */
public class CommonLoginViewModel extends LoginBaseViewModel implements BaseAuthAPI.ResultCallback {
    /**
     * Start empty rather than null, so a LoginData can be built before anything is typed.
     */
    public String vpassId = "";
    public String password = "";
    /** Login data of a first/update login, kept while the multi-card screen runs. */
    public LoginData pendingLoginData;
    /**
     * Set by onLoginError from the error title, cleared by prepareForExit, and read through
     * needsOsVersionCheck.
     */
    public boolean osVersionCheck = false;

    /**
     * Looked up on each call rather than cached.
     */
    private VpassPreference preference() {
        return VpassPreference.getInstance();
    }

    public void setVpassId(String vpassId) {
        this.vpassId = vpassId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /** The saved common ID; empty when none is saved. */
    public String getVpassId() {
        return preference().getPreferenceValue("faId");
    }

    public boolean isSavedIdEnabled() {
        // Only the exact string "1" counts as enabled; "1".equals also turns a null value into
        // false.
        return "1".equals(preference().getPreferenceValue("savedFaIdFlag"));
    }

    public void setSavedIdEnabled(boolean enabled) {
        preference().setSavedFaIdFlag(enabled);
    }

    /**
     * Same effect as setSavedIdEnabled; both end in setSavedFaIdFlag.
     */
    public void setSavedFaIdEnabled(boolean enabled) {
        setSavedIdEnabled(enabled);
    }

    public String getAutoInputFaId() {
        return preference().getPreferenceValue("autoInputFaId");
    }

    public String getAutoInputFaPassword() {
        return preference().getPreferenceValue("autoInputFaPassword");
    }

    public void saveAutoInputFaId(String value) {
        preference().savePreference("autoInputFaId", value);
        preference().savePreference("autoInputFaPassword", value);
    }

    public void saveAutoInputVpassId(String value) {
        preference().savePreference("autoInputVpassId", value);
    }

    /** True when the auto-input values came from a change of the saved-ID toggle. */
    public boolean isAutoInputToggleChange() {
        return "1".equals(preference().getPreferenceValue("isToggleOn"));
    }

    /** Hands an ID and password typed on this tab over to the member-ID tab. */
    public void saveVpassIdFromCommonTab(String id) {
        // Writes the same key as saveAutoInputVpassId, so whichever call runs last wins.
        preference().savePreference("autoInputVpassId", id);
    }

    public void saveVpassPasswordFromCommonTab(String pw) {
        preference().savePreference("autoInputVpassPassword", pw);
    }

    /** No login method has been chosen yet (first login on this device). */
    public boolean isLoginOptionMissing() {
        return !hasLoginMethod();
    }

    public LoginOption getLoginMethod() {
        return LoginRepository.getInstance().getLoginOption(0);
    }

    public boolean hasLoginMethod() {
        LoginOption option = getLoginMethod();
        // A null option, "NONE" and "NO_AUTO_LOGIN" all count as no method. For example, an option
        // of "NO_AUTO_LOGIN" makes isLoginOptionMissing return true.
        return option != null && !"NONE".equals(option.getValue())
                && !"NO_AUTO_LOGIN".equals(option.getValue());
    }

    /** The ID the saved login method signs in with; empty when none. */
    public String getLoginToken() {
        // Reads the same "faId" key as getVpassId, so both return the same value.
        return preference().getPreferenceValue("faId");
    }

    public LiveData<String> getSaveStateObservable() {
        return resultLiveData;
    }

    public LiveData<Integer> getLoginCompleteObservable() {
        return pendingCountObservable;
    }

    public LoginData getPendingLoginData() {
        return pendingLoginData;
    }

    public void loginWithCredentials(boolean register) {
        // The third argument is the stored saved-ID flag, not the switch itself, so a switch
        // change counts only once setSavedIdEnabled has written it. The fourth argument is always
        // false from here.
        LoginData data = new LoginData(vpassId, password, isSavedIdEnabled(), false);
        // The result comes back to this object's onLoginSuccess or onLoginError.
        LoginRepository.getInstance().performLoginWithConfig(data, this, register);
    }

    public boolean needsOsVersionCheck() {
        return osVersionCheck;
    }

    public void prepareForExit() {
        // Clears the version flag and any pending error so neither carries over to the next use of
        // this view model.
        osVersionCheck = false;
        clearErrorMessage();
    }

    public void resetLinkState() {
        // Posting null replaces the last LoginData, so a newly attached observer does not receive
        // the old login again.
        loginDataObservable.setValue(null);
    }

    public void resetLoginRepository() {
        LoginRepository.getInstance().clearLoginData();
    }

    public void clearLoginSession() {
        LoginRepository.getInstance().clearLoginSession();
    }

    /** True when the biometric tutorial must be shown before the login finishes. */
    public boolean checkGooglePay(Context context) {
        return isBiometricExpired(context);
    }

    /** Loads what the main screen needs; getLoginCompleteObservable reports the end. */
    public void finishLogin(boolean showPopup) {
        // The main screen needs a login method; one signed in by ID and password who chose none
        // goes on signing in that way.
        if (LoginRepository.getInstance().getLoginOption(0) == null) {
            // Only a null option is replaced; an existing "NONE" is kept as it is.
            preference().setLoginOption("NO_AUTO_LOGIN");
        }
        // Calls the inherited boolean overload, not checkGooglePay(Context) above.
        checkGooglePay(showPopup);
    }

    @Override
    public void onLoginSuccess(LoginData loginData) {
        // Only first and update logins keep their data for the multi-card screen; other logins
        // leave pendingLoginData unchanged.
        if (loginData.isLoginFirst() || loginData.isLoginUpdate()) {
            pendingLoginData = loginData;
        }
        LoginRepository.getInstance().incrementLoginFailureCount();
        // setValue must run on the main thread, so the repository has to call back on it.
        loginDataObservable.setValue(loginData);
    }

    @Override
    public void onLoginError(ErrorMessage errorMessage) {
        if (errorMessage == null) {
            // A null error still surfaces, as a message-only error with the generic login-failure
            // text.
            errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_message_login_failure));
        } else {
            // Recomputed on every error, so a later error with another title clears the flag.
            osVersionCheck = "require_os_version_up".equals(errorMessage.getTitle());
            errorMessageObservable.setValue(errorMessage);
        }
    }
}
