/*
 * Holds the typed code and sends it for SMS verification, receiving the answer through the API
 * callback interface it implements. A result of "0" logs a completion event and publishes the
 * value on verifiedCodeLiveData. The other callbacks turn into an ErrorMessage on errorLiveData
 * whose handling type tells the fragment what to do, or go to error helpers from the base class.
 * It also saves two boolean preference flags, resend-needed and clear-phone-number-needed, which
 * the fragment checks on back navigation.
 */
package com.tortazo.vpass.ui.usage_limit.auth;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.UsageLimitCertifySmsAuthAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class UsageLimitSmsVerificationViewModel extends BaseViewModel implements UsageLimitCertifySmsAuthAPI.UsageLimitCertifySmsAuthCallback {
    /**
     * Only a result of "0" is posted here, so any non-null value observed means success.
     */
    public final MutableLiveData<String> verifiedCodeLiveData = new MutableLiveData<>();
    public final MutableLiveData<ErrorMessage> errorLiveData = new MutableLiveData<>();
    /**
     * Overwritten on every edit, so requestVerify sends whatever text was last typed.
     */
    public String inputCode = "";

    @Override
    public void onStart() {
        errorForSessionTimeOut();
    }

    @Override
    public void onSuccess(String message) {
        // This callback reports the maintenance message. Completion comes only through
        // onCertifySmsAuthResult.
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onAccountLocked(String message) {
        // STAY_MESSAGE keeps the user on the screen, clears the code and shows the message inline;
        // the first argument passed is empty.
        errorLiveData.setValue(generateErrorMessage("", message, ErrorMessage.ErrorHandlingType.STAY_MESSAGE));
    }

    @Override
    public void onValidationError(String message) {
        errorLiveData.setValue(generateErrorMessage("", message, ErrorMessage.ErrorHandlingType.STAY_MESSAGE));
    }

    public MutableLiveData<String> getVerifiedCodeLiveData() {
        return verifiedCodeLiveData;
    }

    public void markClearPhoneNumberNeeded() {
        CommonRepository.getSharedInstance().saveBooleanPreference("usageLimitClearPhoneNumberNeeded", true);
    }


    @Override
    public void onFailure(String message) {
        errorForLogout(message);
    }

    public void setInputCode(final CharSequence code) {
        inputCode = code.toString();
    }

    public boolean isResendCodeNeeded() {
        // Tests only that the key exists, not its stored value.
        return CommonRepository.getSharedInstance().hasPreference("usageLimitResendSmsCodeNeeded");
    }

    public MutableLiveData<ErrorMessage> getErrorLiveData() {
        return errorLiveData;
    }

    @Override
    public void onNetworkError(String message) {
        errorForLogout(message);
    }

    public void requestVerify() {
        // The callbacks call LiveData.setValue, which must run on the main thread, so the
        // repository is expected to answer there.
        CreditCardRepository.getInstance().certifySmsAuth(inputCode, this);
    }


    @Override
    public void onError(String message) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onTimeout(String message) {
        // BACK makes the fragment show the message and navigate back when it is dismissed.
        errorLiveData.setValue(generateErrorMessage("", message, ErrorMessage.ErrorHandlingType.BACK));
    }

    @Override
    public void onFailed(String message) {
        // FINISH makes the fragment close the activity when the message is dismissed.
        errorLiveData.setValue(generateErrorMessage("", message, ErrorMessage.ErrorHandlingType.FINISH));
    }

    @Override
    public void onSessionExpired(String message) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_vpass));
    }

    @Override
    public void onBusinessError(String message) {
        errorLiveData.setValue(generateErrorMessage("", message, ErrorMessage.ErrorHandlingType.BACK));
    }

    public void markResendCodeNeeded() {
        CommonRepository.getSharedInstance().saveBooleanPreference("usageLimitResendSmsCodeNeeded", true);
    }

    @Override
    public void onCancel(String message) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_vpass));
    }

    @Override
    public void onCertifySmsAuthResult(String value) {
        // Only the exact string "0" counts as success; null or any other value shows the general
        // error.
        if ("0".equals(value)) {
            trackAuthComplete();
            verifiedCodeLiveData.setValue(value);
        } else {
            errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_vpass));
        }
    }

    private void trackAuthComplete() {
        Map<String, String> contexts = new HashMap<>();
        contexts.put("status", "sms");
        // The event carries a status of "sms" to record which method completed authorization.
        VpassApplication.getInstance().logEvent("autoLock_authorization_complete", contexts);
    }
}
