/*
 * Runs passcode login for two login types chosen by getLoginTypeIndex: index 1 goes through
 * CedynaRepository, and any other index goes through LoginRepository. requestPasscodeLogin starts
 * a request and passes this object as the callback, so results come back through the overridden
 * success, error and completion methods. Those methods publish data and errors through observables
 * inherited from LoginBaseViewModel and through SingleLiveEvents. For type 1, onSuccess with login
 * data either signals loginSuccess or requests the card group, while submitLogin saves the held
 * login data, sets request headers, requests the card group and then clears the held data. Error
 * handlers may also change login type values, the passcode lock and flags in the repositories.
 */
package com.tortazo.vpass.ui.passcode;

import androidx.annotation.NonNull;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.AppLibrary;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient;
import com.tortazo.vpass.shared_library.service.data.remote.app.BaseAuthAPI;
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.CedynaCardGroupAPI;
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.CedynaLoginAPI;
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.CedynaTopAPI;
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaLoginResponse;
import com.tortazo.vpass.shared_library.service.model.CedynaLoginData;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.LoginData;
import com.tortazo.vpass.shared_library.service.repository.CedynaRepository;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.ui.LoginBaseViewModel;
import com.tortazo.vpass.view.SingleLiveEvent;

public class PassCodeViewModel extends LoginBaseViewModel implements BaseAuthAPI.ResultCallback, CedynaLoginAPI.ResultCallback, CedynaTopAPI.ResultCallback, CedynaCardGroupAPI.ResultCallback {
    /**
     * Hold the result of the last type-1 login between onSuccess and submitLogin; clearLoginData
     * sets both back to null.
     */
    public CedynaLoginData currentLoginData = null;
    public CedynaLoginResponse cedynaLoginResponse = null;
    public final SingleLiveEvent<Void> loginSuccessEvent = new SingleLiveEvent<>();
    /**
     * An alias for the same event object, so posting through either field reaches the same
     * observers.
     */
    public SingleLiveEvent<Void> loginSuccess = this.loginSuccessEvent;
    /**
     * Starts as an empty string, so getPassCode does not return null before setPassCode is first
     * called.
     */
    public String passCode = "";
    public final SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> getEmptyEvent() {
        return this.emptyEvent;
    }

    public void setPassCode(CharSequence passCode) {
        // toString takes a snapshot of the text at that moment; a null argument throws
        // NullPointerException.
        this.passCode = passCode.toString();
    }

    public String getPassCode() {
        return this.passCode;
    }

    public void resetPasscodeLock() {
        LoginRepository.getInstance().setLastLoginService(2);
    }

    public int getRetryLimit() {
        // A constant with no state behind it.
        return 4;
    }

    public String getLoginId() {
        // For type 1 the stored passcode is returned as the login id; for every other type the
        // auth token is returned.
        if (getLoginTypeIndex() == 1) {
            return CedynaRepository.getInstance().getCedynaPasscode();
        }
        return LoginRepository.getInstance().getAuthToken();
    }

    /**
     * The autoLogin flag is passed through unchanged to whichever repository serves the current
     * type.
     */
    public void requestPasscodeLogin(boolean autoLogin) {
        if (getLoginTypeIndex() == 1) {
            CedynaRepository.getInstance().login(this, autoLogin);
        } else {
            LoginRepository.getInstance().loginWithConfig(this, autoLogin);
        }
    }

    public void clearSavedLoginInfo() {
        // Only indexes 0 and 1 are handled, and any other index changes nothing. Each branch
        // stores the current passCode for its type, then gives both the observable and the field
        // new empty data so observers see the reset.
        if (getLoginTypeIndex() == 0) {
            LoginRepository.getInstance().setPasscode(this.passCode);
            this.loginDataObservable.setValue(new LoginData());
            this.loginData = new LoginData();
        } else if (getLoginTypeIndex() == 1) {
            CedynaRepository.getInstance().setCedynaPasscode(this.passCode);
            this.cedynaLoginDataObservable.setValue(new CedynaLoginData());
            this.cedynaLoginData = new CedynaLoginData();
        }
    }

    @Override
    public void onLoginSuccess(LoginData loginData) {
        // Without Google Pay, a successful login becomes a logout error and no login data is
        // published.
        if (!hasGooglePay()) {
            super.errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
            return;
        }
        LoginRepository.getInstance().incrementLoginFailureCount();
        // The observable and the field are set to the same object.
        this.loginDataObservable.setValue(loginData);
        this.loginData = loginData;
    }

    /**
     * Passcode lock: the login method of the given type goes back to ID and password.
     */
    public void resetLoginTypeIndex(int loginType) {
        // Type 1 turns off the login option for that type; any other value turns off the general
        // login option.
        if (loginType == 1) {
            VpassPreference.getInstance().setCedynaLoginOption("NO_AUTO_LOGIN");
        } else {
            VpassPreference.getInstance().setLoginOption("NO_AUTO_LOGIN");
        }
    }

    public void setAutoLogin(boolean enabled) {
        LoginRepository.getInstance().setPassCodeClosed(enabled);
    }

    public void setPasscodeEnabled(boolean enabled) {
        LoginRepository.getInstance().setCedynaLoginCloseFlag(enabled);
    }

    @Override
    public void onServerError(ErrorMessage errorMessage) {
        // A switch on a String throws NullPointerException when getTitle() returns null. The
        // listed titles reset the login type value to 0, and every error is then published.
        switch (errorMessage.getTitle()) {
            case "fa_pw_error":
            case "vpass_login_invalid":
            case "fa_login_token_expired":
            case "vpass_login_token_expired":
            case "fa_vpassid_error":
            case "login_token_not_exist":
            case "fa_account_stop":
            case "fa_lock_error":
                setLoginTypeValue(0);
                break;
            default:
                break;
        }
        this.errorMessageObservable.setValue(errorMessage);
    }

    public void onCedynaLoginError(ErrorMessage errorMessage) {
        // The error is always published first; the login type and lock changes below happen only
        // when type-1 login is enabled.
        this.errorMessageObservable.setValue(errorMessage);
        if (!VpassPreference.getInstance().isCedynaLoginEnabled()) {
            return;
        }
        // A null message or a null title is skipped here, so it only gets published.
        if (errorMessage != null && errorMessage.getTitle() != null) {
            switch (errorMessage.getTitle()) {
                case "CEDYNA_LOGIN_API_INVALID_ID_ERROR":
                case "01":
                case "02":
                case "04":
                case "05":
                    setLoginTypeValue(1);
                    // The repository is updated too only when both the type index and the login
                    // status equal 1.
                    if (getLoginTypeIndex() == 1 && getLoginStatus() == 1) {
                        LoginRepository.getInstance().setLoginTypeValue(1);
                        LoginRepository.getInstance().setChangePassCodeLoginError(true);
                    }
                    break;
                case "06":
                    // Resets the passcode lock by setting the repository's last login service.
                    resetPasscodeLock();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onLoginError(ErrorMessage errorMessage) {
        // The partner-card login (type index 1) reports its errors through the same callback.
        if (getLoginTypeIndex() == 1) {
            onCedynaLoginError(errorMessage);
            return;
        }
        // For other types, without Google Pay a maintenance message is shown in place of the
        // server's error.
        if (!hasGooglePay()) {
            super.errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
        } else {
            this.errorMessageObservable.setValue(errorMessage);
        }
    }

    /**
     * Does the same assignments as the start of onSuccess; submitLogin calls it again with the
     * values it already holds.
     */
    private void saveLoginData(CedynaLoginData cedynaLoginData, CedynaLoginResponse cedynaLoginResponse) {
        this.currentLoginData = cedynaLoginData;
        this.cedynaLoginResponse = cedynaLoginResponse;
    }

    @Override
    public void onSuccess(@NonNull CedynaLoginData cedynaLoginData, @NonNull CedynaLoginResponse cedynaLoginResponse) {
        this.currentLoginData = cedynaLoginData;
        this.cedynaLoginResponse = cedynaLoginResponse;
        // Only when the email address equals "1" and the recovery code is neither empty nor the
        // text "null" is loginSuccess posted. For example, "1" with "abc" posts loginSuccess,
        // while "1" with "null" requests the card group instead. postValue allows this callback to
        // run off the main thread.
        if (!cedynaLoginData.getCedynaEmailAddress().equals("1") || this.currentLoginData.getCedynaRecoveryCode().isEmpty() || this.currentLoginData.getCedynaRecoveryCode().equals("null")) {
            CedynaRepository.getInstance().requestCardGroup(cedynaLoginData, this);
        } else {
            this.loginSuccess.postValue(null);
        }
    }

    @Override
    public void onCardGroupError(@NonNull ErrorMessage errorMessage) {
        // The credit card flag is set before the error is published; onError below does the same.
        LoginRepository.getInstance().setCreditCardFlag(true);
        this.errorMessageObservable.setValue(errorMessage);
    }

    @Override
    public void onSuccess(@NonNull CedynaLoginData cedynaLoginData) {
        // The card group result replaces the published login data.
        this.cedynaLoginDataObservable.setValue(cedynaLoginData);
    }

    /**
     * Builds a local error with the close label as its summary, code 0 and a processing message as
     * its footer; submitLogin uses it when required fields are empty.
     */
    private ErrorMessage consumeTicker() {
        ErrorMessage errorMessage = new ErrorMessage();
        errorMessage.setSummaryWithErrorCode(BaseClient.getContext().getString(R.string.action_close), 0);
        errorMessage.setFooter(BaseClient.getContext().getString(R.string.error_processing));
        return errorMessage;
    }

    @Override
    public void onError(@NonNull ErrorMessage errorMessage) {
        LoginRepository.getInstance().setCreditCardFlag(true);
        this.errorMessageObservable.setValue(errorMessage);
    }

    public Integer getPasscodeTryCount() {
        // Both this getter and the setter below choose the stored count by the login status:
        // status 1 uses one preference, and any other status uses the type-1 passcode count.
        return getLoginStatus() == 1 ? VpassPreference.getInstance().getBackupPasscodeTryCount() : VpassPreference.getInstance().getCedynaPassCodeTryCount();
    }

    public void setPasscodeTryCount(Integer count) {
        if (getLoginStatus() == 1) {
            VpassPreference.getInstance().setVpassPassCodeTryCount(count);
        } else {
            VpassPreference.getInstance().setCedynaPassCodeTryCount(count);
        }
    }

    public void clearLoginData() {
        this.currentLoginData = null;
        this.cedynaLoginResponse = null;
        // Clearing also sets the credit card flag, which is likewise set on the error paths.
        LoginRepository.getInstance().setCreditCardFlag(true);
    }

    @Override
    public void onComplete() {
        // Completion of this callback is handled as a session timeout.
        super.errorForSessionTimeOut();
    }

    public void submitLogin() {
        // currentLoginData must be non-null here. If any of the four fields is empty, an error is
        // reported in place of the card group request.
        if (this.currentLoginData.getCedynaSubId().isEmpty() || this.currentLoginData.getCedynaRegisterId().isEmpty() || this.currentLoginData.getCedynaRegisterFlag().isEmpty() || this.currentLoginData.getCedynaUserAgent().isEmpty()) {
            LoginRepository.getInstance().setCreditCardFlag(true);
            onCedynaLoginError(consumeTicker());
        } else {
            CedynaLoginData cedynaLoginData = this.currentLoginData;
            if (cedynaLoginData != null) {
                VpassPreference.getInstance().saveCedynaLoginData(cedynaLoginData, true, false);
            }
            saveLoginData(this.currentLoginData, this.cedynaLoginResponse);
            if (AppLibrary.getInstance() != null) {
                // The card_code header value is built from the notice flag and the privacy
                // version; both headers are skipped when there is no AppLibrary instance.
                AppLibrary.getInstance().putHeader("card_code", this.currentLoginData.getCedynaNoticeFlag() + this.currentLoginData.getCedynaPrivacyVersion());
                AppLibrary.getInstance().putHeader("external_id", this.currentLoginData.getCedynaId());
            }
            if (CedynaRepository.getInstance() != null) {
                CedynaRepository.getInstance().requestCardGroup(this.currentLoginData, this);
            }
        }
        // This runs on both paths, so the held login data is dropped right after the card group
        // request is issued with it.
        clearLoginData();
    }

    public void requestLogin() {
        // The login data is built from the repository's login info only when it is missing; later
        // calls reuse the existing object.
        if (this.cedynaLoginData == null) {
            this.cedynaLoginData = new CedynaLoginData();
            this.cedynaLoginData.setCedynaviId(CedynaRepository.getInstance().getLoginInfo().getCedynaviId());
            this.cedynaLoginData.setCedynaRegisterId(CedynaRepository.getInstance().getLoginInfo().getNinshoMoji());
            this.cedynaLoginData.setCedynaRegisterFlag(CedynaRepository.getInstance().getLoginInfo().getOmcSessionId());
        }
        CedynaRepository.getInstance().requestTop(this.cedynaLoginData, this);
    }

    @Override
    public void onSuccess() {
        // Success of the top request fires emptyEvent with no payload.
        this.emptyEvent.setValue(null);
    }
}
