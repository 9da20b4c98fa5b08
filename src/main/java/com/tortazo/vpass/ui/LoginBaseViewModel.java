/*
 * Drives the flow after login. It loads the card list and may delete direct data. On the home flow
 * it fetches the bottom ticker and then either requests the HOME target or ends with an empty
 * string on resultLiveData, as most terminal callbacks also do. pendingRequestCount counts
 * requests started through prefetchTargets, and pendingCountObservable fires when endRequest
 * brings it back to zero. Login data for both login types is kept in fields and persisted through
 * repositories. Two checks decide whether stored login or biometric base times lie more than 45
 * days behind a newer time. Delete, timeout and network callbacks map to logout flags and to error
 * dialogs from BaseViewModel.
 */
package com.tortazo.vpass.ui;

import android.content.Context;

import androidx.biometric.BiometricManager;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient;
import com.tortazo.vpass.shared_library.service.data.remote.app.DirectAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.TickerBottomAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CreditCardAPI;
import com.tortazo.vpass.shared_library.service.model.AdobeTarget;
import com.tortazo.vpass.shared_library.service.model.CedynaCardGroup;
import com.tortazo.vpass.shared_library.service.model.CedynaLoginData;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.LoginData;
import com.tortazo.vpass.shared_library.service.model.LoginOption;
import com.tortazo.vpass.shared_library.service.model.TickerBottom;
import com.tortazo.vpass.shared_library.service.repository.CedynaRepository;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.shared_library.service.repository.DirectRepository;
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository;
import com.tortazo.vpass.shared_library.service.repository.HomeRepository;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.ui.cedyna.pushtracker.PushCommon;
import com.tortazo.vpass.ui.dialog.AdobeTargetDialogViewModel;
import com.tortazo.vpass.view.SingleLiveEvent;

import io.realm.internal.Util;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LoginBaseViewModel extends AdobeTargetDialogViewModel
        implements CreditCardAPI.ListResultCallback, TickerBottomAPI.ResultCallback,
        CreditCardAPI.MultiCardLoginDeleteCallBack, DirectAPI.DeleteResultCallback {

    public LoginData loginData;
    public CedynaLoginData cedynaLoginData;
    public MutableLiveData<LoginData> loginDataObservable;
    public SingleLiveEvent<CedynaLoginData> cedynaLoginDataObservable;

    /**
     * Holds the last card in the most recent list whose getOperationCard() is true; it keeps its
     * old value when no card qualifies.
     */
    public CreditCard selectedCard;
    /**
     * Set true by onStart, onTimeout, onCardListTimeout and onNetworkFailure, and read through
     * getSessionTimeOut.
     */
    public boolean sessionTimeOut;

    /**
     * Receives the counter only when endRequest finds it at zero, so observers see 0 and never
     * intermediate counts.
     */
    public final MutableLiveData<Integer> pendingCountObservable;
    public int pendingRequestCount;
    /**
     * Written by checkGooglePay and read later by refreshTarget to choose between fetching the
     * ticker and finishing at once.
     */
    public boolean isHomeFlow;
    public boolean isPopupShown;

    public LoginBaseViewModel() {
        super();

        this.pendingRequestCount = 0;
        this.loginDataObservable = new MutableLiveData<>();
        this.cedynaLoginDataObservable = new SingleLiveEvent<>();

        this.loginData = null;
        this.cedynaLoginData = null;
        this.pendingCountObservable = new MutableLiveData<>();
        this.sessionTimeOut = false;
        this.isPopupShown=false;

    }

    /**
     * Counts one pending request, then asks DirectRepository to delete with this view model as
     * callback. The callbacks that call endRequest, such as onDirectDeleted and onDeleteError,
     * release that count.
     */
    private void consumeTicker() {
        this.prefetchTargets();
        DirectRepository directRepository = DirectRepository.getInstance();
        directRepository.delete(this, 3, false);
    }

    /**
     * Also counts a pending request. On the home flow the outcome returns through
     * onTickerBottomLoaded or onNoTickerBottom; otherwise the flow finishes here.
     */
    private void refreshTarget() {
        this.prefetchTargets();

        if (isHomeFlow) {
            HomeRepository.getInstance().fetchTickerBottom(this);
        } else {
            // postValue defers delivery to the main thread, so observers receive the value after
            // this call returns.
            this.resultLiveData.postValue("");
        }
    }

    private void prefetchTargets() {
        // Only increments; each increment needs one matching endRequest call before
        // pendingCountObservable can fire.
        this.pendingRequestCount++;
    }

    @Override
    public int getLoginType() {
        return LoginRepository.getInstance().getLoginType();
    }

    @Override
    public void onComplete() {
        // Reports a session timeout on every call, but errorForSessionTimeOut drops the report
        // while another error is pending.
        this.errorForSessionTimeOut();
    }

    @Override
    public void onStart() {
        // Sets the flag before reporting, so getSessionTimeOut already answers true when the
        // dialog's observers run.
        this.sessionTimeOut = true;
        this.errorForSessionTimeOut();
    }


    @Override
    public void onSuccess(String res) {
        resultLiveData.setValue("");
    }

    public void updateCedynaCredentials(String username, String password){
        CedynaRepository.getInstance().saveCedynaIds(username,password);
    }


    @Override
    public void onCardsLoaded(List<? extends CreditCard> cards) {
        // If several cards are marked as operation cards, the last one in list order wins.
        for (CreditCard card : cards) {
            if (card.getOperationCard()) {
                selectedCard = card;
            }
        }

        // Direct data is deleted only when the multi-card list has been received and direct access
        // is authorized. In that case two requests are counted: one in consumeTicker and one in
        // refreshTarget.
        if (CreditCardRepository.getInstance().hasReceivedMultiCardsList() && DirectRepository.getInstance().isDirectAuthorized()) {
            this.consumeTicker();
        }

        this.refreshTarget();
    }



    public void fetchCreditCards(LoginData loginData) {
        // Clears the transit type on the caller's object before handing it over; results come back
        // through this class's delete callbacks.
        loginData.setTransitType("");
        CreditCardRepository.getInstance().deleteMultiCards(this,loginData);
    }


    public boolean isLoginExpired(){

        Long cedynaAggTimestamp = null ;
        // The reference time comes from cedynaLoginData when that field is set, and otherwise from
        // the repository's saved login info. A missing value or a non-numeric string makes the
        // whole check answer false.
        try {
            if(cedynaLoginData != null){
                cedynaAggTimestamp = Long.parseLong(cedynaLoginData.getCedynaAgreementFlag());
            }else {
                cedynaAggTimestamp = Long.parseLong(CedynaRepository.getInstance().getLoginInfo().getUnixTime());
            }

        }catch (Exception e){
            return false;
        }


        LoginRepository loginRepository = LoginRepository.getInstance();
        long lastActiveTimeStamp = loginRepository.getLoginExpireTime();

        // Zero means no base time has been recorded yet. The reference time then becomes the base
        // unless the login option is FINGER_PRINT, and the login never counts as expired on this
        // call.
        if(lastActiveTimeStamp == 0L){
            if (getCedynaLoginOption() != null && !Util.isEmptyString(getCedynaLoginOption().getValue()) && "FINGER_PRINT".equals(getCedynaLoginOption().getValue())){
            }else {
                loginRepository.setLoginTimestamp(cedynaAggTimestamp);
            }
            return false;
        }

        // Only non-fingerprint options are aged. A null option or FINGER_PRINT falls to the else
        // branch, which resets the base time to zero so the next call starts over.
        if (getCedynaLoginOption() != null && (Util.isEmptyString(getCedynaLoginOption().getValue()) || !"FINGER_PRINT".equals(getCedynaLoginOption().getValue()))){

            // Devices without biometric hardware and users with a passcode enabled are never
            // reported as expired.
            if (BiometricManager.from(BaseClient.getContext().getApplicationContext()).canAuthenticate()== BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE){
                return false;
            }
            if (LoginRepository.getInstance().isPassCodeEnabled()){
                return false;
            }

            // Both values are seconds and are scaled to milliseconds for Date.
            Date latestCedynaDate = new Date(cedynaAggTimestamp * 1000);
            Date lastActiveTime = new Date(lastActiveTimeStamp * 1000);

            // Expired when more than 45 days have passed since the last active time
            Calendar calendar45Day = Calendar.getInstance();
            calendar45Day.setTime(lastActiveTime);
            calendar45Day.add(Calendar.DATE,45);
            // Example: a base of 1,000,000 s plus 45 days (3,888,000 s) gives 4,888,000 s. A
            // reference of 4,974,400 s, 46 days after the base, is later than that, so the
            // reference becomes the new base and true is returned.
            if (latestCedynaDate.compareTo(calendar45Day.getTime())>0){
                loginRepository.setLoginTimestamp(cedynaAggTimestamp);
                return true;
            }
        }else{
            loginRepository.setLoginTimestamp(0L);
        }
        return false;
    }

    public LoginOption getCedynaLoginOption() {
        LoginRepository repository = LoginRepository.getInstance();
        // Always asks for the option of login type 1.
        return repository.getLoginOption(1);
    }

    public void setSessionTimeOut(boolean value) {
        this.sessionTimeOut = value;
    }

    public SingleLiveEvent<CedynaLoginData> getCedynaLoginDataObservable() {
        return cedynaLoginDataObservable;
    }


    /**
     * The field keeps the passed object even though the repository is told to clearLoginData right
     * after saving it.
     */
    public void saveLoginData(LoginData loginData,boolean isNewSession) {
        this.loginData = loginData;
        LoginRepository loginRepository = LoginRepository.getInstance();
        loginRepository.saveLoginData(loginData,isNewSession);
        loginRepository.clearLoginData();
    }

    /**
     * Ends in errorForLogout, so the timeout message shows only if no error is already pending.
     */
    @Override
    public void onCardListTimeout(Throwable throwable) {
        this.sessionTimeOut = true;
        errorForLogout(VpassApplication.getInstance().getApplicationContext().getString(R.string.error_timeout_message));
    }

    @Override
    public void onDeleteSuccess() {
        // The logout flag is set first, and errorForMessageOnly leaves an already pending error in
        // place.
        setLoginFlag();
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_login_general));
    }

    @Override
    public void onNetworkFailure(IOException exception) {
        this.sessionTimeOut = true;
        errorForLogout(VpassApplication.getInstance().getApplicationContext().getString(R.string.error_network_message));
    }

    @Override
    public void onFailure(String errorCode) {
        // Like onSessionExpired, onCancel, onNetworkError and onError, a failure ends the flow
        // with an empty result rather than an error dialog. setValue must be called on the main
        // thread.
        this.resultLiveData.setValue("");
    }

    public int getLoginStatus() {
        return LoginRepository.getInstance().getLastLoginService();
    }

    public void refreshCreditCards() {
        CreditCardRepository.getInstance().clearCardData(true);
    }

    /**
     * The counter never drops below zero. It is posted only when it reaches zero, and a call made
     * while it is already zero posts 0 again.
     */
    public void endRequest() {
        if (this.pendingRequestCount > 0) {
            this.pendingRequestCount--;
        }
        if (this.pendingRequestCount == 0) {
            this.pendingCountObservable.postValue(this.pendingRequestCount);
        }
    }

    @Override
    public void onDeleteTimeoutError(Throwable t) {
        this.endRequest();
    }

    public void saveCedynaToken(String cedynaToken) {
        CedynaRepository.getInstance().setCedynaPasscode(cedynaToken);
    }

    @Override
    public void onTimeout(String errorCode) {
        this.sessionTimeOut = true;
        errorForLogout(errorCode);
    }

    @Override
    public void onDeleteTimeout(Throwable t) {
        setLoginFlag();
        // Sets the logout flag, then calls BaseViewModel.timeoutError, which overwrites any
        // pending error with the timeout message.
        super.timeoutError(t);
    }

    @Override
    public void onSessionExpired(String errorCode) {
        this.resultLiveData.setValue("");
    }

    @Override
    public void onDirectDeleteNetworkError(IOException e) {
        endRequest();
    }

    public LoginData getLoginData() {
        return loginData;
    }

    public boolean hasGooglePay() {
        return CreditCardRepository.getInstance().isAvailable();
    }

    @Override
    public void onDeleteUnexpectedError(Throwable t) {
        this.endRequest();
    }

    /**
     * isHomeFlow is set before the card list is requested because refreshTarget reads it when
     * onCardsLoaded runs. getCardList receives true only when UiUtils reports Google Pay as
     * available.
     */
    public void checkGooglePay(boolean isHomeFlow) {
        this.isHomeFlow = isHomeFlow;
        if (hasGooglePay()) {
            UiUtils.checkGooglePayAvailable(new UiUtils.GooglePayListener() {
                @Override
                public void onGooglePayFailed() {
                    CreditCardRepository.getInstance()
                            .getCardList(LoginBaseViewModel.this, false);
                }

                @Override
                public void onGooglePaySucceeded() {
                    CreditCardRepository.getInstance()
                            .getCardList(LoginBaseViewModel.this, true);
                }
            });
        } else {
            // Without that capability no card list is requested and the flow finishes at once with
            // an empty result.
            this.resultLiveData.setValue("");
        }
    }

    @Override
    public void onDeleteNetworkError(IOException e) {
        setLoginFlag();
        // Sets the logout flag, then lets BaseViewModel.networkError overwrite any pending error
        // with the network message.
        super.networkError(e);
    }

    public int getLoginCounter() {
        return LoginRepository.getInstance().getCardCompanyCode();
    }

    public void updateCedynaLogin(CedynaLoginData loginData,boolean isSessionExpired,boolean isConversion) {
        // isLoginExpired reads this field first, so setting it changes the reference time used
        // there.
        this.cedynaLoginData = loginData;
        CedynaRepository.getInstance().saveLoginData(loginData,isSessionExpired,isConversion);
    }

    public void sendPushTracking(String advertisingId) {
        PushCommon.Companion companion = PushCommon.Companion;
        // The two notification settings are sent as the strings 1 or 0.
        companion.saveNotificationSettings(
                advertisingId,
                CedynaRepository.getInstance().isNotifyInfoEnabled() ? "1" : "0",
                CedynaRepository.getInstance().isNotifyInfoDayEnabled() ? "1" : "0"
        );
    }

    public void setLoginFlag(){
        // Used by the delete-success, delete-timeout and delete-network-error paths before their
        // messages are shown.
        LoginRepository.getInstance().logout(true);
    }

    public MutableLiveData<Integer> getLoadingObservable() {
        return pendingCountObservable;
    }

    public boolean hasCedynaCardGroup() {
        return CedynaRepository.getInstance().isLoginSaved();
    }

    @Override
    public void onDeleteError(String errorCode) {
        this.endRequest();
    }

    public void setLoginTypeValue(int value){
        LoginRepository.getInstance().setNowLoginType(value);

    }

    public List<CedynaCardGroup> getCedynaCardGroups() {
        return CedynaRepository.getInstance().getCardGroups();
    }

    public MutableLiveData<LoginData> getLoginDataObservable() {
        return loginDataObservable;
    }

    @Override
    public void onTickerBottomLoaded(List<? extends TickerBottom> list) {
        Context context = VpassApplication.getInstance().getApplicationContext();
        // A non-null terms error message ends the flow with an empty result instead of fetching
        // the HOME target; the target keys are cleared in both cases.
        if (LoginRepository.getInstance().buildTermsErrorMessage(context) != null) {
            this.resultLiveData.setValue("");
        } else {
            this.fetchTarget(AdobeTarget.TargetType.HOME);
        }

        HomeRepository.getInstance().clearAdobeTargetKeys();
    }

    public int getLoginTypeIndex() {
        return LoginRepository.getInstance().getLoginType();
    }

    @Override
    public void onCancel(String errorCode) {
        this.resultLiveData.setValue("");
    }

    @Override
    public void onServerError(ErrorMessage errorMessage) {
        // Server errors replace any pending error directly, skipping the null check that the
        // errorFor helpers use.
        this.errorMessageObservable.setValue(errorMessage);
    }

    public CreditCard getSelectedCard() {
        return selectedCard;
    }

    public boolean isCedynaLoginEnabled(){
        VpassPreference vpassPreference = VpassPreference.getInstance();
        return vpassPreference.isCedynaLoginEnabled();
    }

    public LoginOption getCurrentLoginOption() {
        LoginRepository loginRepository = LoginRepository.getInstance();
        return loginRepository.getLoginOption(loginRepository.getLoginType());

    }

    @Override
    public void onNetworkError(String message) {
        resultLiveData.setValue("");
    }

    public boolean isBiometricExpired(Context context){
        LoginRepository loginRepository = LoginRepository.getInstance();

        long lastActiveTimeStamp = loginRepository.getBiometricBaseTimestamp();

        // Zero means no base time yet. It is refreshed unless the current option is FINGER_PRINT,
        // and nothing counts as expired on this call.
        if(lastActiveTimeStamp == 0L){
            if (getCurrentLoginOption() != null && !Util.isEmptyString(getCurrentLoginOption().getValue()) && "FINGER_PRINT".equals(getCurrentLoginOption().getValue())){
            }else {
                loginRepository.refreshBiometricBaseTimestamp();
            }
            return false;
        }

        // While fingerprint login is the current option, the base time is reset and the check
        // never expires.
        if (getCurrentLoginOption() != null && !Util.isEmptyString(getCurrentLoginOption().getValue()) && "FINGER_PRINT".equals(getCurrentLoginOption().getValue())){
            loginRepository.resetBiometricBaseTimestamp();
            return false;
        }

        if (BiometricManager.from(context).canAuthenticate()== BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE){
            return false;
        }
        // Missing hardware, or a biometric tutorial not yet shown, also means not expired.
        if (loginRepository.isBiometricTutorialNotShown()){
            return false;
        }
        // Both timestamps go to Date as milliseconds, are formatted to yyyyMMdd with
        // Utils.createTokyoFormat and are parsed back. Only calendar days are compared, so times
        // of day drop out.
        DateFormat dateFormat = Utils.createTokyoFormat("yyyyMMdd");
        String logInDate = dateFormat.format(new Date(loginRepository.getLoginTimestamp()));
        String lastActiveDate = dateFormat.format(new Date(loginRepository.getBiometricBaseTimestamp()));
        Date loginCal = Utils.parseDate("yyyyMMdd", logInDate);
        Date lastActiveCal = Utils.parseDate("yyyyMMdd", lastActiveDate);
        // If either parse yields null, the check answers false.
        if (loginCal!=null&&lastActiveCal!=null){
            // Expired when more than 45 days have passed since the last active day
            Calendar calendar45Day = Calendar.getInstance();
            calendar45Day.setTime(lastActiveCal);
            calendar45Day.add(Calendar.DATE,45);
            // Example: a base on day D gives a limit of D+45. A login on D+46 is later, so the
            // base is refreshed and true is returned; a login on D+45 compares equal and is not
            // expired.
            if (loginCal.compareTo(calendar45Day.getTime())>0){
                loginRepository.refreshBiometricBaseTimestamp();
                return true;
            }
        }
        return false;
    }

    public LoginOption getLoginOption(Integer type){
        LoginRepository loginRepository = LoginRepository.getInstance();
        return loginRepository.getLoginOption(type);
    }

    @Override
    public void onNoTickerBottom() {
        resultLiveData.postValue("");
    }

    @Override
    public void onError(String code) {
        resultLiveData.setValue("");
    }

    public void setLoginRetryCount(int count){
        LoginRepository.getInstance().setTotalLoginCount(count);
    }

    public boolean isFaLoginEnabled(){
        return LoginRepository.getInstance().isFaLoginEnabled();
    }

    public boolean isFpayRegistered() {
        return FutureAccountRepository.getInstance().hasFaId();
    }

    @Override
    public void onDeleteRequired(LoginData loginData) {

        LoginRepository loginRepository;
        loginRepository = LoginRepository.getInstance();
        // Counts a login failure first. Observers notified synchronously by setValue still see the
        // previous value through getLoginData, because the field is assigned afterwards.
        loginRepository.incrementLoginFailureCount();

        loginDataObservable.setValue(loginData);
        this.loginData = loginData;
    }

    public boolean getPopupShown(){
        return isPopupShown;
    }

    @Override
    public void onDeleteMessage(ErrorMessage errorMessage) {
        this.errorMessageObservable.setValue(errorMessage);
    }

    public void setPopupShown(boolean popupShown){
        isPopupShown = popupShown;
    }

    public boolean getSessionTimeOut() {
        return sessionTimeOut;
    }

    @Override
    public void onDirectDeleted() {
        // Releases the request counted by consumeTicker before clearing the cache and storing the
        // preference flag.
        this.endRequest();
        DirectRepository.getInstance().clearDirectCache();
        VpassPreference.getInstance().saveAppPreferenceFlag("needShowDeleteDirectMessage",true);
    }

}
