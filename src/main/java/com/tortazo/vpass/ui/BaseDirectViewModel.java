/*
 * Backs screens that link the app to outside services, reading and writing app state through
 * singleton repositories and publishing results through LiveData fields the UI observes. Callers
 * pass the view model itself as the callback for authorization, settlement-account and SbiSec
 * requests. Each auth-URL or settlement-account answer bumps a data counter, and when it reaches
 * the expected view counter the loading LiveData is set to true. The auth URL lands in resultText,
 * and buildWebviewIntent turns a URL plus an optional settlement account into an intent for the
 * in-app web view.
 */
package com.tortazo.vpass.ui;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.gallerio.MoneytreeLink;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.push_message.VpassFireMessagingService;
import com.tortazo.vpass.shared_library.service.data.remote.app.DirectAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.SbiSecAuthAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CreditCardAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.LoginTakeOverAPI;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.SettlementAccount;
import com.tortazo.vpass.shared_library.service.model.TopCard;
import com.tortazo.vpass.shared_library.service.repository.AnalyticsRepository;
import com.tortazo.vpass.shared_library.service.repository.CedynaPushNoticeRepository;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.shared_library.service.repository.HomeRepository;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.shared_library.service.repository.MoneytreeRepository;
import com.tortazo.vpass.shared_library.service.repository.PointRepository;
import com.tortazo.vpass.shared_library.service.repository.PushNoticeRepository;
import com.tortazo.vpass.shared_library.service.repository.SbiSecRepository;
import com.tortazo.vpass.ui.webview.WebviewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements the three callback interfaces so the same instance can be handed to the repositories;
 * callbacks that several interfaces share (onSuccess, onFailure and the rest) are handled once for
 * all of them.
 */
public class BaseDirectViewModel extends BaseViewModel
        implements DirectAPI.AuthResultCallback,
        CreditCardAPI.SettlementAccountCallback, SbiSecAuthAPI.AuthResultCallback {

    /**
     * Holds the auth URL from onAuthUrl; buildWebviewIntent clears it to null so an observer does
     * not act on the same URL twice.
     */
    public final MutableLiveData<String> resultText;
    public final MutableLiveData<String> messageText;
    public final MutableLiveData<String> statusText;

    /**
     * Filled lazily by loadCreditCard, either directly or from getPointDisplay; stays null until
     * then.
     */
    public CreditCard creditCard;
    /**
     * Set by onSettlementAccountLoaded and reset to null by onSettlementError, so null also means
     * the last request failed.
     */
    public SettlementAccount settlementAccount = null;
    public MutableLiveData<Boolean> loading;
    public MutableLiveData<String> secondaryText;
    /**
     * viewVersion is the number of answers the screen waits for and dataVersion counts answers
     * received; only exact equality triggers the loading signal.
     */
    public AtomicInteger viewVersion;
    public AtomicInteger dataVersion;

    public BaseDirectViewModel() {
        resultText = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        messageText = new MutableLiveData<>();
        statusText = new MutableLiveData<>();
        secondaryText = new MutableLiveData<>();
        // One answer (the auth URL) is awaited unless a caller sets other versions first.
        viewVersion = new AtomicInteger(1);
        dataVersion = new AtomicInteger(0);
    }

    /**
     * Example: with viewVersion 2, the auth URL raises dataVersion to 1 and nothing happens, then
     * the settlement answer raises it to 2 and loading becomes true; a third answer makes it 3, so
     * loading is not set again.
     */
    private void notifyIfVersionMatches() {
        if (this.viewVersion.intValue() == this.dataVersion.intValue()) {
            this.loading.setValue(true);
        }
    }

    private void clearResultText() {
        this.resultText.setValue(null);
    }

    /**
     * Clears resultText first, then copies the URL unchanged when there is no account, or rebuilds
     * it with the account's brno and accno query parameters; the web view is started with
     * FLAG_ACTIVITY_CLEAR_TOP.
     */
    public Intent buildWebviewIntent(String webUrl, SettlementAccount settlementAccount, Context context) {
        clearResultText();
        Intent webviewIntent = new Intent(context, WebviewActivity.class);
        webviewIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String eleaUrl;
        if (settlementAccount != null) {
            // The limit of -1 keeps a trailing empty part, so "path?" splits into "path" and ""
            // and yields "path?&brno=...".
            String[] urlNParamList = webUrl.split("\\?", -1);
            List<String> paramList = new ArrayList<>();
            // URLに既存のパラメータがあればparamListに追加
            if (urlNParamList.length >= 2) {
                // Only the text between the first and second "?" is kept as existing parameters.
                paramList.add(urlNParamList[1]);
            }
            // 口座の情報もparamListに追加
            paramList.add("brno=" + settlementAccount.getAccountOwner().substring(1));
            paramList.add("accno=" + settlementAccount.getBranchCode().substring(1));
            // paramListに含まれるパラメータを&記号で繋げる
            StringBuilder eleaUrlSb = new StringBuilder();
            // Example: "base/page?a=1" with account owner "0123" and branch code "0456" becomes
            // "base/page?a=1&brno=123&accno=456".
            eleaUrlSb.append(urlNParamList[0]);
            for (int i = 0; i < paramList.size(); i++) {
                if (i == 0) {
                    eleaUrlSb.append("?");
                } else {
                    eleaUrlSb.append("&");
                }
                eleaUrlSb.append(paramList.get(i));
            }
            eleaUrl = eleaUrlSb.toString();
        } else {
            eleaUrl = webUrl;
        }
        webviewIntent.putExtra("INTENT_KEY_URI", eleaUrl);
        return webviewIntent;
    }

    /**
     * Writes the same preference key as updateAutoScrollHomeWidget, read back by
     * getAutoScrollHomeWidget.
     */
    public void setAutoScrollHomeWidget(String autoScrollHomeWidget) {
        CommonRepository.getSharedInstance().setStringPreference(
                "connectionAutoScrollHomeWidget", autoScrollHomeWidget);
    }

    public boolean isCardChangeTapped() {
        return CommonRepository.getSharedInstance().isFlagEnabled("cardChangeTapFlag");
    }

    public void setCedynaPushNotice(String fromPage, VpassFireMessagingService.CedynaPayload payload) {
        CedynaPushNoticeRepository.getInstance().setPushNotice(true, fromPage, payload);
    }

    public void setPushNotice(String pushPage, String pushBannerId) {
        PushNoticeRepository.getInstance().updatePreference(true, pushPage, pushBannerId);
    }

    public boolean isMoneytreeLinked() {
        return MoneytreeRepository.getInstance().isLinkEnabled();
    }

    public boolean isMoneytreeConnected() {
        return MoneytreeRepository.getInstance().isMoneytreeApiConnected();
    }

    public boolean isMoneytreeActive() {
        return MoneytreeRepository.getInstance().isPfmConfigEnabled();
    }

    public String getLoginToken() {
        return LoginRepository.getInstance().getVpassId();
    }

    public Boolean isLoginValid() {
        return LoginRepository.getInstance().isFingerPrintLogin();
    }

    public Boolean isLoginSessionActive() {
        return LoginRepository.getInstance().getCheckReviewFlag();
    }

    public boolean isLoginTokenMissing() {
        // Calls isEmpty on the token, so a null token throws instead of returning true.
        return LoginRepository.getInstance().getLoginIdToken().isEmpty();
    }

    public String getAutoScrollHomeSMBCBanner() {
        return CommonRepository.getSharedInstance().getStringPreference("autoScrollHomeSMBCBanner");
    }

    public String getAutoScrollHomeWidget() {
        return CommonRepository.getSharedInstance().getStringPreference("connectionAutoScrollHomeWidget");
    }

    public void updateAutoScrollHomeWidget(String autoScrollHomeWidget) {
        CommonRepository.getSharedInstance().setStringPreference(
                "connectionAutoScrollHomeWidget", autoScrollHomeWidget);
    }

    public void loadCreditCard() {
        this.creditCard = CreditCardRepository.getInstance().getOperationCard();
    }

    public CreditCard getCreditCard() {
        return this.creditCard;
    }

    /**
     * Loads the card once if it is missing, and returns "" when there is still no card or no point
     * repository instance; otherwise it returns the point type code for the card's identify key.
     */
    public String getPointDisplay() {
        if (this.creditCard == null) {
            loadCreditCard();
        }
        if (this.creditCard == null) {
            return "";
        }
        PointRepository pointRepository = PointRepository.obtainInstance();
        if (pointRepository == null) {
            return "";
        }
        return pointRepository.getPointTypeCode(creditCard.getCardIdentifyKey());
    }

    /**
     * Reads the operation card fresh from the repository rather than using the cached creditCard
     * field.
     */
    public TopCard getTopCard() {
        CreditCard card = CreditCardRepository.getInstance().getOperationCard();
        return card == null ? null : CreditCardRepository.getInstance().getTopCard(card.getCardIdentifyKey());
    }

    public Boolean isCreditCardRegistered() {
        return CreditCardRepository.getInstance().hasAnyCard();
    }

    public Boolean isCreditCardUsable() {
        return CreditCardRepository.getInstance().isLoggedInAndOperational();
    }

    public Boolean isCreditCardAvailable() {
        return CreditCardRepository.getInstance().isAvailable();
    }

    /**
     * Only raises a stored flag; the refresh itself is done by whatever reads "pointRefreshFlag".
     */
    public void refreshPoints() {
        CommonRepository.getSharedInstance().setBooleanPreference("pointRefreshFlag", true);
    }

    public boolean shouldOpenWebBrowser() {
        return CommonRepository.getSharedInstance().isFlagEnabled("openWebBrowser");
    }

    public MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    public void setHomeRefreshing(boolean refreshing) {
        MoneytreeRepository.getInstance().setHomeMoneytreeDataLoaded(refreshing);
    }

    public SettlementAccount getSettlementAccount() {
        return this.settlementAccount;
    }

    public MutableLiveData<String> getResultText() {
        return this.resultText;
    }

    public MutableLiveData<String> getMessageText() {
        return this.messageText;
    }

    public MutableLiveData<String> getSecondaryText() {
        return this.secondaryText;
    }

    public MutableLiveData<String> getStatusText() {
        return this.statusText;
    }

    public boolean isNonLiquidAccountRequired() {
        return CommonRepository.getSharedInstance().isFlagEnabled("nonLiquidAccountReqFlag");
    }

    public void clearStatusText() {
        this.statusText.setValue(null);
    }

    /**
     * Sets null rather than false, so observers see "no state" instead of "not loading".
     */
    public void clearLoadingState() {
        this.loading.setValue(null);
    }

    public void takeOverLogin(final LoginTakeOverAPI.ResultCallback callback) {
        LoginRepository.getInstance().takeOverLogin(callback);
    }

    public void linkMoneytree(DirectAPI.AuthResultCallback callback) {
        MoneytreeRepository.getInstance().authorizeDirect(callback);
    }

    /**
     * The new link request starts only after the logout listener fires, so the two never overlap.
     */
    public void linkMoneytreeAfterLogout(final DirectAPI.AuthResultCallback callback) {
        VpassApplication.getInstance().logoutMoneytree(new VpassApplication.MoneytreeLogoutListener() {
            @Override
            public void onLogout() {
                BaseDirectViewModel.this.linkMoneytree(callback);
            }
        });
    }

    /**
     * Removes the SDK's stored credentials before resetting the repository's own state.
     */
    public void unlinkMoneytree() {
        MoneytreeLink.Companion.getInstance().deleteCredentials();
        MoneytreeRepository.getInstance().resetAll();
    }

    public boolean isSbiSecEnabled() {
        return SbiSecRepository.getInstance().isSbiSecEnabled();
    }

    public boolean isSbiSecAuthPending() {
        return SbiSecRepository.getInstance().isExecutingAssetsApi();
    }

    /**
     * Passes this view model as the callback, so results come back through the overrides below.
     */
    public void registerSbiSecCallback() {
        SbiSecRepository.getInstance().authenticate(this);
    }

    public void startSbiSecAuth() {
        SbiSecRepository.getInstance().authenticate(this);
    }

    /**
     * LiveData.setValue must run on the main thread, so this and the other callbacks that set
     * values must be delivered there.
     */
    @Override
    public void onSettlementAccountLoaded(SettlementAccount account) {
        this.settlementAccount = account;
        this.dataVersion.incrementAndGet();
        notifyIfVersionMatches();
    }

    @Override
    public void onSettlementError(String message) {
        this.settlementAccount = null;
        this.dataVersion.incrementAndGet();
        notifyIfVersionMatches();
    }

    /**
     * Requires a loaded settlement account, since a null account throws here; the branch code
     * needs at least four characters. Example: "01234567" becomes "123****" after dropping the
     * first character and keeping the next three.
     */
    public String getSettlementConfirmMessage(Context context) {
        String branchName = getSettlementAccount().getBranchName();
        String branchCode = getSettlementAccount().getBranchCode().substring(1).substring(0, 3) + "****";
        return String.format(context.getString(R.string.dialog_direct_connect_use_settlement_account_use_confirm), branchName, branchCode);
    }

    @Override
    public void onComplete() {
        errorForSessionTimeOut();
    }

    /**
     * Ignores the incoming message and always posts the maintenance description string.
     */
    @Override
    public void onSuccess(String message) {
        this.messageText.setValue(VpassApplication.getInstance().getString(R.string.o_home__credit_payment_maintenance__desc));
    }

    /**
     * Keeps only the first server error; later ones are dropped while a value is still present.
     */
    @Override
    public void onServerError(ErrorMessage errorMessage) {
        if (this.errorMessageObservable.getValue() == null) {
            this.errorMessageObservable.setValue(errorMessage);
        }
    }

    @Override
    public void onFailure(String message) {
        this.statusText.setValue(message);
    }

    @Override
    public void onError(String message) {
        errorForLogout(message);
    }

    /**
     * Cancellation deliberately leaves every LiveData unchanged.
     */
    @Override
    public void onCancel(String message) {
    }

    @Override
    public void onSessionExpired(String message) {
    }

    /**
     * The error text passed in is not shown; a generic maintenance message is used for the logout
     * path instead.
     */
    @Override
    public void onNetworkError(String error) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    /**
     * The URL is published before the counter moves, so it is already in resultText when loading
     * turns true.
     */
    @Override
    public void onAuthUrl(String authUrl) {
        this.resultText.setValue(authUrl);
        this.dataVersion.incrementAndGet();
        notifyIfVersionMatches();
    }

    /**
     * Failed auth links go to secondaryText, keeping them apart from the URL in resultText.
     */
    @Override
    public void onAuthError(String authLink) {
        this.secondaryText.setValue(authLink);
    }

    public void onMaintenance(String message) {
        this.messageText.setValue(VpassApplication.getInstance().getString(R.string.o_home__credit_payment_maintenance__desc));
    }

    @Override
    public void onTimeout(String message) {
        this.messageText.setValue(message);
    }

    /**
     * Uses the same session-timeout handling as onComplete.
     */
    @Override
    public void onStart() {
        errorForSessionTimeOut();
    }

    public void logAnalyticsEvent(String eventName) {
        AnalyticsRepository.getInstance().logSbiSecConnectionSuccess(eventName);
    }

    /**
     * Marks Moneytree as started, flags home data as loaded, turns the notice flag off and logs
     * the reason as a connection-success event.
     */
    public void clearSession(String reason) {
        MoneytreeRepository.getInstance().setMoneytreeStartedFlag();
        setHomeRefreshing(true);
        PushNoticeRepository.getInstance().setNoticeFlag(false);
        AnalyticsRepository.getInstance().logMoneyTreeConnectionSuccess(reason);
    }

    public void enableOpenWebBrowser() {
        CommonRepository.getSharedInstance().setBooleanPreference("openWebBrowser", true);
    }

    /**
     * Adds no members; it lets callers refer to the application's logout listener type through
     * this class.
     */
    public static abstract interface MoneytreeLogoutListener extends VpassApplication.MoneytreeLogoutListener {
    }
}
