/*
 * Backs the phone-number authentication screen and handles the results of three kinds of request.
 * One is a phone-number lookup through GooglePayRepository; the other two are a phone
 * authentication entry and an SMS authentication request through FutureAccountRepository. The view
 * model passes itself as the callback. Results land in three LiveData fields: phoneNumber for the
 * fetched number, isProcessing set by the success callbacks, and errorMessage for errors built by
 * generateErrorMessage. Other failures go to BaseViewModel helpers that handle logout, session
 * timeout or message-only errors. It also reads and clears two preference flags and exposes the
 * operation card from CreditCardRepository.
 */
package com.tortazo.vpass.ui.google_pay;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.app.HistoryAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.AuthenticationPhoneNumberAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.PhoneAuthEntryAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.SmsAuthEntryAPI;
import com.tortazo.vpass.shared_library.service.model.AuthenticationPhoneNumber;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry;
import com.tortazo.vpass.shared_library.service.repository.AnalyticsRepository;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository;
import com.tortazo.vpass.shared_library.service.repository.GooglePayRepository;
import com.tortazo.vpass.ui.BaseViewModel;

public class GooglePayAuthenticationPhoneNumberViewModel extends BaseViewModel
        implements AuthenticationPhoneNumberAPI.AuthenticationPhoneNumberCallback, SmsAuthEntryAPI.SmsAuthEntryCallback, PhoneAuthEntryAPI.PhoneAuthEntryCallback {
    /**
     * The callbacks below write these fields with setValue, which LiveData allows only on the main
     * thread, so the repositories are expected to call back on that thread.
     */
    public final MutableLiveData<AuthenticationPhoneNumber> phoneNumber = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isProcessing = new MutableLiveData<>();
    public final MutableLiveData<ErrorMessage> errorMessage = new MutableLiveData<>();

    public CreditCard getCreditCard() {
        return CreditCardRepository.getInstance().getOperationCard();
    }

    public void logAnalyticsAction(HistoryAPI.ACTION action, String... params) {
        AnalyticsRepository.getInstance().logAction(action, params);
    }

    /**
     * The result comes back through onSuccess(AuthenticationPhoneNumber) or through the shared
     * error callbacks below.
     */
    public void requestPhoneAuth(String vpassId, String encodedPassword) {
        GooglePayRepository.getInstance().requestAuthenticationPhoneNumber(vpassId, encodedPassword, this);
    }

    public MutableLiveData<AuthenticationPhoneNumber> getPhoneNumber() {
        return phoneNumber;
    }

    public MutableLiveData<Boolean> getIsProcessing() {
        return isProcessing;
    }

    public MutableLiveData<ErrorMessage> getErrorMessage() {
        return errorMessage;
    }

    /**
     * Checks for the key through hasPreference on the shared CommonRepository.
     */
    public boolean isResendCodeNeeded() {
        return CommonRepository.getSharedInstance().hasPreference("resendCodeNeeded");
    }

    public boolean isClearPhoneNumberNeeded() {
        return CommonRepository.getSharedInstance().hasPreference("clearPhoneNumberNeeded");
    }

    public void clearPhoneNumberFlag() {
        CommonRepository.getSharedInstance().saveBooleanPreference("clearPhoneNumberNeeded", false);
    }

    public void clearResendCodeNeeded() {
        CommonRepository.getSharedInstance().saveBooleanPreference("resendCodeNeeded", false);
    }

    /**
     * When several implemented interfaces declare the same signature, one method serves them all,
     * so these handlers are shared by every request this class starts.
     */
    @Override
    public void onSuccess() {
        // Marks processing as started; onPhoneAuthEntrySuccess sets it back to false.
        isProcessing.setValue(true);
    }

    @Override
    public void onSuccess(AuthenticationPhoneNumber result) {
        phoneNumber.setValue(result);
    }

    @Override
    public void onFailure(String errorCode) {
        errorForLogout(errorCode);
    }

    /**
     * Each error kind maps to a handling type: business errors stay in a dialog, validation and
     * duplicate errors stay as an inline message, and onFailed uses FINISH.
     */
    @Override
    public void onBusinessError(String errorMessage) {
        this.errorMessage.setValue(
                generateErrorMessage("", errorMessage, ErrorMessage.ErrorHandlingType.STAY_DIALOG)
        );
    }

    @Override
    public void onValidationError(String errorMessage) {
        this.errorMessage.setValue(
                generateErrorMessage("", errorMessage, ErrorMessage.ErrorHandlingType.STAY_MESSAGE)
        );
    }

    @Override
    public void onTimeout(String errorMessage) {
        errorForMessageOnly(errorMessage);
    }

    @Override
    public void onDuplicateError(String errorMessage) {
        this.errorMessage.setValue(
                generateErrorMessage("", errorMessage, ErrorMessage.ErrorHandlingType.STAY_MESSAGE)
        );
    }

    @Override
    public void onFailed(String errorMessage) {
        this.errorMessage.setValue(
                generateErrorMessage("", errorMessage, ErrorMessage.ErrorHandlingType.FINISH)
        );
    }

    @Override
    public void onStart() {
        errorForSessionTimeOut();
    }

    @Override
    public void onSuccess(String result) {
        errorForMessageOnly(VpassApplication.getAppContext().getString(R.string.error_maintenance));
    }

    @Override
    public void onPhoneAuthEntrySuccess(@Nullable PhoneAuthEntry result) {
        this.isProcessing.setValue(false);
    }

    /**
     * A network error leads to logout, shown with the maintenance text rather than the message
     * received.
     */
    @Override
    public void onNetworkError(String errorMessage) {
        errorForLogout(VpassApplication.getAppContext().getString(R.string.error_maintenance));
    }

    /**
     * This callback and the two after it drop the received message and show the maintenance string
     * from the application context instead.
     */
    @Override
    public void onError(String errorMessage) {
        errorForMessageOnly(VpassApplication.getAppContext().getString(R.string.error_maintenance));
    }

    @Override
    public void onSessionExpired(String errorMessage) {
        errorForMessageOnly(VpassApplication.getAppContext().getString(R.string.error_maintenance));
    }

    @Override
    public void onCancel(String errorMessage) {
        errorForMessageOnly(VpassApplication.getAppContext().getString(R.string.error_maintenance));
    }

    /**
     * Passes this view model as the callback. vpassId comes last here but first in
     * requestFutureAccountSms, so the argument order differs between the two methods.
     */
    public void requestAuthentication(String pin, String memo1, String passWord, String vpassId) {
        FutureAccountRepository repository = FutureAccountRepository.getInstance();
        repository.requestPhoneAuthEntry(pin, memo1, passWord, vpassId, this);
    }

    public void requestFutureAccountSms(String vpassId, String pin, String memo1, String passWord) {
        FutureAccountRepository repository = FutureAccountRepository.getInstance();
        repository.requestSmsAuth(vpassId, pin, memo1, passWord, this);
    }
}
