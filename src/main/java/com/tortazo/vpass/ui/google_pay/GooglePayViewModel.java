/*
 * Drives Google Pay setup for the app: it checks whether Google Pay is available on the device,
 * asks the bank side for a token reference for the first account flagged for Fpay debit, checks
 * whether the service is usable, and pushes card data into Google Pay through the TPC SDK. Results
 * reach the UI through three LiveData fields and two listener interfaces. Errors go to the
 * inherited errorMessageObservable or to the base class's error helpers. Several flags are kept in
 * shared preferences through CommonRepository, so they outlive this view model. Provisioning runs
 * in order: fetch encrypted card info, initialise TPCManager with a config, then digitize the
 * card.
 */
package com.tortazo.vpass.ui.google_pay;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.app.FpayCreateOpcAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.FpayGetTokenRefIdAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.HistoryAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.GooglePayCardInfoEncryptionAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.UsableCheckAPI;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.repository.AnalyticsRepository;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.shared_library.service.repository.DirectRepository;
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository;
import com.tortazo.vpass.shared_library.service.repository.GooglePayRepository;
import com.tortazo.vpass.ui.BaseViewModel;
import com.tortazo.vpass.ui.UiUtils;
import com.galtador.tpcsdk.manager.TPCManager;
import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;
import com.galtador.tpcsdk.manager.listener.TPCSDKListener;
import com.galtador.tpcsdk.model.CardInfo;
import com.galtador.tpcsdk.model.Config;
import com.galtador.tpcsdk.model.OEMPayType;
import com.galtador.tpcsdk.model.TPCResult;
import com.galtador.tpcsdk.model.UserDetails;
import com.galtador.tpcsdk.provisioning.CardDigitizationStatus;

import java.io.IOException;
import java.util.List;

public class GooglePayViewModel extends BaseViewModel {

    /**
     * Receives the token reference id from createOpc; it is written with postValue, so the update
     * arrives on the main thread asynchronously.
     */
    public final MutableLiveData<String> tokenLiveData = new MutableLiveData<>();
    /**
     * Holds the boolean that the token reference lookup in fetchTokenRefId returns.
     */
    public final MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>();
    /**
     * Set by checkUsable: true when the shop sub-status is "1", false when it is "0" and either
     * status code is "1". Other outcomes leave it unchanged and raise an error instead.
     */
    public final MutableLiveData<Boolean> usableLiveData = new MutableLiveData<>();

    /**
     * Raw status code from the last successful usable check; it stays null until checkUsable gets
     * that success callback.
     */
    public String usableStatusCode;

    /**
     * Despite the name, checkUsable stores the shop status code here, not the shop sub-status
     * code.
     */
    public String usableStatusSubCode;

    /**
     * Goes on to createOpc only when the device check reports Google Pay as available; otherwise
     * it emits an error with an empty code and the OPC error text.
     */
    public void checkGooglePayOpc() {
        UiUtils.checkGooglePayAvailable(new UiUtils.GooglePayListener() {
            @Override
            public void onGooglePaySucceeded() {
                createOpc();
            }

            @Override
            public void onGooglePayFailed() {
                errorMessageObservable.setValue(generateErrorMessage("", VpassApplication.getInstance().getString(R.string.google_pay_opc_error)));
            }
        });
    }

    /**
     * Callbacks for provisionCardWithUser: the SDK's returned string on success, or a localized
     * message on failure.
     */
    public interface ProvisioningListener {
        void onSuccess(String cardReferenceId);
        void onError(String errorMessage);
    }

    public MutableLiveData<Boolean> getEnabledLiveData() {
        return enabledLiveData;
    }

    public boolean isGooglePayPaymentEnabled() {
        return GooglePayRepository.getInstance().isGooglePaySetUp();
    }

    /**
     * Uses only the first account with Fpay debit enabled. The request is started and the method
     * returns at once, so the result arrives later through enabledLiveData. A null list, an empty
     * list or a list with no such account all end in unexpectedError with a bare Throwable.
     */
    public void fetchTokenRefId() {
        List<BankAccount> accountList = DirectRepository.getInstance().getLocalAccounts();
        if (accountList != null) {
            for(BankAccount bankAccount : accountList) {
                if (bankAccount.getFpayDebit()) {
                    FutureAccountRepository.getInstance().getFpayTokenRefId(bankAccount.getBranchCode(), bankAccount.getAccountNumber(), new FpayGetTokenRefIdAPI.FpayGetTokenRefIdCallback() {
                        @Override
                        public void onServerError(@NonNull ErrorMessage errorMessage) {
                            errorMessageObservable.setValue(errorMessage);
                        }

                        @Override
                        public void networkError(@Nullable IOException error) {
                            GooglePayViewModel.this.networkError(error);
                        }

                        @Override
                        public void timeoutError(@Nullable Throwable error) {
                            GooglePayViewModel.this.timeoutError(error);
                        }

                        @Override
                        public void unexpectedError(@Nullable Throwable error) {
                            GooglePayViewModel.this.unexpectedError(error);
                        }

                        @Override
                        public void onComplete() {
                            GooglePayViewModel.this.errorForSessionTimeOut();
                        }

                        @Override
                        public void onResult(boolean result) {
                            enabledLiveData.setValue(result);
                        }
                    });

                    return;
                }
            }
            unexpectedError(new Throwable());
        } else {
            unexpectedError(new Throwable());
        }
    }

    /**
     * Callbacks for checkProvisioning; isProvisioned is derived from the digitization status code
     * in digitizeCard.
     */
    public interface CheckProvisioningListener {
        void onResult(boolean isProvisioned, String statusMessage);
        void onError(String errorMessage);
    }

    /**
     * Fetches encrypted card parameters from the server and, on success, hands them to
     * provisionCard. Transport failures, maintenance, timeouts and encryption failures report
     * through the listener with text. The onNetworkError and onError paths go to errorForLogout
     * and never call the listener. onSessionExpired, onCancel and onSuccess forward to this
     * callback's own onError, so they also end in errorForLogout.
     */
    public void checkProvisioning(final Activity activity, final CheckProvisioningListener listener) {
        GooglePayRepository.getInstance().fetchCardInfoEncryption(new GooglePayCardInfoEncryptionAPI.GooglePayCardInfoEncryptionCallback() {
            @Override
            public void onEncryptionSuccess(String encryptedParameters) {
                provisionCard(encryptedParameters, activity, listener);
            }

            @Override
            public void networkError(IOException error) {
                listener.onError(VpassApplication.getInstance().getString(R.string.error_network_message));
            }

            @Override
            public void timeoutError(Throwable error) {
                listener.onError(VpassApplication.getInstance().getString(R.string.error_timeout_message));
            }

            @Override
            public void unexpectedError(Throwable error) {
                listener.onError(VpassApplication.getInstance().getString(R.string.error_unexpected_message));
            }

            @Override
            public void onFailure(String maintenance) {
                listener.onError(VpassApplication.getInstance().getString(R.string.error_maintenance));
            }

            @Override
            public void onEncryptionFailure(String message) {
                listener.onError(message);
            }

            @Override
            public void onNetworkError(String message) {
                errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
            }

            @Override
            public void onTimeout(String message) {
                listener.onError(message);
            }

            @Override
            public void onSessionExpired(String message) {
                onError(message);
            }

            @Override
            public void onCancel(String message) {
                onError(message);
            }

            @Override
            public void onStart() {
                errorForSessionTimeOut();
            }

            @Override
            public void onSuccess(String message) {
                onError(message);
            }

            @Override
            public void onError(String message) {
                errorForLogout(message);
            }
        });
    }

    /**
     * Sets the running flag in preferences before the SDK is initialised, so isGooglePayRunning
     * reads true while init is pending. Both init outcomes reset the flag to false. On success,
     * digitizeCard is started first, with the same encrypted xml and listener.
     */
    public void provisionCard(String xml, Activity activity, final CheckProvisioningListener listener) {
        setGooglePayRunning(true);
        TPCManager.getInstance().init(createTpcConfig(activity), new TPCSDKListener<Boolean>() {
            @Override
            public void onSuccess(TPCResult<Boolean> result) {
                digitizeCard(xml, listener);
                setGooglePayRunning(false);
            }

            @Override
            public void onError(TPCSDKException exception) {
                listener.onError(VpassApplication.getInstance().getString(R.string.google_pay_error_common));
                setGooglePayRunning(false);
            }
        });
    }

    /**
     * Builds a CardInfo for the VISA endpoint. The encrypted xml is the payload and the hardware
     * id kept under googlePayHardwareId is the card id.
     */
    public void digitizeCard(String xml, final CheckProvisioningListener listener) {
        String hardwareId = CommonRepository.getSharedInstance().getStringPreference("googlePayHardwareId");
        CardInfo cardInfo = new CardInfo();
        cardInfo.setEndpoint("VISA");
        cardInfo.setPayload(xml);
        cardInfo.setCardName("VpassApp");
        cardInfo.setCardId(hardwareId);
        try {
            TPCManager.getInstance().getPushProvisioning().digitizeCard(cardInfo, new TPCSDKListener<CardDigitizationStatus>() {
                @Override
                public void onSuccess(TPCResult<CardDigitizationStatus> result) {
                    // A null result gets the common error message instead of a status.
                    if(result != null ) {
                        CardDigitizationStatus cardDigitizationStatus = result.getData();
                        String statusMessage = cardDigitizationStatus.getStatusMessage();
                        // Only status code 5 counts as provisioned. Any other code still reaches
                        // onResult with the SDK's message, so code 3, for example, gives
                        // onResult(false, message).
                        boolean isProvisioned = cardDigitizationStatus.getStatusCode() == 5;
                        listener.onResult(isProvisioned, statusMessage);
                    }else{
                        listener.onError(VpassApplication.getInstance().getString(R.string.google_pay_error_common));
                    }
                }

                @Override
                public void onError(TPCSDKException exception) {
                    // Timeout and network error types share the network message; every other SDK
                    // error type gets the common message.
                    if (exception.getErrorType() == TPCSDKExceptionType.TPC_HTTP_TIMEOUT || exception.getErrorType() == TPCSDKExceptionType.TPC_NETWORK_ERROR ) {
                        listener.onError(VpassApplication.getInstance().getString(R.string.google_pay_error_network));
                    } else {
                        listener.onError(VpassApplication.getInstance().getString(R.string.google_pay_error_common));
                    }
                }
            });
        } catch (TPCSDKException e) {
            // A TPCSDKException thrown synchronously by getPushProvisioning or digitizeCard also
            // reaches the listener as the common error, so the caller gets exactly one callback
            // either way.
            e.printStackTrace();
            listener.onError(VpassApplication.getInstance().getString(R.string.google_pay_error_common));
        }
    }

    public void setGooglePayRunning(boolean running) {
        // Persisted under googlePayRunningConfig; isGooglePayRunning reads it back through
        // isFlagEnabled.
        CommonRepository.getSharedInstance().setBooleanPreference("googlePayRunningConfig", running);
    }

    public void setGooglePayToken(String token){
        // The token is kept in preferences under googlePayToken, so getGooglePayToken returns it
        // even after this view model is recreated.
        CommonRepository.getSharedInstance().setStringPreference("googlePayToken", token);
    }

    public String getGooglePayToken(){
        return CommonRepository.getSharedInstance().getStringPreference("googlePayToken");
    }


    public boolean isGooglePayRunning() {
        return CommonRepository.getSharedInstance().isFlagEnabled("googlePayRunningConfig");
    }

    public boolean isCreditCardConnected() {
        return CreditCardRepository.getInstance().isLoggedInAndOperational();
    }

    public boolean isGooglePayReady() {
        return GooglePayRepository.getInstance().isPhoneAuthCompleted();
    }

    public void sendAnalytics(HistoryAPI.ACTION action, String ...data) {
        AnalyticsRepository.getInstance().logAction(action, data);
    }

    public boolean canLoadAccounts(){
        return DirectRepository.getInstance().isSmbcDirectEnabled();
    }

    /**
     * Reports whether the preference key exists at all, not the value stored under it; the result
     * is boxed as Boolean.
     */
    public Boolean getBankAccountSundayNightFlag() {
        return CommonRepository.getSharedInstance().hasPreference("bankAccountSundayNightFlag");
    }

    public boolean isTutorialShown() {
        return CommonRepository.getSharedInstance().isFlagEnabled("googlePayTutorialShown");
    }

    public void setTutorialShown() {
        // Written only as true; nothing here clears it, so the tutorial counts as shown from then
        // on.
        CommonRepository.getSharedInstance().setBooleanPreference("googlePayTutorialShown", true);
    }

    /**
     * Config passed to TPCManager.init in provisionCard. It ties the SDK to the given activity,
     * selects Google Pay as the pay type, and sets the merchant id and the environment endpoint.
     */
    public Config createTpcConfig(Activity activity) {
        Config config = new Config();
        config.setActivity(activity);
        config.setMerchantId("YOUR_ISSUER_ID");
        config.setPayType(OEMPayType.GOOGLE_PAY);
        config.setEnvironment("https://hapi.dbp.thalescloud.io/");
        return config;
    }

    /**
     * A card with zokugara code "0" is eligible if Google Pay is already set up or phone auth is
     * completed; for any other code, including null, only phone auth counts. For example, code "1"
     * with setup done but phone auth pending returns false.
     */
    public boolean isCardEligible() {
        CreditCard card = CreditCardRepository.getInstance().getOperationCard();
        String zokugaraCode = card.getZokugaraCode();
        return (("0").equals(zokugaraCode) && (isGooglePayPaymentEnabled() || isGooglePayReady()))
                || (!("0").equals(zokugaraCode) && isGooglePayReady());
    }

    /**
     * Picks the account the same way as fetchTokenRefId: the first Fpay debit account, and the
     * loop stops once the request starts. Unlike fetchTokenRefId, a null list or no matching
     * account reports nothing.
     */
    public void createOpc() {
        List<BankAccount> accountList = DirectRepository.getInstance().getLocalAccounts();
        if (accountList != null) {
            for(BankAccount bankAccount : accountList) {
                if (bankAccount.getFpayDebit()) {
                    FutureAccountRepository.getInstance().createOpc(bankAccount.getBranchCode(), bankAccount.getAccountNumber(), new FpayCreateOpcAPI.FpayCreateOpcCallback() {
                        @Override
                        public void onOpcCreated(@NonNull String tokenRefId) {
                            tokenLiveData.postValue(tokenRefId);
                        }

                        @Override
                        public void networkError(@Nullable IOException error) {
                            final ErrorMessage errorMessage = generateErrorMessage("", VpassApplication.getInstance().getString(R.string.error_network_message));
                            // The "fpayGooglePayErrorStay" title tags the error so the UI can
                            // recognise it with isErrorForStay; each client-side failure in this
                            // callback sets it.
                            errorMessage.setTitle("fpayGooglePayErrorStay");
                            errorMessageObservable.setValue(errorMessage);
                        }

                        @Override
                        public void timeoutError(@Nullable Throwable error) {
                            final ErrorMessage errorMessage = generateErrorMessage("", VpassApplication.getInstance().getString(R.string.error_timeout_message));
                            errorMessage.setTitle("fpayGooglePayErrorStay");
                            errorMessageObservable.setValue(errorMessage);
                        }

                        @Override
                        public void unexpectedError(@Nullable Throwable error) {
                            // A null throwable gives an empty message rather than a call on null.
                            final ErrorMessage errorMessage = generateErrorMessage("", error == null ? "" : error.getMessage());
                            errorMessage.setTitle("fpayGooglePayErrorStay");
                            errorMessageObservable.postValue(errorMessage);
                        }

                        @Override
                        public void onComplete() {
                            errorForSessionTimeOut();
                        }

                        @Override
                        public void onServerError(@NonNull ErrorMessage errorMessage) {
                            // Server errors already titled for home keep that title; any other
                            // title is overwritten with the stay tag, so a title "X" becomes
                            // "fpayGooglePayErrorStay".
                            if (!isErrorForHome(errorMessage.getTitle())) {
                                errorMessage.setTitle("fpayGooglePayErrorStay");
                            }
                            errorMessageObservable.postValue(errorMessage);
                        }
                    });
                    break;
                }
            }
        }
    }

    public MutableLiveData<String> getTokenLiveData() {
        return tokenLiveData;
    }

    /**
     * The constant is the receiver of equals, so a null title returns false rather than throwing.
     */
    public boolean isErrorForHome(String title) {
        return "fpayGooglePayErrorForHome".equals(title);
    }

    public boolean isErrorForStay(String title) {
        return "fpayGooglePayErrorStay".equals(title);
    }

    /**
     * A null list of configured Fpay cards counts as registered; otherwise the operation card's
     * key must appear in it, so an empty list returns false.
     */
    public boolean isCardRegistered() {
        final String userCardId = CreditCardRepository.getInstance().getOperationCard().getCreditCardKey();
        final List<String> futureAccountIds = FutureAccountRepository.getInstance().getConfigFpayCards();
        return futureAccountIds == null || futureAccountIds.contains(userCardId);
    }

    public MutableLiveData<Boolean> getUsableLiveData() {
        return usableLiveData;
    }

    /**
     * Sends a usable-check request with code "A002" and maps the three returned codes onto
     * usableLiveData or an error. Most failure callbacks show the maintenance message through
     * errorForMessageOnly. onNetworkError and onError go through errorForLogout. Network and
     * timeout exceptions use the base class handlers.
     */
    public void checkUsable() {
        FutureAccountRepository.getInstance().requestUsableCheck("A002", new UsableCheckAPI.UsableCheckCallback() {
            @Override
            public void onSuccess(@Nullable String statusCode, @Nullable String shopStatusCode, @Nullable String shopSubStatusCode) {
                // Both codes are stored before branching, so they are available to getters even
                // when the outcome is an error.
                usableStatusCode = statusCode;
                usableStatusSubCode = shopStatusCode;
                // Sub-status "0" with statusCode "1" and shopStatusCode "2" posts false;
                // sub-status "0" with both codes "2" shows maintenance. A null sub-status falls to
                // the final else.
                if (("0").equals(shopSubStatusCode)) {
                    if (("1").equals(statusCode) || ("1").equals(shopStatusCode)) {
                        usableLiveData.postValue(false);
                    } else {
                        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
                    }
                } else if (("1").equals(shopSubStatusCode)) {
                    usableLiveData.postValue(true);
                } else {
                    // any other status is treated as maintenance
                    errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
                }
            }

            @Override
            public void onFailedError(@Nullable String errorMessage) {
                errorForMessageOnly(errorMessage);
            }

            @Override
            public void networkError(@Nullable IOException error) {
                GooglePayViewModel.this.networkError(error);
            }

            @Override
            public void timeoutError(@Nullable Throwable error) {
                GooglePayViewModel.this.timeoutError(error);
            }

            @Override
            public void unexpectedError(@Nullable Throwable error) {
                // Unexpected exceptions show the generic app error text, not the throwable's
                // message.
                errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_vpass));
            }

            @Override
            public void onStart() {
                GooglePayViewModel.this.errorForSessionTimeOut();
            }

            @Override
            public void onBusinessError(@Nullable String errorMessage) {
                errorForMessageOnly(errorMessage);
            }

            @Override
            public void onFailure(@Nullable String errorMessage) {
                errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
            }

            @Override
            public void onNetworkError(@Nullable String errorMessage) {
                errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
            }

            @Override
            public void onTimeout(@Nullable String errorMessage) {
                errorForMessageOnly(errorMessage);
            }

            @Override
            public void onSessionExpired(@Nullable String errorMessage) {
                errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
            }

            @Override
            public void onCancel(@Nullable String errorMessage) {
                errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
            }

            @Override
            public void onSuccess(@Nullable String message) {
                // This message-only success callback carries no usable result here, so it is
                // handled as maintenance.
                errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
            }

            @Override
            public void onError(@Nullable String errorMessage) {
                errorForLogout(errorMessage);
            }
        });
    }

    public String getUsableStatusCode() {
        return usableStatusCode;
    }

    public String getUsableStatusSubCode() {
        return usableStatusSubCode;
    }

    /**
     * Builds a CardInfo from the encryption parameter cached in GooglePayRepository, the stored
     * multi-card user name and country "JP", then calls the SDK's provisionCard. It makes no init
     * call of its own; the only TPCManager.init in this class is in provisionCard.
     */
    public void provisionCardWithUser(String cardToken, ProvisioningListener listener) {
        final CreditCard card = CreditCardRepository.getInstance().getOperationCard();
        final String userName = CommonRepository.getSharedInstance().getStringPreference("multiCardInfoUserName");
        String encryptedParameter = GooglePayRepository.getInstance().getEncryptionParam();
        CardInfo info = new CardInfo();
        info.setEndpoint("VISA");
        info.setPayload(encryptedParameter);

        // The cardToken argument goes into the account number field, while the card's FPAN suffix
        // goes into the card token field.
        info.setAccountNumber(cardToken);
        info.setCardToken(card.getFpanSuffix());
        info.setCardName("VpassApp");

        UserDetails details = new UserDetails();
        details.setName(userName);
        details.setCountry("JP");

        info.setUserDetails(details);

        TPCSDKListener<String> tpcsdkListener = new TPCSDKListener<String>() {
            @Override
            public void onSuccess(TPCResult<String> result) {
                // The SDK's string data is passed straight to the listener as the card reference
                // id.
                listener.onSuccess(result.getData());
            }

            @Override
            public void onError(TPCSDKException exception) {
                // Same error split as in digitizeCard: timeout and network types get the network
                // message, everything else gets the common message.
                if (exception.getErrorType() == TPCSDKExceptionType.TPC_HTTP_TIMEOUT || exception.getErrorType() == TPCSDKExceptionType.TPC_NETWORK_ERROR) {
                    listener.onError(VpassApplication.getInstance().getString(R.string.google_pay_error_network));
                } else {
                    listener.onError(VpassApplication.getInstance().getString(R.string.google_pay_error_common));
                }
            }
        };
        try {
            TPCManager.getInstance().getPushProvisioning().provisionCard(info, tpcsdkListener);
        } catch (TPCSDKException e) {
            // A synchronous SDK exception is reported as the common error, so the listener always
            // hears back once.
            listener.onError(VpassApplication.getInstance().getString(R.string.google_pay_error_common));
        }
    }
}
