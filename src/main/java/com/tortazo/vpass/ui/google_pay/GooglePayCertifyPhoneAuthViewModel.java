/*
 * Backs a phone-call authentication screen used either for Google Pay authorization or for
 * two-factor authentication. The call number and message come from GooglePayRepository or from
 * FutureAccountRepository, depending on which load method the screen calls. Requests go out
 * through the repositories with this object as the callback, and the answers come back through the
 * callback methods below. A "0" result starts an authentication code fetch whose code is published
 * on authCode. The no-argument onSuccess publishes completeEvent instead. Failures become
 * ErrorMessage values through the BaseViewModel helpers or through errorMessage directly.
 */
package com.tortazo.vpass.ui.google_pay;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.AuthenticationCodeResultAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CertifyPhoneAuthAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.PhoneAuthResultAPI;
import com.tortazo.vpass.shared_library.service.model.AuthenticationPhoneNumber;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository;
import com.tortazo.vpass.shared_library.service.repository.GooglePayRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class GooglePayCertifyPhoneAuthViewModel extends BaseViewModel implements CertifyPhoneAuthAPI.CertifyPhoneAuthCallback,
    AuthenticationCodeResultAPI.AuthenticationCodeResultCallback,
    PhoneAuthResultAPI.PhoneAuthResultCallback
{
    /**
     * Both text fields start empty and stay empty if neither load method finds saved data; the
     * getters return them unchanged.
     */
    public String callNumber = "";
    public String callMessage = "";
    /**
     * twoFactor and from only change which analytics event trackCompletion logs, so set them
     * before any completion callback arrives.
     */
    public boolean twoFactor = false;
    public String from = "";

    /**
     * completeEvent carries no data; observers react to the fact that a value was posted, and that
     * value is always null.
     */
    public final MutableLiveData<String> authCode = new MutableLiveData<>();
    public final MutableLiveData<Void> completeEvent = new MutableLiveData<>();
    public final MutableLiveData<ErrorMessage> errorMessage = new MutableLiveData<>();

    /**
     * When nothing is saved, the previous callNumber and callMessage stay as they were.
     */
    public void loadCallNumber() {
        AuthenticationPhoneNumber authenticationPhoneNumber = GooglePayRepository.getInstance().getSavedAuthenticationPhoneNumber();
        if (authenticationPhoneNumber != null) {
            callNumber = authenticationPhoneNumber.getCallNumber();
            callMessage = authenticationPhoneNumber.getCallMessage();
        }
    }

    /**
     * Overwrites the same two fields as loadCallNumber, so whichever load runs last decides what
     * is shown.
     */
    public void loadPhoneAuthEntry() {
        PhoneAuthEntry phoneAuthEntry = FutureAccountRepository.getInstance().getPhoneAuthEntry();
        if (phoneAuthEntry != null) {
            callNumber = phoneAuthEntry.getAuthPhoneNumber();
            callMessage = phoneAuthEntry.getCallMessage();
        }
    }

    /**
     * The outcome arrives later through this object's callback methods, not as a return value.
     */
    public void sendAuthCode(String authCode) {
        FutureAccountRepository.getInstance().requestPhoneAuthResult(authCode, this);
    }

    public void startAuthentication() {
        GooglePayRepository.getInstance().fetchAuthenticationCodeResult(this);
    }

    public void requestPhoneAuth() {
        GooglePayRepository.getInstance().certifyPhoneAuth(this);
    }

    /**
     * Both events carry status "call". For example, twoFactor true with from set to X logs
     * two_factor_authentication_complete with status call and from X, while twoFactor false logs
     * google_pay_authorization_complete without a from entry.
     */
    private void trackCompletion() {
        Map<String, String> values = new HashMap();
        values.put("status", "call");

        if (twoFactor) {
            values.put("from", from);
            VpassApplication.getInstance().logEvent("two_factor_authentication_complete", values);
        }
        else {
            VpassApplication.getInstance().logEvent("google_pay_authorization_complete", values);
        }
    }

    @Override
    public void onStart() {
        errorForSessionTimeOut();
    }

    @Override
    public void onError(String returnCode) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onSpecificBusinessError(String returnCode) {
        errorForMessageOnly(returnCode);
    }

    @Override
    public void onResult(String returnCode) {
        // Only the exact string "0" counts as success, and a null code takes the error branch
        // without throwing. On success, completion is logged first and then the code fetch starts,
        // so onAuthenticationCodeResult fires afterwards.
        if ("0".equals(returnCode)) {
            trackCompletion();
            startAuthentication();
        }
        else {
            errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_vpass));
        }
    }

    @Override
    public void onBusinessError(String errorMessage) {
        // This callback and onFailure go through errorForLogout, while most other failures here
        // use errorForMessageOnly.
        errorForLogout(errorMessage);
    }

    @Override
    public void onFailure(String returnCode) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onNetworkError(String returnCode) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onTimeout(String errorMessage) {
        // Timeout uses BACK handling with an empty first argument; onFailed below differs only in
        // using FINISH.
        this.errorMessage.setValue(generateErrorMessage("", errorMessage, ErrorMessage.ErrorHandlingType.BACK));
    }

    @Override
    public void onFailed(String errorMessage) {
        this.errorMessage.setValue(generateErrorMessage("", errorMessage, ErrorMessage.ErrorHandlingType.FINISH));
    }

    @Override
    public void onSessionExpired(String returnCode) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onAuthenticationCodeResult(String authCode) {
        // setValue has to run on the main thread, so this callback must be delivered there.
        this.authCode.setValue(authCode);
    }

    @Override
    public void onSuccess(String errorMessage) {
        // This overload takes a message and publishes it as an error with BACK handling, exactly
        // as onTimeout does. The no-argument onSuccess is the one that completes the flow.
        this.errorMessage.setValue(generateErrorMessage("", errorMessage, ErrorMessage.ErrorHandlingType.BACK));
    }

    @Override
    public void onCancel(String returnCode) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onSuccess() {
        trackCompletion();
        // postValue lets this run off the main thread; observers receive the null event later on
        // the main thread.
        completeEvent.postValue(null);
    }

    public String getCallNumber() {
        return callNumber;
    }

    public String getCallMessage() {
        return callMessage;
    }

    public MutableLiveData<ErrorMessage> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<Void> getCompleteEvent() {
        return completeEvent;
    }

    public MutableLiveData<String> getAuthCode() {
        return authCode;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTwoFactor(boolean twoFactor) {
        this.twoFactor = twoFactor;
    }

    public void clearPhoneNumberFlag() {
        // Only ever sets the preference to true; nothing in this class resets it.
        CommonRepository.getSharedInstance().saveBooleanPreference("clearPhoneNumberNeeded", true);
    }
}
