/*
 * Holds the usage-limit state for these screens and drives its update flow through
 * CreditCardRepository callbacks. loadUsageLimit reads the cached card and usage limit and builds
 * completeRequest from them. A toggle change either submits that request at once or first runs the
 * skip check, whose result decides whether to submit. When a submit completes with auto-lock flag
 * "2", a 30-minute temporary-off countdown starts; its start and length are stored in shared
 * preferences, and on finish resetAutoLock sets the flag back to "1". Results reach the UI through
 * the LiveData fields and DialogListener, and failures go to the base class's error helpers.
 */
package com.tortazo.vpass.ui.usage_limit;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CreditCardAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.UsageLimitSkipCheckAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.UsageLimitCompleteFamilyRequestContent;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.UsageLimitCompleteRequestContent;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.UsageLimit;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.shared_library.service.repository.PushNoticeRepository;
import com.tortazo.vpass.ui.BaseViewModel;
import com.tortazo.vpass.view.UsageLimitToggleView;

import io.realm.internal.Util;

public class UsageLimitBaseViewModel extends BaseViewModel implements CreditCardAPI.UsageLimitCompleteCallback, CreditCardAPI.UsageLimitCallback, UsageLimitSkipCheckAPI.UsageLimitSkipCheckCallback {

    public CreditCard creditCard;

    /**
     * Starts as an empty object, but loadUsageLimit may set it to null when the repository has
     * none, and the load and completion callbacks replace it.
     */
    public UsageLimit usageLimit = new UsageLimit();
    /**
     * Rebuilt from usageLimit by every updateUsageLimit. submitUsageLimit and
     * shouldShowNotificationInduction dereference it, so a load must have happened before any
     * submit.
     */
    public UsageLimitCompleteRequestContent completeRequest;

    public final MutableLiveData<UsageLimit> usageLimitUpdates = new MutableLiveData<>();
    /**
     * Set false when a submit starts. Set true once onUsageLimitCompleted has finished, or 500 ms
     * after a submit that sends nothing.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> apiExecuting = new MutableLiveData<>();
    public final MutableLiveData<UsageLimit> usageLimitLiveData = new MutableLiveData<>();
    public final MutableLiveData<Void> doneLiveData = new MutableLiveData<>();
    public final MutableLiveData<ErrorMessage> errorMessageLiveData = new MutableLiveData<>();
    public final MutableLiveData<Void> tempOffFinished = new MutableLiveData<>();
    public Boolean switchFlag = false;
    /**
     * Carries fromDetail across the asynchronous skip check, so onSkipCheckResult and
     * onUsageLimitCompleted see the caller's value.
     */
    public boolean timerFromDetail = false;
    /**
     * Set from the last toggle state; onUsageLimitCompleted clears it and fires tempOffFinished.
     */
    public boolean autoLockTempOff = false;

    public DialogListener dialogListener;
    /**
     * Null while no countdown runs; startTempOffTimer only creates one when this is null, so a
     * running countdown is never restarted or extended.
     */
    public CountDownTimer countDownTimer;

    @Override
    public void onStart() {

        errorForSessionTimeOut();
    }

    /**
     * A null usage limit from the repository is treated as an expired session. Otherwise
     * completeRequest is rebuilt and observers are notified.
     */
    public void loadUsageLimit() {

        creditCard = CreditCardRepository.getInstance().getOperationCard();

        usageLimit = CreditCardRepository.getInstance().getUsageLimit();

        if(usageLimit == null) {

            errorForSessionTimeOut();
        } else {

            updateUsageLimit(usageLimit);
        }

    }

    public void onToggleChanged(@NonNull UsageLimitToggleView.State state, boolean fromDetail) {

        if (state == UsageLimitToggleView.State.STATE_AUTO_LOCK_TEMP_OFF) {
            // Recorded before branching, because the completion handler reads it after the
            // asynchronous round trip.
            autoLockTempOff = true;
        } else {
            autoLockTempOff = false;
        }

        // Auto-lock states go through the skip check first; onSkipCheckResult submits
        // later. Other states submit at once.
        if (state == UsageLimitToggleView.State.STATE_AUTO_LOCK || state == UsageLimitToggleView.State.STATE_AUTO_LOCK_TEMP_OFF) {

            timerFromDetail = fromDetail;

            registerCallback();
        } else {

            submitUsageLimit(true, fromDetail);
        }
    }

    /**
     * telError is passed straight through to the repository; results arrive in onUsageLimitLoaded
     * or in one of the error callbacks below.
     */
    public void toggleAutoLock(boolean telError) {

        CreditCardRepository.getInstance().getUsageLimit(telError, this);
    }

    public UsageLimit getUsageLimit() {
        return usageLimit;
    }

    private void showLoading() {
        loading.setValue(true);
    }

    public boolean isAutoLockOn() {
        return usageLimit.isAutoLockOpen();
    }

    /**
     * A zero or negative time resets auto-lock at once. Otherwise the countdown ticks every second
     * but only onFinish acts. For example, 1800000 ms runs 30 minutes and then calls
     * resetAutoLock.
     */
    public void startTempOffTimer(@NonNull Integer milliSeconds, boolean fromDetail) {

        if (milliSeconds <= 0) {

            resetAutoLock();
            return;
        }

        if (countDownTimer == null) {

            countDownTimer = new CountDownTimer(milliSeconds, 1000) {

                public void onTick(long millisUntilFinished) { }

                public void onFinish() {
                    resetAutoLock();
                }

            }.start();

            saveTempOffRemainingTime(milliSeconds);

            // elapsedRealtime counts from boot and ignores wall-clock changes, so the stored start
            // time is only meaningful until the device restarts.
            CommonRepository.getSharedInstance().setStringPreference("usageLimitTempOffStartTime", Long.toString(SystemClock.elapsedRealtime()));
            CommonRepository.getSharedInstance().saveBooleanPreference("usageLimitTempOffTimerIsFromDetail", fromDetail);
        }
    }

    /**
     * The stored value must be a decimal number; Long.valueOf throws NumberFormatException
     * otherwise.
     */
    public Long getTempOffStartTime() {
        return Long.valueOf(CommonRepository.getSharedInstance().getStringPreference("usageLimitTempOffStartTime"));
    }

    public boolean isTempOffFromDetail() {
        return CommonRepository.getSharedInstance().hasPreference("usageLimitTempOffTimerIsFromDetail");
    }

    public void cancelTempOffTimer() {

        if(countDownTimer != null) {
            countDownTimer.cancel();
            // Nulling the field lets the next startTempOffTimer create a fresh countdown.
            countDownTimer = null;
        }
    }

    public MutableLiveData<UsageLimit> getUsageLimitUpdates() {
        return usageLimitUpdates;
    }

    public void submitUsageLimit(boolean sendRequest, boolean timerFromDetail) {

        // Lowered first; it is raised again only at completion or by the delayed showLoading
        // below.
        loading.setValue(false);

        int count = 0;

        // Copies each family member's account key by index, so the usage limit's family list must
        // line up with the request's entry for entry. A null family list on the usage limit leaves
        // the keys unchanged.
        for (int i = 0; i < completeRequest.getFamilyUserInputInfoList().size(); i++) {

            if (completeRequest.getFamilyUserInputInfoList().get(i) != null && usageLimit.getFamilyUserInfoList() != null) {

                completeRequest.getFamilyUserInputInfoList().get(i).setUseracctKeyFam(usageLimit.getFamilyUserInfoList().get(i).getUseracctKeyFam());
            }
        }

        completeRequest.setUseracctKey(usageLimit.getUseracctKey());

        if (timerFromDetail) {
            for (UsageLimitCompleteFamilyRequestContent requestContent : completeRequest.getFamilyUserInputInfoList()) {

                if ("0".equals(requestContent.getUserPostInputFlagFam()) || ("1".equals(requestContent.getUserPostInputFlagFam()) && "2".equals(requestContent.getPostTargetInputKbnFam()))) {
                    count++;
                }
            }

            // pushNotice is "1" if the holder flag is "1". It is "0" only if every family entry
            // has flag "0", or flag "1" with target "2". Example: holder "0" and two entries, one
            // "0" and one "1"/"2", give count 2 equal to size 2, so "0".
            if ("1".equals(completeRequest.getUserPostInputFlagHon())) {

                completeRequest.setPushNotice("1");

            } else if (count == completeRequest.getFamilyUserInputInfoList().size()) {

                completeRequest.setPushNotice("0");

            } else {

                completeRequest.setPushNotice("1");
            }
        }

        // Without sendRequest no request is sent; loading is shown after 500 ms.
        if(sendRequest) {

            // The repository reports back through this object's callbacks, mainly
            // onUsageLimitCompleted.
            CreditCardRepository.getInstance().completeUsageLimit(completeRequest, this);
        } else {

            // The no-argument Handler binds to the calling thread's Looper, so this branch must
            // run on a thread that has one, normally the main thread.
            new Handler().postDelayed(this::showLoading, 500);
        }
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        return loading;
    }

    public boolean isApiExecuting() {
        return VpassPreference.getInstance().isFlagEnabled("usageLimitApiExecuting");
    }

    public MutableLiveData<Boolean> getApiExecutingLiveData() {
        return apiExecuting;
    }

    public void updateUsageLimit(UsageLimit usageLimit) {
        // LiveData.setValue must be called on the main thread, so this method must be too.
        completeRequest = new UsageLimitCompleteRequestContent(usageLimit);

        usageLimitUpdates.setValue(usageLimit);
    }

    public void registerCallback() {

        // The answer comes back in onSkipCheckResult.
        CreditCardRepository.getInstance().checkUsageLimitSkip(this);
    }

    @Override
    public void onUsageLimitLoaded(UsageLimit usageLimit) {

        // A freshly loaded limit cancels any temp-off countdown and clears the stored remaining
        // time.
        this.usageLimit = usageLimit;

        updateUsageLimit(usageLimit);

        cancelTempOffTimer();
        saveTempOffRemainingTime(0);
    }

    @Override
    public void onUsageLimitEntryBlocked(ErrorMessage errorMessage) {

        errorMessageObservable.setValue(errorMessage);
    }

    @Override
    public void onUsageLimitTimeout(@Nullable Throwable t) {

    }

    @Override
    public void onUsageLimitMailRegister(ErrorMessage errorMessage) {

        errorMessageLiveData.postValue(errorMessage);
    }

    @Override
    public void onError(String message) {
        // onError, onCancel, onNetworkError and onSessionExpired all log out with the maintenance
        // message and drop the incoming text. onFailed, onTimeout and onBusinessError show their
        // own message without logging out.
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onFailure(String error) {

        errorForLogout(error);
    }

    @Override
    public void onUsageLimitCompleted() {

        // Reads the pushNotice that submitUsageLimit left in completeRequest. dialogListener is
        // not null-checked, so it must be set through setDialogListener before any submit that can
        // show the induction.
        if (shouldShowNotificationInduction()) {

            dialogListener.onAutoLockDialog();
        }

        // Rereads the repository's copy, so the flag checked below is the state after completion.
        usageLimit = CreditCardRepository.getInstance().getUsageLimit();

        if("2".equals(usageLimit.getAutoLockFlag())) {

            // 1800000 ms is 30 × 60 × 1000, thirty minutes. A countdown already running is kept,
            // not restarted.
            startTempOffTimer(1800000, timerFromDetail);
        } else {

            cancelTempOffTimer();
            saveTempOffRemainingTime(0);
        }

        if(autoLockTempOff) {

            autoLockTempOff = false;
            tempOffFinished.postValue(null);
        }

        // Raised last, after the timer and temp-off state are settled.
        loading.setValue(true);
    }

    public void saveTempOffRemainingTime(@NonNull Integer milliSeconds) {

        // Zero is stored as an empty string, which getRemainingTempOffTime reads back as null,
        // meaning no countdown.
        if(milliSeconds == 0) {

            CommonRepository.getSharedInstance().setStringPreference("usageLimitTempOffRemainingTime", "");
        } else {

            CommonRepository.getSharedInstance().setStringPreference("usageLimitTempOffRemainingTime", milliSeconds.toString());
        }
    }

    /**
     * Returns null when nothing is stored; otherwise it returns the length saved when the
     * countdown began, since the countdown never updates it.
     */
    public Integer getRemainingTempOffTime() {

        if(Util.isEmptyString(CommonRepository.getSharedInstance().getStringPreference("usageLimitTempOffRemainingTime"))) {

            return null;
        }

        return Integer.valueOf(CommonRepository.getSharedInstance().getStringPreference("usageLimitTempOffRemainingTime"));
    }

    public void markApiExecuting() {

        VpassPreference.getInstance().saveAppPreferenceFlag("usageLimitApiExecuting", true);
    }

    public void setSwitchFlag(Boolean switchFlag) {
        this.switchFlag = switchFlag;
    }

    public Boolean getSwitchFlag() {
        return this.switchFlag;
    }

    public void setDialogListener(DialogListener listener) {

        dialogListener = listener;
    }

    public MutableLiveData<UsageLimit> getUsageLimitLiveData() {
        return usageLimitLiveData;
    }

    public MutableLiveData<Void> getDoneLiveData() {
        return doneLiveData;
    }

    public MutableLiveData<ErrorMessage> getErrorMessageLiveData() {
        return errorMessageLiveData;
    }

    public MutableLiveData<Void> getTempOffFinishedLiveData() {
        return tempOffFinished;
    }

    @Override
    public void onCancel(String message) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onFailed(@Nullable String message) {
        errorForMessageOnly(message);
    }

    @Override
    public void onNetworkError(String message) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onTimeout(String message) {
        errorForMessageOnly(message);
    }

    @Override
    public void onBusinessError(@Nullable String message) {
        errorForMessageOnly(message);
    }

    @Override
    public void onSessionExpired(String message) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onSuccess(String message) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onUsageLimitMessage(String message) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onSkipCheckResult(@Nullable String flag) {

        // "1" submits at once, using the fromDetail saved by onToggleChanged. With telephone or
        // SMS auth enabled, "0" sets apiExecuting and any other flag does nothing. With neither
        // enabled, the maintenance message is shown.
        if("1".equals(flag)) {
            apiExecuting.postValue(false);

            submitUsageLimit(true, timerFromDetail);

        } else if(VpassPreference.getInstance().isAutoLockTelAuthEnabled() || VpassPreference.getInstance().isAutoLockSmsAuthEnabled()) {

            if ("0".equals(flag)) {
                apiExecuting.postValue(true);
            }
        } else {

            errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
        }


    }

    public void setMailErrorUrl(String url) {

        CommonRepository.getSharedInstance().setStringPreference("usageLimitMailErrorUrl", url);
    }

    private void resetAutoLock() {

        // Flag "1" is written locally and to the repository, then the countdown and its stored
        // time are cleared, and doneLiveData tells observers.
        usageLimit.setAutoLockFlag("1");

        CreditCardRepository.getInstance().updateUsageLimit(usageLimit);

        cancelTempOffTimer();

        saveTempOffRemainingTime(0);

        doneLiveData.setValue(null);
    }

    private boolean shouldShowNotificationInduction() {
        // True only when pushNotice is "1", notifications are off or the notice type isn't type
        // one, and the "notificationInduction" preference has never been stored.
        return "1".equals(completeRequest.getPushNotice()) && (!Utils.areNotificationsEnabled() || !PushNoticeRepository.getInstance().isNoticeTypeOne()) && !CommonRepository.getSharedInstance().hasPreference("notificationInduction");
    }

    public String getLimitStateKey() {
        // Any state other than the three named ones maps to "autoLock_pausing".
        switch(usageLimit.getLimitState()) {
            case LIMIT_ON:
                return "usageLimit";
            case LIMIT_OFF:
                return "no_usageLimit";
            case AUTO_LOCK:
                return "autoLock";
            default:
                return "autoLock_pausing";
        }
    }

    public CreditCard getCreditCard() {
        return creditCard;
    }

    /**
     * Implemented by the UI to show the auto-lock notification dialog when onUsageLimitCompleted
     * asks for it.
     */
    public interface DialogListener {
        void onAutoLockDialog();
    }
}
