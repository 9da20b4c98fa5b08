/*
 * Backs the SMS code verification step of a settings flow. It sends the entered code, requests
 * debit information, registers a prepaid account with a one-time code and asks for a mail change,
 * then maps each outcome of those repository calls onto MutableLiveData fields that observers
 * watch. inputCode and source are the shared state: setInputCode must run before
 * submitSmsAuthCode, which sends whatever inputCode holds, and source is read only when a
 * successful verification is logged for analytics. Several boolean flags are saved as preferences
 * through CommonRepository.
 */
package com.tortazo.vpass.ui.menu.fa.setting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpayDebitInfoAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpayPrepaidRegistrateAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.MailChangeAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.SmsAuthCodeEntryAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * One object serves as the callback for both implemented interfaces, so the overrides below answer
 * SMS code submission and debit info requests alike; the no-argument onSuccess and
 * onSuccess(String) are separate overloads with different routing.
 */
public class FaSettingSmsVerificationViewModel extends BaseViewModel implements SmsAuthCodeEntryAPI.SmsAuthCodeEntryCallback, FaFpayDebitInfoAPI.FaFpayDebitInfokCallback {

    /**
     * The callbacks overridden on this class feed codeLiveData, messageLiveData and
     * stayMessageLiveData; registerPrepaid feeds loadingLiveData, serverErrorLiveData,
     * networkErrorLiveData and errorDialogLiveData; sendMailChange feeds resendCompleteLiveData
     * and pageErrorLiveData.
     */
    public final MutableLiveData<String> codeLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public final MutableLiveData<ErrorMessage> errorDialogLiveData = new MutableLiveData<>();
    public final MutableLiveData<ErrorMessage> serverErrorLiveData = new MutableLiveData<>();
    public final MutableLiveData<ErrorMessage> networkErrorLiveData = new MutableLiveData<>();
    public final MutableLiveData<ErrorMessage> stayMessageLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> resendCompleteLiveData = new MutableLiveData<>();
    public final MutableLiveData<ErrorMessage> pageErrorLiveData = new MutableLiveData<>();
    /**
     * Replaced whole on each call to setInputCode, so it holds the latest full text rather than a
     * single digit.
     */
    public String inputCode = "";
    /**
     * Sent as the "from" value of the completion event; it stays empty if setSource is never
     * called.
     */
    public String source = "";

    /**
     * funcId and the inputCode field are both sent. inputCode is "" until setInputCode runs.
     */
    public void submitSmsAuthCode(String funcId) {
        // The repository reports back through this object, so the result arrives in one of the
        // callback overrides below rather than as a return value.
        FutureAccountRepository.getInstance().submitSmsAuthCode(funcId, inputCode, this);
    }

    public void requestDebitInfo() {
        // Like submitSmsAuthCode, it passes this object, so its results land in this class's own
        // overrides.
        FutureAccountRepository.getInstance().getDebitInfo(this);
    }

    public MutableLiveData<String> getCodeLiveData() {
        return codeLiveData;
    }

    public MutableLiveData<String> getMessageLiveData() {
        return messageLiveData;
    }

    public MutableLiveData<ErrorMessage> getErrorDialogLiveData() {
        return errorDialogLiveData;
    }

    public MutableLiveData<ErrorMessage> getServerErrorLiveData() {
        return serverErrorLiveData;
    }

    public MutableLiveData<Boolean> getResendCompleteLiveData() {
        return resendCompleteLiveData;
    }

    public MutableLiveData<ErrorMessage> getPageErrorLiveData() {
        return pageErrorLiveData;
    }

    public MutableLiveData<ErrorMessage> getNetworkErrorLiveData() {
        return networkErrorLiveData;
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    public MutableLiveData<ErrorMessage> getStayMessageLiveData() {
        return stayMessageLiveData;
    }

    @Override
    public void onUrl(String url) {
        // The url is posted, not set, so this may run on any thread; postValue delivers later on
        // the main thread, and only the last of several quick posts is seen.
        messageLiveData.postValue(url);
    }

    @Override
    public void onServerError(final ErrorMessage errorMessage) {
        // Goes to errorMessageObservable inherited from BaseViewModel, not to serverErrorLiveData,
        // which only registerPrepaid's session mismatch uses.
        errorMessageObservable.postValue(errorMessage);
    }

    @Override
    public void onSessionExpired(String errorMessage) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_vpass));
    }

    @Override
    public void onFailed(String errorMessage) {
        // setValue dispatches at once but must be called on the main thread, so these callbacks
        // must arrive there; the empty string is the title and FINISH is the handling type carried
        // to observers.
        stayMessageLiveData.setValue(generateErrorMessage("", errorMessage, ErrorMessage.ErrorHandlingType.FINISH));
    }

    @Override
    public void onSuccess() {
        // Logging runs before codeLiveData changes, so the analytics event is recorded before
        // observers react to the empty string that marks success.
        trackTwoFactorComplete();
        codeLiveData.setValue("");
    }

    private void trackTwoFactorComplete() {
        Map<String, String> analyticsParam = new HashMap<>();

        // With source "menu" the logged parameters are status "sms" and from "menu"; a fresh map
        // is built on each call.
        analyticsParam.put("status", "sms");
        analyticsParam.put("from", source);

        VpassApplication.getInstance().logEvent("two_factor_authentication_complete", analyticsParam);
    }

    @Override
    public void onTimeout(String errorMessage) {
        // Same shape as onFailed but with BACK as the handling type; onBusinessError below builds
        // the identical message.
        stayMessageLiveData.setValue(generateErrorMessage("", errorMessage, ErrorMessage.ErrorHandlingType.BACK));
    }

    @Override
    public void onNetworkError(String errorMessage) {
        errorForLogout(errorMessage);
    }

    @Override
    public void onError(String errorMessage) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onBusinessError(String errorMessage) {
        stayMessageLiveData.setValue(generateErrorMessage("", errorMessage, ErrorMessage.ErrorHandlingType.BACK));
    }

    @Override
    public void onAccountLocked(String errorMessage) {
        // Only this case uses STAY_MESSAGE as the handling type; the other routes into
        // stayMessageLiveData use FINISH or BACK.
        stayMessageLiveData.setValue(generateErrorMessage("", errorMessage, ErrorMessage.ErrorHandlingType.STAY_MESSAGE));
    }

    @Override
    public void onStart() {
        errorForSessionTimeOut();
    }

    @Override
    public void onComplete() {
        errorForSessionTimeOut();
    }

    @Override
    public void onCancel(String errorMessage) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_vpass));
    }

    public void setFaFpayPrepaidExists() {
        // Nothing in this class writes false under this key; the flag can only be turned on from
        // here.
        CommonRepository.getSharedInstance().saveBooleanPreference("faFpayPrepaidExists", true);
    }

    @Override
    public void onFailure(String errorMessage) {
        errorForLogout(errorMessage);
    }

    @Override
    public void onSuccess(String message) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setInputCode(CharSequence inputCode) {
        // inputCode must be non-null, since toString is called on it; the text is copied into an
        // immutable String, so later edits to the Editable do not change the stored code.
        this.inputCode = inputCode.toString();
    }

    public void registerPrepaid(String futureAccountUuid, String otp) {
        // The third argument "A003" is passed unchanged on every call; each outcome is posted
        // through the static accessors below, and postValue lets the callback run on any thread.
        FutureAccountRepository.getInstance().registerPrepaid(futureAccountUuid, otp, "A003", new FaFpayPrepaidRegistrateAPI.FaFpayPrepaidRegistrateCallback() {

            @Override
            public void onSessionMismatch(@NonNull ErrorMessage errorMessage) {
                // A session mismatch is the only path in this class that writes to
                // serverErrorLiveData.
                serverErrorLiveDataOf(FaSettingSmsVerificationViewModel.this).postValue(errorMessage);
            }

            @Override
            public void onServerError(@NonNull ErrorMessage errorMessage) {
                // Code 0 goes to this screen's dialog, any other code to the shared error observer
                if (errorMessage.getErrorCode() == 0) {
                    networkErrorLiveDataOf(FaSettingSmsVerificationViewModel.this).postValue(errorMessage);
                } else {
                    errorMessageObservableOf(FaSettingSmsVerificationViewModel.this).postValue(errorMessage);
                }
            }

            @Override
            public void onRegistrationFailed(@NonNull ErrorMessage errorMessage) {
                errorDialogLiveDataOf(FaSettingSmsVerificationViewModel.this).postValue(errorMessage);
            }

            @Override
            public void unexpectedError(@Nullable Throwable t) {
                // The Throwable is ignored and the dialog text comes from string resources;
                // timeouts and network errors below follow the same pattern with other strings,
                // all into networkErrorLiveData.
                ErrorMessage errorMessage = new ErrorMessage();
                errorMessage.setMessage(VpassApplication.getInstance().getString(R.string.error_unexpected_message));
                errorMessage.setActionLabel(VpassApplication.getInstance().getString(R.string.action_close));
                networkErrorLiveDataOf(FaSettingSmsVerificationViewModel.this).postValue(errorMessage);
            }

            @Override
            public void timeoutError(@Nullable Throwable t) {
                ErrorMessage errorMessage = new ErrorMessage();
                errorMessage.setMessage(VpassApplication.getInstance().getString(R.string.error_timeout_message));
                errorMessage.setActionLabel(VpassApplication.getInstance().getString(R.string.action_close));
                networkErrorLiveDataOf(FaSettingSmsVerificationViewModel.this).postValue(errorMessage);
            }

            @Override
            public void networkError(@Nullable IOException e) {
                ErrorMessage errorMessage = new ErrorMessage();
                errorMessage.setMessage(VpassApplication.getInstance().getString(R.string.error_network_message));
                errorMessage.setActionLabel(VpassApplication.getInstance().getString(R.string.action_close));
                networkErrorLiveDataOf(FaSettingSmsVerificationViewModel.this).postValue(errorMessage);
            }

            @Override
            public void onSuccess() {
                // A successful registration is reported as true on loadingLiveData; no other
                // LiveData receives a success value from this request.
                progressLiveData(FaSettingSmsVerificationViewModel.this).postValue(true);
            }

            @Override
            public void onComplete() {
                // Delegates to the outer class's onStart, not to a method of this callback.
                FaSettingSmsVerificationViewModel.this.onStart();
            }
        });
    }

    public void sendMailChange(String paymentNumber) {
        // The second argument is always null here; apart from onStart, onFailure and
        // onMailChangeSuccess, every outcome is posted to pageErrorLiveData through
        // resendErrorLiveData.
        FutureAccountRepository.getInstance().requestMailChange(paymentNumber, null, new MailChangeAPI.MailChangeCallback() {

            @Override
            public void onStart() {
                errorForSessionTimeOut();
            }

            @Override
            public void onSuccess(String message) {
                resendErrorLiveData(FaSettingSmsVerificationViewModel.this).postValue(maintenanceErrorMessage(FaSettingSmsVerificationViewModel.this, "", message));
            }

            @Override
            public void onNetworkError(String message) {
                resendErrorLiveData(FaSettingSmsVerificationViewModel.this).postValue(logoutErrorMessage(FaSettingSmsVerificationViewModel.this, "", message));
            }

            @Override
            public void onError(String message) {
                resendErrorLiveData(FaSettingSmsVerificationViewModel.this).postValue(serverMaintenanceErrorMessage(FaSettingSmsVerificationViewModel.this, "", message));
            }

            @Override
            public void onTimeout(String message) {
                resendErrorLiveData(FaSettingSmsVerificationViewModel.this).postValue(onTimeoutErrorMessage(FaSettingSmsVerificationViewModel.this, "", message));
            }

            @Override
            public void onSessionExpired(String message) {
                resendErrorLiveData(FaSettingSmsVerificationViewModel.this).postValue(vpassErrorMessage(FaSettingSmsVerificationViewModel.this, "", message));
            }

            @Override
            public void onCancel(String message) {
                resendErrorLiveData(FaSettingSmsVerificationViewModel.this).postValue(otherErrorMessage(FaSettingSmsVerificationViewModel.this, "", message));
            }

            @Override
            public void onFailure(String message) {
                // Unlike the other failures of this request, this one bypasses pageErrorLiveData
                // and goes to the inherited errorForLogout.
                errorForLogout(message);
            }


            @Override
            public void onMailChangeSuccess(String message) {
                // The only positive signal of the resend is true on resendCompleteLiveData.
                resendCompleteLiveDataOf(FaSettingSmsVerificationViewModel.this).postValue(true);
            }


            @Override
            public void unexpectedError(Throwable t) {
                // The message text comes from a string resource and the Throwable is not used;
                // timeoutError and networkError below do the same with their own strings.
                resendErrorLiveData(FaSettingSmsVerificationViewModel.this).postValue(unexpectedErrorMessage(FaSettingSmsVerificationViewModel.this, "", VpassApplication.getInstance().getString(R.string.error_unexpected_message)));

            }

            @Override
            public void timeoutError(Throwable t) {
                resendErrorLiveData(FaSettingSmsVerificationViewModel.this).postValue(timeoutErrorMessage(FaSettingSmsVerificationViewModel.this, "", VpassApplication.getInstance().getString(R.string.error_timeout_message)));

            }

            @Override
            public void networkError(IOException e) {
                resendErrorLiveData(FaSettingSmsVerificationViewModel.this).postValue(networkErrorMessage(FaSettingSmsVerificationViewModel.this, "", VpassApplication.getInstance().getString(R.string.error_network_message)));

            }
        });
    }

    /**
     * Each of the nine static ErrorMessage helpers in this class forwards title and message to
     * generateErrorMessage unchanged, so they differ only in name.
     */
    public static ErrorMessage logoutErrorMessage(FaSettingSmsVerificationViewModel viewModel, String title, String message) {
        return viewModel.generateErrorMessage(title, message);
    }

    public static ErrorMessage serverMaintenanceErrorMessage(FaSettingSmsVerificationViewModel viewModel, String title, String message) {
        return viewModel.generateErrorMessage(title, message);
    }

    /**
     * Each accessor returns a field of the given view model for the anonymous callbacks above;
     * resendErrorLiveData returns pageErrorLiveData and progressLiveData returns loadingLiveData,
     * so those names do not match the field they expose.
     */
    public static MutableLiveData<ErrorMessage> errorMessageObservableOf(FaSettingSmsVerificationViewModel viewModel) {
        return viewModel.errorMessageObservable;
    }

    public static MutableLiveData<ErrorMessage> resendErrorLiveData(FaSettingSmsVerificationViewModel viewModel) {
        return viewModel.pageErrorLiveData;
    }

    public static MutableLiveData<Boolean> resendCompleteLiveDataOf(FaSettingSmsVerificationViewModel viewModel) {
        return viewModel.resendCompleteLiveData;
    }

    public static MutableLiveData<Boolean> progressLiveData(FaSettingSmsVerificationViewModel viewModel) {
        return viewModel.loadingLiveData;
    }

    public static MutableLiveData<ErrorMessage> networkErrorLiveDataOf(FaSettingSmsVerificationViewModel viewModel) {
        return viewModel.networkErrorLiveData;
    }

    public static MutableLiveData<ErrorMessage> serverErrorLiveDataOf(FaSettingSmsVerificationViewModel viewModel) {
        return viewModel.serverErrorLiveData;
    }

    public static MutableLiveData<ErrorMessage> errorDialogLiveDataOf(FaSettingSmsVerificationViewModel viewModel) {
        return viewModel.errorDialogLiveData;
    }

    public static ErrorMessage networkErrorMessage(FaSettingSmsVerificationViewModel viewModel, String title, String message) {
        return viewModel.generateErrorMessage(title, message);
    }

    public static ErrorMessage onTimeoutErrorMessage(FaSettingSmsVerificationViewModel viewModel, String title, String message) {
        return viewModel.generateErrorMessage(title, message);
    }

    public static ErrorMessage timeoutErrorMessage(FaSettingSmsVerificationViewModel viewModel, String title, String message) {
        return viewModel.generateErrorMessage(title, message);
    }

    public static ErrorMessage unexpectedErrorMessage(FaSettingSmsVerificationViewModel viewModel, String title, String message) {
        return viewModel.generateErrorMessage(title, message);
    }

    public static ErrorMessage vpassErrorMessage(FaSettingSmsVerificationViewModel viewModel, String title, String message) {
        return viewModel.generateErrorMessage(title, message);
    }

    public static ErrorMessage maintenanceErrorMessage(FaSettingSmsVerificationViewModel viewModel, String title, String message) {
        return viewModel.generateErrorMessage(title, message);
    }

    public static ErrorMessage otherErrorMessage(FaSettingSmsVerificationViewModel viewModel, String title, String message) {
        return viewModel.generateErrorMessage(title, message);
    }

    public boolean isResendCodeNeeded() {
        // Answers through hasPreference on the same key that setResendCodeNeeded writes true to,
        // rather than reading the stored boolean.
        return CommonRepository.getSharedInstance().hasPreference("resendCodeNeeded");
    }

    public void setResendCodeNeeded() {
        CommonRepository.getSharedInstance().saveBooleanPreference("resendCodeNeeded", true);
    }

    public void clearPhoneNumberFlag() {
        // Writes true under "clearPhoneNumberNeeded"; nothing in this class reads or resets it.
        CommonRepository.getSharedInstance().saveBooleanPreference("clearPhoneNumberNeeded", true);
    }
}
