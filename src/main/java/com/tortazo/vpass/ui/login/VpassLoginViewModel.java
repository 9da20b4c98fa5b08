/*
 * Holds the member ID and password typed on the login screen and runs the login through the login
 * repository, with itself as the callback. login() builds LoginData from the current fields and
 * the saved-ID flag. The repository then calls onLoginSuccess or onLoginError, which publish the
 * result or the error on the base class observables. IDs handed over through preferences are read
 * by getSavedVpassId and cleared by takeHandedOverPassword, so the hand-over works only once.
 */
package com.tortazo.vpass.ui.login;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.data.remote.app.BaseAuthAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.LoginData;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.ui.LoginBaseViewModel;

/**
 * Member-ID login: signs in with the member ID and password through the login repository and keeps
 * the saved member ID.
 */
public class VpassLoginViewModel extends LoginBaseViewModel implements BaseAuthAPI.ResultCallback {
    /**
     * Bound input fields; both start empty, so canLogin is false until each holds at least one
     * character.
     */
    public String vpassId = "";
    public String password = "";

    private VpassPreference preference() {
        return VpassPreference.getInstance();
    }

    /** The saved member ID, or one handed over from the common-ID tab. */
    public String getSavedVpassId() {
        String handedOver = preference().getPreferenceValue("autoInputVpassId");
        // An empty hand-over falls back to the stored "vpassId" key; for example, a hand-over of
        // "" with a saved "abc" returns "abc".
        return handedOver.isEmpty() ? preference().getPreferenceValue("vpassId") : handedOver;
    }

    /** A password handed over from the common-ID tab; read once. */
    public String takeHandedOverPassword() {
        String pw = preference().getPreferenceValue("autoInputVpassPassword");
        // Both hand-over keys are blanked, so a second call returns "" and getSavedVpassId falls
        // back to the saved ID.
        preference().savePreference("autoInputVpassId", "");
        preference().savePreference("autoInputVpassPassword", "");
        return pw;
    }

    public boolean isSavedIdEnabled() {
        // Only the exact string "1" counts as enabled; any other stored value, including an empty
        // one, reads as disabled.
        return "1".equals(preference().getPreferenceValue("savedIdFlag"));
    }

    public void setSavedIdEnabled(boolean enabled) {
        preference().setSavedIdFlag(enabled);
    }

    public boolean canLogin() {
        return !vpassId.isEmpty() && !password.isEmpty();
    }

    public void login() {
        // The saved-ID choice is taken when login starts, so toggling it afterwards doesn't change
        // this request.
        LoginData data = new LoginData(vpassId, password, isSavedIdEnabled(), true);
        LoginRepository.getInstance().performLoginWithConfig(data, this, false);
    }

    @Override
    public void onLoginSuccess(LoginData loginData) {
        if (isSavedIdEnabled()) {
            // The ID is written only after a success, so a failed attempt never overwrites the
            // stored ID.
            preference().savePreference("vpassId", vpassId);
        }
        LoginRepository.getInstance().incrementLoginFailureCount();
        // The main screen needs a login method; one signed in by ID and password who chose none
        // goes on signing in that way.
        if (LoginRepository.getInstance().getLoginOption(0) == null) {
            preference().setLoginOption("NO_AUTO_LOGIN");
        }
        loginDataObservable.setValue(loginData);
    }

    @Override
    public void onLoginError(ErrorMessage errorMessage) {
        // A null error is shown as the generic login-failure text, so the user always sees a
        // message.
        if (errorMessage == null) {
            errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_message_login_failure));
        } else {
            errorMessageObservable.setValue(errorMessage);
        }
    }
}
