/*
 * Drives a phone-call authentication settings screen. It loads the authentication number and call
 * message from the future-account repository and starts the phone-auth result check, the
 * debit-info lookup and the mail-change request, turning each repository callback into a LiveData
 * value the view observes. The class itself is the callback for the phone-auth and debit-info
 * requests, so callback methods with the same name land in one shared override. The mail-change
 * request gets its own anonymous callback, which reports through errorMessages and
 * phoneAuthSuccess.
 */
package com.tortazo.vpass.ui.menu.fa.setting;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpayDebitInfoAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.MailChangeAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.PhoneAuthResultAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FaSettingCertifyPhoneAuthViewModel extends BaseViewModel
        implements PhoneAuthResultAPI.PhoneAuthResultCallback, FaFpayDebitInfoAPI.FaFpayDebitInfokCallback {
    /**
     * Set to true only by the mail-change callback's onMailChangeSuccess, not by the phone-auth
     * result itself.
     */
    public final MutableLiveData<Boolean> phoneAuthSuccess = new MutableLiveData<>();
    /**
     * Fed only by the mail-change callback; phone-auth and debit-info errors go through the base
     * class helpers or errorWithHandling instead.
     */
    public final MutableLiveData<ErrorMessage> errorMessages = new MutableLiveData<>();

    /**
     * These start empty and stay empty until loadPhoneAuthEntry finds a stored entry or setSource
     * is called.
     */
    public String authPhoneNumber = "";
    public String callMessage = "";
    public String source = "";
    /**
     * Cleared to an empty string when the argument-less onSuccess arrives.
     */
    public final MutableLiveData<String> messageText = new MutableLiveData<>();

    public final MutableLiveData<String> debitInfoUrl = new MutableLiveData<>();

    /**
     * Carries an ErrorMessage tagged BACK (timeout, business error) or FINISH (failed), so the
     * view can tell which handling to apply.
     */
    public final MutableLiveData<ErrorMessage> errorWithHandling = new MutableLiveData<>();

    /**
     * 電話認証完了イベント
     */
    private void sendTwoFactorCompleteEvent() {
        // With source "settings" the logged params are {status=call, from=settings}; if setSource
        // was never called, from is sent as an empty string.
        final Map<String, String> param = new HashMap<>();
        param.put("status", "call");
        param.put("from", source);
        VpassApplication.getInstance().logEvent("two_factor_authentication_complete", param);
    }

    public void requestPhoneAuth(String mailAddress) {
        // The result comes back through this object's callback overrides below.
        FutureAccountRepository.getInstance().requestPhoneAuthResult(mailAddress, this);
    }

    public void requestDebitInfo() {
        FutureAccountRepository.getInstance().getDebitInfo(this);
    }

    /**
     * Stores true under "clearPhoneNumberNeeded"; nothing in this class reads it back.
     */
    public void resetPhoneNumberNeeded() {
        CommonRepository.getSharedInstance().saveBooleanPreference("clearPhoneNumberNeeded", true);
    }

    public MutableLiveData<Boolean> getPhoneAuthSuccess() {
        return phoneAuthSuccess;
    }

    public MutableLiveData<String> getDebitInfoUrl() { return debitInfoUrl; }

    public void loadPhoneAuthEntry() {
        // A null entry leaves both fields at their previous values, which are empty strings on a
        // fresh instance.
        PhoneAuthEntry phoneAuthEntry = FutureAccountRepository.getInstance().getPhoneAuthEntry();

        if (phoneAuthEntry != null) {
            authPhoneNumber = phoneAuthEntry.getAuthPhoneNumberWithHyphen();
            callMessage = phoneAuthEntry.getCallMessage();
        }
    }

    @Override
    public void onStart() {
        // onStart and onComplete both go to the base class's session-timeout handler.
        errorForSessionTimeOut();
    }

    @Override
    public void onSpecificBusinessError(String message) {
        errorForMessageOnly(message);
    }

    @Override
    public void onSuccess(String message) {
        // This string-carrying onSuccess is treated as an error: the server message is dropped and
        // the maintenance text is shown instead.
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onUrl(String url) {
        // postValue allows this to be called off the main thread; if two URLs are posted before
        // observers run, only the last is delivered.
        debitInfoUrl.postValue(url);
    }

    @Override
    public void onFailure(String message) {
        // onFailure passes the server message to the logout handler, while onNetworkError passes
        // the fixed maintenance text.
        errorForLogout(message);
    }

    @Override
    public void onNetworkError(String message) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onError(String message) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));

    }

    public MutableLiveData<ErrorMessage> getErrorWithHandling() {
        return errorWithHandling;
    }

    @Override
    public void onTimeout(String message) {
        // setValue must run on the main thread, so onTimeout, onFailed and onBusinessError depend
        // on being called there, unlike the postValue paths.
        errorWithHandling.setValue(generateErrorMessage("", message, ErrorMessage.ErrorHandlingType.BACK));
    }

    @Override
    public void onFailed(String message) {
        errorWithHandling.setValue(generateErrorMessage("", message, ErrorMessage.ErrorHandlingType.FINISH));
    }

    @Override
    public void onSessionExpired(String message) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onBusinessError(String message) {
        errorWithHandling.setValue(generateErrorMessage("", message, ErrorMessage.ErrorHandlingType.BACK));
    }

    @Override
    public void onSuccess() {
        // The analytics event is logged before messageText is cleared.
        sendTwoFactorCompleteEvent();
        messageText.setValue("");
    }

    @Override
    public void onCancel(String message) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onServerError(ErrorMessage errorMessage) {
        // Server errors bypass this class's LiveData and go unchanged to the base class's
        // errorMessageObservable.
        errorMessageObservable.postValue(errorMessage);
    }

    @Override
    public void onComplete() {
        errorForSessionTimeOut();
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCallMessage() {
        return callMessage;
    }

    public String getAuthPhoneNumber() {
        return authPhoneNumber;
    }

    public MutableLiveData<String> getMessageText() {
        return messageText;
    }

    public MutableLiveData<ErrorMessage> getErrorMessages() {
        return errorMessages;
    }

    /**
     * メールアドレス変更API実行
     */
    public void requestMailChange(String futureAccountUuid) {
        // The second argument is passed as null; every outcome returns through the anonymous
        // callback below.
        FutureAccountRepository.getInstance().requestMailChange(futureAccountUuid, null, new MailChangeAPI.MailChangeCallback() {
            @Override
            public void onSuccess(String message) {
                // A plain onSuccess message is posted to errorMessages with an empty first
                // argument; only onMailChangeSuccess marks success.
                errorMessages.postValue(generateErrorMessage("", message));
            }

            @Override
            public void onMailChangeSuccess(String message) {
                phoneAuthSuccess.postValue(true);
            }

            @Override
            public void onFailure(String message) {
                // Failure is the only mail-change case sent to the logout handler, apart from
                // onStart, which goes to the session-timeout handler.
                errorForLogout(message);
            }

            @Override
            public void onStart() {
                errorForSessionTimeOut();
            }

            @Override
            public void onNetworkError(String message) {
                errorMessages.postValue(generateErrorMessage("", message));
            }

            @Override
            public void onError(String message) {
                errorMessages.postValue(generateErrorMessage("", message));
            }

            @Override
            public void onTimeout(String message) {
                errorMessages.postValue(generateErrorMessage("", message));
            }

            @Override
            public void onSessionExpired(String message) {
                errorMessages.postValue(generateErrorMessage("", message));
            }

            @Override
            public void onCancel(String message) {
                errorMessages.postValue(generateErrorMessage("", message));
            }

            @Override
            public void networkError(IOException e) {
                // These transport callbacks ignore the exception and post a fixed localized
                // message for the network, timeout or unexpected case.
                errorMessages.postValue(generateErrorMessage("", VpassApplication.getInstance().getString(R.string.error_network_message)));
            }

            @Override
            public void timeoutError(Throwable e) {
                errorMessages.postValue(generateErrorMessage("", VpassApplication.getInstance().getString(R.string.error_timeout_message)));
            }

            @Override
            public void unexpectedError(Throwable e) {
                errorMessages.postValue(generateErrorMessage("", VpassApplication.getInstance().getString(R.string.error_unexpected_message)));
            }
        });
    }
}
