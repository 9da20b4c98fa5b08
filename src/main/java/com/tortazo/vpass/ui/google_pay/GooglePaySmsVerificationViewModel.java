/*
 * Keeps the SMS code the user typed and sends it either to GooglePayRepository for certification
 * or to FutureAccountRepository's code entry. Each repository answer comes back through one of the
 * callback methods below, which turns it into a value on one of the three LiveData outputs. On the
 * Google Pay path, a certification answer of "0" starts a second request for the authentication
 * code result. Both successful paths log a completion event whose name and fields depend on
 * twoFactorAuth and source, so the setters must run before a code is submitted. Failures become
 * ErrorMessage values whose handling type tells the screen to stay, go back or finish, or they are
 * passed to the base class's error helpers.
 */
package com.tortazo.vpass.ui.google_pay;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.AuthenticationCodeResultAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CertifySmsAuthAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.SmsAuthCodeEntryAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository;
import com.tortazo.vpass.shared_library.service.repository.GooglePayRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * SMS code step of the Google Pay and two-factor flows. The Google Pay code is certified and then
 * the authentication code result is posted to resultLiveData (the fragment provisions with it);
 * the two-factor code completes through completedLiveData. Errors go to errorLiveData.
 */
public class GooglePaySmsVerificationViewModel extends BaseViewModel implements CertifySmsAuthAPI.CertifySmsAuthCallback,
        AuthenticationCodeResultAPI.AuthenticationCodeResultCallback, SmsAuthCodeEntryAPI.SmsAuthCodeEntryCallback {
    public final MutableLiveData<String> resultLiveData = new MutableLiveData<>();
    public final MutableLiveData<Void> completedLiveData = new MutableLiveData<>();
    public final MutableLiveData<ErrorMessage> errorLiveData = new MutableLiveData<>();
    /**
     * Starts empty and is replaced whole by setEnteredCode. Both submit methods send whatever it
     * holds at the moment of the call, so an empty string is sent as is if nothing was typed.
     */
    public String enteredCode = "";
    /**
     * Read only by trackCompletion, where it picks the event name and decides whether source is
     * added to the logged values.
     */
    public boolean twoFactorAuth = false;
    public String source = "";

    public MutableLiveData<String> getResultLiveData() {
        return resultLiveData;
    }

    public MutableLiveData<Void> getCompletedLiveData() {
        return completedLiveData;
    }

    public MutableLiveData<ErrorMessage> getErrorLiveData() {
        return errorLiveData;
    }

    public void setEnteredCode(CharSequence code) {
        // toString() is called on the argument directly, so a null CharSequence throws here
        // instead of clearing the code.
        enteredCode = code.toString();
    }

    public void setTwoFactorAuth(boolean twoFactorAuth) {
        this.twoFactorAuth = twoFactorAuth;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void submitGooglePayCode() {
        // The answer arrives in onCertifySmsAuthResult on this object, which then chains the
        // authentication code request.
        GooglePayRepository.getInstance().certifySmsAuth(enteredCode, this);
    }

    /**
     * funcId is passed through unchanged. Of the callbacks this class implements, onSuccess() is
     * the one that logs completion and posts to completedLiveData.
     */
    public void submitFutureAccountCode(String funcId) {
        FutureAccountRepository.getInstance().submitSmsAuthCode(funcId, enteredCode, this);
    }

    public boolean isResendCodeNeeded() {
        // Asks whether the "resendCodeNeeded" preference is present; requestResendCode stores it
        // as true and nothing in this class clears it.
        return CommonRepository.getSharedInstance().hasPreference("resendCodeNeeded");
    }

    public void requestResendCode() {
        CommonRepository.getSharedInstance().saveBooleanPreference("resendCodeNeeded", true);
    }

    public void requestClearPhoneNumber() {
        CommonRepository.getSharedInstance().saveBooleanPreference("clearPhoneNumberNeeded", true);
    }

    private void trackCompletion() {
        Map<String, String> values = new HashMap<>();
        // Both events carry status "sms". The two-factor event also carries "from" with source,
        // which is "" unless setSource was called first.
        values.put("status", "sms");
        if (twoFactorAuth) {
            values.put("from", source);
            VpassApplication.getInstance().logEvent("two_factor_authentication_complete", values);
        } else {
            VpassApplication.getInstance().logEvent("google_pay_authorization_complete", values);
        }
    }

    @Override
    public void onCertifySmsAuthResult(String result) {
        // Only "0" counts as certified; the authentication code result is fetched next.
        if ("0".equals(result)) {
            trackCompletion();
            GooglePayRepository.getInstance().fetchAuthenticationCodeResult(this);
        } else {
            // Any other answer, null included, ends in the generic error_vpass message; comparing
            // as "0".equals(result) keeps a null result from throwing.
            errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_vpass));
        }
    }

    @Override
    public void onAuthenticationCodeResult(String authCode) {
        // setValue must run on the main thread, so this relies on the repository calling back
        // there; the completion path below uses postValue instead.
        resultLiveData.setValue(authCode);
    }

    @Override
    public void onSuccess() {
        trackCompletion();
        completedLiveData.postValue(null);
    }

    @Override
    public void onStart() {
        // onStart is routed to the base class's session time-out error rather than to a loading
        // state.
        errorForSessionTimeOut();
    }

    @Override
    public void onSuccess(String message) {
        // A success answer carrying a message is shown as the maintenance error, the same text
        // onError uses.
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onAccountLocked(String message) {
        // STAY_MESSAGE keeps the user on this screen with the server's message; onValidationError
        // uses the same handling.
        errorLiveData.setValue(generateErrorMessage("", message, ErrorMessage.ErrorHandlingType.STAY_MESSAGE));
    }

    @Override
    public void onValidationError(String message) {
        errorLiveData.setValue(generateErrorMessage("", message, ErrorMessage.ErrorHandlingType.STAY_MESSAGE));
    }

    @Override
    public void onBusinessError(String message) {
        // BACK is used for business errors and time-outs, FINISH only for onFailed; all three pass
        // the server message through unchanged.
        errorLiveData.setValue(generateErrorMessage("", message, ErrorMessage.ErrorHandlingType.BACK));
    }

    @Override
    public void onFailed(String message) {
        errorLiveData.setValue(generateErrorMessage("", message, ErrorMessage.ErrorHandlingType.FINISH));
    }

    @Override
    public void onTimeout(String message) {
        errorLiveData.setValue(generateErrorMessage("", message, ErrorMessage.ErrorHandlingType.BACK));
    }

    @Override
    public void onFailure(String message) {
        // Both kinds of connection failure go to errorForLogout with the message.
        errorForLogout(message);
    }

    @Override
    public void onNetworkError(String message) {
        errorForLogout(message);
    }

    @Override
    public void onError(String message) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onSessionExpired(String message) {
        // Session expiry and cancel both show the generic error_vpass text and drop the server
        // message.
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_vpass));
    }

    @Override
    public void onCancel(String message) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_vpass));
    }
}
