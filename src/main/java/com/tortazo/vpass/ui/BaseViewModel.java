/*
 * Serves as the shared base for screen view models. It publishes error dialogs through
 * errorMessageObservable, reads the deep link stored on VpassApplication, and forwards login-type,
 * popup-type and session flags to singleton repositories. The errorFor helpers publish only while
 * no error is pending, so a screen must call clearErrorMessage after showing one before the next
 * can appear. The three BaseCallback handlers at the end overwrite whatever is pending. Results of
 * switching the operation card for push and deep-link flows arrive on
 * changeCardPushSuccessObservable.
 */
package com.tortazo.vpass.ui;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.AppLibrary;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.data.remote.BaseCallback;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CreditCardAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.FpayCreditCard;
import com.tortazo.vpass.shared_library.service.model.LoginOption;
import com.tortazo.vpass.shared_library.service.repository.CedynaPushNoticeRepository;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.view.SingleLiveEvent;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public class BaseViewModel extends ViewModel implements BaseCallback {

    public final long tutorialWaitDefault = 300;
    public Context context;
    /**
     * A null value means no error is pending; the errorFor helpers test for null before
     * publishing, and clearErrorMessage puts null back.
     */
    public MutableLiveData<ErrorMessage> errorMessageObservable;

    /**
     * Receives true only when the operation-card update reports onOperationUpdated; every other
     * outcome emits false.
     */
    public SingleLiveEvent<Boolean> changeCardPushSuccessObservable;
    public final int usefulListXmlId = R.xml.useful_list;

    public BaseViewModel() {
        // Taken once from VpassApplication, so generateErrorMessage and the BaseCallback handlers
        // can resolve strings without a screen context.
        this.context = VpassApplication.getInstance();
        this.errorMessageObservable = new MutableLiveData<>();
        this.changeCardPushSuccessObservable = new SingleLiveEvent<>();
    }

    public void changeLoginCedyna(){
        // A NullPointerException raised here is swallowed, so the current login type simply stays
        // as it was.
        try{
            // Switch the login option to Cedyna (1)
            LoginRepository.getInstance().setNowLoginType(1);
        }
        catch(NullPointerException npe) {

        }
    }

    public void changeLoginVpass(){
        // Swallows a NullPointerException in the same way as changeLoginCedyna.
        try{
            // Switch the login option to Vpass (0)
            LoginRepository.getInstance().setNowLoginType(0);
        }
        catch(NullPointerException npe) {

        }
    }

    public void clearDeepLinkData() {
        // An empty link parses to a Uri with no host, so afterwards isDeepLinkBrowser and
        // isDeepLinkWebView both answer false.
        VpassApplication.getInstance().setDeepLink("");
    }

    public void clearErrorMessage() {
        this.errorMessageObservable.setValue(null);
    }

    public void clearPopupType() {
        FutureAccountRepository.getInstance().setDisplayPopupType(0);
    }

    /**
     * Builds a non-enabled dialog whose footer is the given message and whose summary is the close
     * label with error code 3. If another error is still pending, this one is dropped rather than
     * queued.
     */
    public void errorForLogout(String message) {
        ErrorMessage errorMessage = new ErrorMessage();
        errorMessage.setFooter(message);
        errorMessage.setEnabled(false);

        VpassApplication vpassApplication =  VpassApplication.getInstance();
        errorMessage.setSummaryWithErrorCode(vpassApplication.getString(R.string.action_close), 3);
        if (errorMessageObservable.getValue() == null) {
            errorMessageObservable.setValue(errorMessage);
        }
    }

    public void errorForMessageOnly(String footer) {
        // Passing an empty action label makes generateErrorMessage leave the label unset, so the
        // dialog carries only the footer and the close summary.
        if (errorMessageObservable.getValue() == null) {
            errorMessageObservable.setValue(generateErrorMessage("", footer));
        }
    }

    /**
     * Has the same shape as errorForLogout, but uses the fixed force-logout string as footer; it
     * is also dropped while another error is pending.
     */
    public void errorForSessionTimeOut() {
        ErrorMessage errorMessage = new ErrorMessage();

        VpassApplication vpassApplication =  VpassApplication.getInstance();
        Context context = vpassApplication.getApplicationContext();
        String errorMsg = context.getString(R.string.error_force_logtout);

        errorMessage.setFooter(errorMsg);
        errorMessage.setEnabled(false);
        errorMessage.setSummaryWithErrorCode(context.getString(R.string.action_close), 3);

        if (errorMessageObservable.getValue() == null) {
            errorMessageObservable.setValue(errorMessage);
        }
    }

    /**
     * Every callback except onOperationUpdated posts false, including onStart and onSuccess. An
     * observer can therefore see false when the request starts and a later true only if
     * onOperationUpdated is reached.
     */
    public void executeOperationCardUpdateForPushAndDeepLink(String cardId) {
        CreditCardRepository.getInstance().updateOperationCard(cardId,new CreditCardAPI.UpdateOperationCardResultCallback() {

            @Override
            public void networkError(@Nullable IOException exception) {
                changeCardPushSuccessObservable.setValue(false);
            }

            @Override
            public void timeoutError(@Nullable Throwable exception) {
                changeCardPushSuccessObservable.setValue(false);
            }

            @Override
            public void unexpectedError(@Nullable Throwable exception) {
                changeCardPushSuccessObservable.setValue(false);
            }

            @Override
            public void onStart() {
                changeCardPushSuccessObservable.setValue(false);
            }

            @Override
            public void onSuccess(@Nullable String message) {
                changeCardPushSuccessObservable.setValue(false);
            }

            @Override
            public void onFailure(@Nullable String errorCode) {
                changeCardPushSuccessObservable.setValue(false);
            }

            @Override
            public void onNetworkError(@Nullable String errorCode) {
                changeCardPushSuccessObservable.setValue(false);
            }

            @Override
            public void onError(@Nullable String errorCode) {
                changeCardPushSuccessObservable.setValue(false);
            }

            @Override
            public void onTimeout(@Nullable String errorCode) {
                changeCardPushSuccessObservable.setValue(false);
            }

            @Override
            public void onSessionExpired(@Nullable String errorCode) {
                changeCardPushSuccessObservable.setValue(false);
            }

            @Override
            public void onOperationUpdated(@Nullable Boolean message) {
                changeCardPushSuccessObservable.setValue(true);
            }

            @Override
            public void onCancel(@Nullable String message) {
                changeCardPushSuccessObservable.setValue(false);
            }
        });
    }

    public boolean existsFpayCards() {
        FutureAccountRepository repository = FutureAccountRepository.getInstance();
        List<FpayCreditCard> fpayCards = repository.getFpayCreditCardList();
        // Null and empty lists both count as having no cards.
        boolean result = fpayCards != null && fpayCards.size() != 0;
        return result;
    }

    public ErrorMessage generateErrorMessage(String actionLabel, String footer) {
        ErrorMessage errorMessage = new ErrorMessage();

        // A null or empty label leaves the action label at whatever a new ErrorMessage starts
        // with.
        if (actionLabel != null && !actionLabel.isEmpty()) {
            errorMessage.setActionLabel(actionLabel);
        }
        errorMessage.setFooter(footer);

        String text = context.getString(R.string.action_close);
        // The summary uses the close label with error code 0, whereas the errorFor helpers pass 3.
        errorMessage.setSummaryWithErrorCode(text, 0);

        return errorMessage;
    }

    /**
     * Builds the same message as the two-argument overload, then sets the handling type last.
     */
    public ErrorMessage generateErrorMessage(String actionLabel, String footer, ErrorMessage.ErrorHandlingType type) {
        ErrorMessage errorMessage = new ErrorMessage();

        if (actionLabel != null && !actionLabel.isEmpty()) {
            errorMessage.setActionLabel(actionLabel);
        }
        errorMessage.setFooter(footer);

        String text = context.getString(R.string.action_close);
        errorMessage.setSummaryWithErrorCode(text, 0);
        errorMessage.setHandlingType(type);

        return errorMessage;
    }

    public SingleLiveEvent<Boolean> getChangeCardPushSuccessObservable() {
        return changeCardPushSuccessObservable;
    }

    /**
     * For a stored link whose query holds method=M, this returns M; Uri.getQueryParameter gives
     * null when the parameter is absent.
     */
    public String getDeepLinkMethod() {
        VpassApplication vpassApplication = VpassApplication.getInstance();
        Uri uri = Uri.parse(vpassApplication.getDeepLink());
        return uri.getQueryParameter("method");
    }

    public String getDeepLinkPath() {
        VpassApplication vpassApplication = VpassApplication.getInstance();
        Uri uri = Uri.parse(vpassApplication.getDeepLink());

        // Joins host and path with no extra separator, so host webview and path /page give
        // webview/page; a null host is concatenated as the text null.
        return uri.getHost() + uri.getPath();
    }

    public String getDeepLinkUrl() {
        VpassApplication vpassApplication = VpassApplication.getInstance();

        Uri uri = Uri.parse(vpassApplication.getDeepLink());
        return uri.getQueryParameter("url");
    }

    public int getDisplayPopupType() {
        FutureAccountRepository repository = FutureAccountRepository.getInstance();
        return repository.getDisplayPopupType();
    }

    public String getDynamicLinkUrl() {
        VpassApplication vpassApplication = VpassApplication.getInstance();
        String dynamicLink = vpassApplication.getDynamicLinksUrl();
        return dynamicLink;
    }

    public int getLoginType() {
        LoginRepository repository = LoginRepository.getInstance();
        int loginType = repository.getLoginType();
        return loginType;
    }

    public LiveData<ErrorMessage> getObservableErrorMessage() {
        return errorMessageObservable;
    }

    public String getOliveCardIdentifyKey() {
        FutureAccountRepository repository = FutureAccountRepository.getInstance();
        return repository.getFirstFpayCardId();
    }

    /**
     * Returns false when the preference instance or its option is null, or when the option value
     * is NONE. It also returns false when a NullPointerException is thrown on the way, for example
     * from a null option value.
     */
    public boolean hasCedynaLoginOption() {
        boolean result = false;
        try{
            VpassPreference pref = VpassPreference.getInstance();
            LoginOption loginOption = pref != null ? pref.getCedynaLoginOption() : null;
            result = loginOption != null && !loginOption.getValue().equals("NONE");
        }catch(NullPointerException npe){
            result = false;
        }

        return result;
    }

    public boolean hasCedynaNotificationCenterFlag() {
        return CedynaPushNoticeRepository.getInstance().isBadgeVisible();
    }

    public Boolean isDeepLinkBrowser() {
        VpassApplication vpassApplication = VpassApplication.getInstance();
        Uri uri = Uri.parse(vpassApplication.getDeepLink());
        String host = uri.getHost();
        // True only when the host is exactly extbrowser; Objects.equals keeps a null host from
        // throwing.
        return Objects.equals(host, "extbrowser");
    }

    public Boolean isDeepLinkWebView() {
        VpassApplication vpassApplication = VpassApplication.getInstance();
        Uri uri = Uri.parse(vpassApplication.getDeepLink());
        String host = uri.getHost();
        // True only when the host is exactly webview, with the same null-host handling as
        // isDeepLinkBrowser.
        return Objects.equals(host, "webview");
    }

    public boolean isOperationCardOliveCard() {
        FutureAccountRepository repository = FutureAccountRepository.getInstance();
        return repository.isFpayCardLinked();
    }

    public Boolean isPopupForceLogout() {
        FutureAccountRepository repository = FutureAccountRepository.getInstance();
        Integer type = repository.getDisplayPopupType();
        if (type == null) return false;
        // Popup types 1 and 2 count as force-logout popups; 0, which clearPopupType writes, does
        // not.
        return type.equals(2) || type.equals(1);
    }

    public Boolean isPopupPush() {
        LoginRepository repository = LoginRepository.getInstance();

        // Answers with the session validity held by LoginRepository.
        return repository.isSessionValid();
    }

    /**
     * Unlike the errorFor helpers, the three BaseCallback handlers overwrite any pending error
     * instead of waiting for it to be cleared.
     */
    @Override
    public void networkError(IOException exception) {
        this.errorMessageObservable.setValue(generateErrorMessage("", this.context.getString(R.string.error_network_message)));
    }

    public void saveDisplayPopupType(int type) {
        FutureAccountRepository repository = FutureAccountRepository.getInstance();
        repository.setDisplayPopupType(type);
    }

    public void saveIsSessionTimeOut(Boolean isTimeOut) {
        LoginRepository loginRepository = LoginRepository.getInstance();
        loginRepository.setSessionTimeOut(isTimeOut);
    }

    public void savePopupPush(Boolean isTrue) {
        LoginRepository repository = LoginRepository.getInstance();
        repository.setPopupPush(isTrue);
    }

    public void setCedynaLoginType() {

        // Switch login option, login type and app mode to Cedyna (1)
        LoginRepository.getInstance().setNowLoginType(1);
        // Unlike changeLoginCedyna, this also sets the stored login type value and the AppLibrary
        // mode, and it does not catch NullPointerException.
        LoginRepository.getInstance().setLoginTypeValue(1);
        AppLibrary.getInstance().setMode(1);
    }

    @Override
    public void timeoutError(Throwable exception) {
        this.errorMessageObservable.setValue(generateErrorMessage("", this.context.getString(R.string.error_timeout_message)));
    }

    @Override
    public void unexpectedError(Throwable exception) {
        this.errorMessageObservable.setValue(generateErrorMessage("", this.context.getString(R.string.error_unexpected_message)));
    }
}
