/*
 * Backs the phone-number authentication screen: it reads auth-related preferences, starts SMS
 * sending or phone-number authentication through CreditCardRepository, and receives both callbacks
 * itself. Results go to two LiveData fields. successLiveData tells the screen which request
 * succeeded, and errorLiveData carries ErrorMessage values whose handling type decides whether the
 * screen stays with a dialog, stays with a message, or finishes. Other callbacks go to base-class
 * helpers for logout or message-only errors.
 */
package com.tortazo.vpass.ui.usage_limit.auth;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.UsageLimitAuthenticationPhoneNumberAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.UsageLimitAuthenticationSmsAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationPhoneNumber;
import com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationSms;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.ui.BaseViewModel;

public class UsageLimitAuthenticationPhoneNumberViewModel extends BaseViewModel implements UsageLimitAuthenticationSmsAPI.UsageLimitAuthenticationSmsCallback,
        UsageLimitAuthenticationPhoneNumberAPI.UsageLimitAuthenticationPhoneNumberCallback {
    /**
     * Holds true after an SMS request succeeds and false after phone-number authentication
     * succeeds, so an observer must read the value and not just react to a change.
     */
    public final MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();
    /**
     * Written with setValue, so the error callbacks that fill it must run on the main thread, or
     * LiveData throws.
     */
    public final MutableLiveData<ErrorMessage> errorLiveData = new MutableLiveData<>();


    public boolean isSmsAuthEnabled() {
        return VpassPreference.getInstance().isAutoLockSmsAuthEnabled();
    }

    public boolean isPhoneNumberSaved() {
        return VpassPreference.getInstance().isAutoLockTelAuthEnabled();
    }

    public boolean isClearPhoneNumberNeeded() {
        return CommonRepository.getSharedInstance().hasPreference("usageLimitClearPhoneNumberNeeded");
    }

    public void resetClearPhoneNumberFlag() {
        CommonRepository.getSharedInstance().saveBooleanPreference("usageLimitClearPhoneNumberNeeded", false);
    }

    public boolean isResendSmsCodeNeeded() {
        return CommonRepository.getSharedInstance().hasPreference("usageLimitResendSmsCodeNeeded");
    }

    public void resetResendSmsCodeFlag() {
        CommonRepository.getSharedInstance().saveBooleanPreference("usageLimitResendSmsCodeNeeded", false);
    }

    @Override
    public void onStart() {
        // The request's start callback reports through the base-class session-timeout helper.
        errorForSessionTimeOut();
    }

    @Override
    public void onBusinessError(String errorMessage) {
        // Business errors keep the screen open and ask for a dialog.
        errorLiveData.setValue(generateErrorMessage("", errorMessage, ErrorMessage.ErrorHandlingType.STAY_DIALOG));
    }

    @Override
    public void onNetworkError(String errorMessage) {
        // The server text is replaced by the maintenance string before the logout path runs.
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onFailure(String errorMessage) {
        // Unlike a network error, a failure passes the server's own message to the logout path.
        errorForLogout(errorMessage);
    }

    @Override
    public void onError(String errorMessage) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onFailedError(String errorMessage) {
        // Selects FINISH handling, the only error here that does not ask the screen to stay.
        errorLiveData.setValue(generateErrorMessage("", errorMessage, ErrorMessage.ErrorHandlingType.FINISH));
    }

    @Override
    public void onTimeout(String errorMessage) {
        errorForMessageOnly(errorMessage);
    }

    @Override
    public void onSessionExpired(String errorMessage) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onSuccess(String message) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onSuccess(UsageLimitAuthenticationSms sms) {
        // Uses postValue, not setValue, so this can be called off the main thread; LiveData
        // delivers the value on the main thread later.
        successLiveData.postValue(true);
    }

    @Override
    public void onCancel(String errorMessage) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onSuccess(UsageLimitAuthenticationPhoneNumber phoneNumber) {
        successLiveData.postValue(false);
    }

    @Override
    public void onValidationError(String errorMessage) {
        // Validation errors and specific business errors both use STAY_MESSAGE, whereas
        // onBusinessError uses STAY_DIALOG.
        errorLiveData.setValue(generateErrorMessage("", errorMessage, ErrorMessage.ErrorHandlingType.STAY_MESSAGE));
    }

    @Override
    public void onSpecificBusinessError(String errorMessage) {
        errorLiveData.setValue(generateErrorMessage("", errorMessage, ErrorMessage.ErrorHandlingType.STAY_MESSAGE));
    }

    /**
     * Passes this view model as the callback, so the outcome arrives in
     * onSuccess(UsageLimitAuthenticationSms) or in one of the error methods.
     */
    public void requestAuthSms(String phoneNumber1, String phoneNumber2, String phoneNumber3) {
        CreditCardRepository.getInstance().sendUsageLimitAuthenticationSms(phoneNumber1, phoneNumber2, phoneNumber3, this);
    }

    /**
     * Same pattern for phone-number authentication; success lands in
     * onSuccess(UsageLimitAuthenticationPhoneNumber).
     */
    public void requestPhoneNumberAuth(String armsFlag, String authMethod, String authCode) {
        CreditCardRepository.getInstance().getUsageLimitAuthenticationPhoneNumber(armsFlag, authMethod, authCode, this);
    }

    public MutableLiveData<Boolean> getSuccessLiveData() {
        return this.successLiveData;
    }

    public MutableLiveData<ErrorMessage> getErrorLiveData() {
        return this.errorLiveData;
    }
}
