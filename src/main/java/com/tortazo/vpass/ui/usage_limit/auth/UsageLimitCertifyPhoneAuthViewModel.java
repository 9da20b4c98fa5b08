/*
 * Supplies the phone-authentication screen with its saved phone number and call message and sends
 * the certification request, receiving the outcome through the API callback interface it
 * implements. Outcomes reach the fragment through two LiveData fields: completionResult when the
 * result code matches, and errorLiveData from onTimeout, onSuccess and onFailed, while the
 * remaining callbacks go through BaseViewModel error helpers. clearPhoneNumberNeeded records a
 * preference flag on the fragment's cancel path.
 */
package com.tortazo.vpass.ui.usage_limit.auth;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.UsageLimitCertifyPhoneAuthAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationPhoneNumber;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class UsageLimitCertifyPhoneAuthViewModel extends BaseViewModel
        implements UsageLimitCertifyPhoneAuthAPI.UsageLimitCertifyPhoneAuthCallback {

    /**
     * Empty until loadPhoneNumber finds saved data; the fragment treats empty as nothing to show
     * or dial.
     */
    public String callNumber = "";
    public String callMessage = "";

    /**
     * Holds the result code once certification completes; the fragment resets it to null after
     * finishing, so null means nothing pending.
     */
    public final MutableLiveData<String> completionResult = new MutableLiveData<>();
    public final MutableLiveData<ErrorMessage> errorLiveData = new MutableLiveData<>();

    /**
     * Copies from the repository's saved record; when none is saved, the previous values,
     * initially empty, are kept.
     */
    public void loadPhoneNumber() {
        UsageLimitAuthenticationPhoneNumber callData =
                CreditCardRepository.getInstance().getSavedUsageLimitAuthenticationPhoneNumber();
        if (callData != null) {
            this.callNumber = callData.getCallNumber();
            this.callMessage = callData.getCallMessage();
        }
    }

    public MutableLiveData<String> getCompletionResult() {
        return completionResult;
    }

    public MutableLiveData<ErrorMessage> getErrorMessage() { return errorLiveData; }

    public String getCallNumber() {
        return this.callNumber;
    }

    public String getCallMessage() {
        return this.callMessage;
    }

    public void clearPhoneNumberNeeded () {
        // Writes true under a fixed key; called from the fragment's cancelCertification.
        CommonRepository.getSharedInstance().saveBooleanPreference("usageLimitClearPhoneNumberNeeded", true);
    }

    private void trackAuthorizationComplete() {
        Map<String, String> params = new HashMap<>();
        params.put("status", "call");
        // Logged before completionResult is set, so the event is recorded before the fragment
        // finishes the activity.
        VpassApplication.getInstance().logEvent("autoLock_authorization_complete", params);
    }

    public void registerCallback() {
        // Passes this view model as the callback; because the callbacks call setValue, they must
        // arrive on the main thread.
        CreditCardRepository.getInstance().requestCertifyPhoneAuth(this);
    }

    /* UsageLimitCertifyPhoneAuthCallback */

    @Override
    public void onStart() {
        errorForSessionTimeOut();
    }

    @Override
    public void onCancel(String errorMessage) {
        // The cancel, error, session-expired and network callbacks all show the maintenance
        // message and ignore the text passed in.
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onError(String errorMessage) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onSpecificBusinessError(String bizErrorMessage) {
        errorForMessageOnly(bizErrorMessage);
    }

    @Override
    public void onBusinessError(String bizErrorMessage) {
        // Business errors and failures use the logout helper rather than the message-only one.
        errorForLogout(bizErrorMessage);
    }

    @Override
    public void onFailure(String errorMessage) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    // 結果コード "0" の場合のみ認証完了とする
    @Override
    public void onCertifyPhoneAuthResult(String answer) {
        if ("0".equals(answer)) {
            trackAuthorizationComplete();
            completionResult.setValue(answer);
        } else {
            errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_vpass));
        }
    }

    @Override
    public void onSessionExpired(String answer) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onNetworkError(String errorMessage) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onTimeout(String errorMessage) {
        // Built with BACK handling, so dismissing the fragment's dialog cancels certification;
        // onFailed uses FINISH, which closes the activity instead.
        errorLiveData.setValue(generateErrorMessage("", errorMessage, ErrorMessage.ErrorHandlingType.BACK));
    }

    @Override
    public void onSuccess(String errorMessage) {
        errorLiveData.setValue(generateErrorMessage("", errorMessage, ErrorMessage.ErrorHandlingType.BACK));
    }

    @Override
    public void onFailed(String errorMessage) {
        errorLiveData.setValue(generateErrorMessage("", errorMessage, ErrorMessage.ErrorHandlingType.FINISH));
    }
}
