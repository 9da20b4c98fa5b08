/*
 * Calls remote endpoints reached through createService and turns their replies into app models,
 * Realm records and callback events. Each fetch method builds a service with the token from
 * getAccessToken and enqueues one asynchronous call. In onResponse, a non-2xx reply has its error
 * body decoded into an AppResponse and routed to an error callback; otherwise the body is mapped,
 * saved to Realm and passed to the caller. Transport failures go to onFailure, where the exception
 * type picks the message. toDebitCardType and toAccountType turn server codes into the ordering
 * and type numbers stored on each BankAccount, and the nested interfaces define what each caller
 * must handle.
 */
package com.tortazo.vpass.service.data.remote.app;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.service.data.VpassPreference;
import com.tortazo.vpass.service.data.local.BankAccountDAO;
import com.tortazo.vpass.service.data.local.BankAccountInsertTransaction;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.remote.NoConnectivityException;
import com.tortazo.vpass.service.data.remote.app.request.DirectAccountRequest;
import com.tortazo.vpass.service.data.remote.app.request.DirectAuthRequest;
import com.tortazo.vpass.service.data.remote.app.request.DirectTransactionRequest;
import com.tortazo.vpass.service.data.remote.app.response.AppResponse;
import com.tortazo.vpass.service.data.remote.app.response.DirectAccountResponse;
import com.tortazo.vpass.service.data.remote.app.response.DirectAuthResponse;
import com.tortazo.vpass.service.data.remote.app.response.DirectTransactionResponse;
import com.tortazo.vpass.service.model.BankAccount;
import com.tortazo.vpass.service.model.BankAccountError;
import com.tortazo.vpass.service.model.BankAccountSearchOption;
import com.tortazo.vpass.service.model.BankAccountTransaction;
import com.tortazo.vpass.service.model.BankAccountTransactionRow;
import com.tortazo.vpass.service.model.ErrorMessage;
import com.tortazo.vpass.service.model.db.BankAccountRO;
import com.tortazo.vpass.service.model.db.BankAccountTransactionRO;

import io.realm.Realm;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Callers share one instance through getInstance; the static methods take that instance as a
 * parameter so they can reach createService, handleApiError and resolveAccessToken, which come
 * from above DirectAPI in its hierarchy.
 */
public class DirectAPI extends AppAPI {

    /**
     * Lazily created single instance; stays null until the first getInstance call.
     */
    private static DirectAPI instance;

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private DirectAPI() {}

    /**
     * Creates the instance on first use and returns that same object on every later call.
     */
    public static DirectAPI getInstance() {
        if (instance == null) {
            instance = new DirectAPI();
        }
        return instance;
    }

    /**
     * Resolves the stored login token through resolveAccessToken. If resolving throws, the stack
     * trace is printed and the empty string is returned, so callers still build a service, only
     * with an empty token.
     */
    public static String getAccessToken(DirectAPI instance){
        String accessToken;
        try {
            accessToken = instance.resolveAccessToken(VpassPreference.getInstance().getLoginToken());
        } catch (Exception e) {
            accessToken = "";
            e.printStackTrace();
        }
        return accessToken;
    }

    /**
     * Loads the latest transactions of selectedAccount. The request carries the account's own
     * accountIndex as a decimal string, for example 3 becomes "3", while the accountIndex
     * parameter is only echoed back through the callback. The null search option makes the caller
     * receive the freshly built transaction rather than a DAO search result.
     */
    public void fetchTransactions(int accountIndex, BankAccount selectedAccount, boolean isDebit, TransactionResultCallback callback){
        fetchDirectTransactions(this,accountIndex, selectedAccount, null, new DirectTransactionRequest(Integer.valueOf(selectedAccount.accountIndex).toString(), selectedAccount.accountTypeCode, isDebit), callback);
    }

    /**
     * Sends request asynchronously. On success the rows are saved to Realm, either as search
     * results or as the account's current transactions, and the result goes to
     * onTransactionsLoaded with accountIndex. An accountIndex of -1 sends API errors straight to
     * callback's AppCallback methods; any other value turns them into onTransactionsError tagged
     * with that index.
     */
    public static void fetchDirectTransactions(DirectAPI instance, int accountIndex, BankAccount selectedAccount, BankAccountSearchOption searchOption, DirectTransactionRequest request, TransactionResultCallback callback){
        // The application context is resolved once up front so the callbacks below can load
        // localized error strings.
        final Context context = VpassApplication.getInstance().getApplicationContext();
        instance.createService(getAccessToken(instance)).getDirectTransactions(request).enqueue(new retrofit2.Callback<DirectTransactionResponse>() {
            @Override
            public void onResponse(@NonNull Call<DirectTransactionResponse> call, @NonNull Response<DirectTransactionResponse> response) {
                // Retrofit treats only 2xx codes as successful; other replies carry an AppResponse
                // error body instead of a DirectTransactionResponse.
                if (!response.isSuccessful()) {
                    AppClient client = AppClient.getInstance();
                    // A Retrofit built with an empty token is used only to obtain a converter for
                    // the error body; no request is sent through it.
                    Retrofit retrofit = client.createRetrofit("");
                    Converter<ResponseBody, AppResponse> errorConverter =
                            retrofit.responseBodyConverter(AppResponse.class, new Annotation[0]);

                    try {
                        AppResponse errorResponse = errorConverter.convert(response.errorBody());
                        // With -1 there is no account to tag, so callback itself receives the
                        // outcome of handleApiError.
                        if(accountIndex == -1){
                            instance.handleApiError(errorResponse, callback);
                        }else {
                            // Adapter that turns each AppCallback outcome into onTransactionsError
                            // for this index. Every case uses a localized message except API
                            // errors, whose server description is passed through. Retry requests
                            // are forwarded unchanged.
                            instance.handleApiError(errorResponse, new AppCallback() {
                                @Override
                                public void onUnknownError(Throwable t) {
                                    String message = context.getString(R.string.error_unexpected_message);
                                    callback.onTransactionsError(accountIndex, message);
                                }
                                @Override
                                public void onNoConnectivity(IOException e) {
                                    String message = context.getString(R.string.error_network_message);
                                    callback.onTransactionsError(accountIndex, message);
                                }
                                @Override
                                public void onApiError(ErrorMessage apiError) {
                                    callback.onTransactionsError(accountIndex, apiError.description);
                                }
                                @Override
                                public void onIoError(Throwable t) {
                                    String message = context.getString(R.string.error_timeout_message);
                                    callback.onTransactionsError(accountIndex, message);
                                }
                                @Override
                                public void onRetryRequired() {
                                    callback.onRetryRequired();
                                }
                            });
                        }
                    } catch (IOException e) {
                        // An error body that cannot be read is reported as an unexpected error for
                        // this index.
                        e.printStackTrace();
                        String message = context.getString(R.string.error_unexpected_message);
                        callback.onTransactionsError(accountIndex, message);
                    }

                    // Ends here so the success path below is never run for an error reply.
                    return;
                }

                DirectTransactionResponse body = response.body();
                DirectTransactionResponse.Data data = body.data;

                ArrayList<BankAccountTransactionRow> transactionRows = new ArrayList<>();
                // A request with a date counts as a search, and every row carries that flag.
                boolean isUsingSearch = request.hasDate();
                for (DirectTransactionResponse.Data.Transaction t : data.transactionsList) {
                    transactionRows.add(new BankAccountTransactionRow(
                            t.index,
                            t.transactionDate,
                            t.creditType,
                            t.amount,
                            t.description,
                            t.balance,
                            isUsingSearch
                    ));
                }
                // Summary plus rows; the debit flag is taken from the request, not from the
                // response.
                BankAccountTransaction transaction = new BankAccountTransaction(
                        data.availableAmount,
                        data.currentAmount,
                        data.startDate,
                        data.endDate,
                        transactionRows,
                        request.isDebit(),
                        data.inqueryTermFrom,
                        data.inqueryTermTo
                );

                // Debit accounts also carry their debit amounts
                if (request.isDebit()){
                    transaction.currentMonthDebitAmount = data.currentMonthDebitAmount;
                    transaction.currentMonthCashback = data.currentMonthCashback;
                    transaction.debitAmount = data.debitAmount;
                }

                // Search results go to the DAO's search storage and leave the account's saved
                // transactions untouched.
                if(isUsingSearch){
                    BankAccountDAO.getInstance().saveSearchTransaction(transaction, request.isDebit());
                }else {
                    // Replace what's in Realm with the latest transactions
                    BankAccountDAO.getInstance();
                    boolean isDebit = request.isDebit();
                    // The stored account is matched by accountId. If none is stored, nothing is
                    // written, but the callback below still receives the transaction.
                    Realm realm = RealmManager.instance.getRealm();
                    BankAccountRO accountRO = realm.where(BankAccountRO.class).equalTo("accountId", selectedAccount.accountId).findFirst();
                    if (accountRO != null) {
                        // The new transaction record is created, filled and linked inside one
                        // Realm write transaction, so the account is never left pointing at a
                        // half-filled record.
                        realm.beginTransaction();
                        BankAccountTransactionRO transactionRO = realm.createObject(BankAccountTransactionRO.class);
                        transactionRO.setValues(transaction, isDebit);
                        accountRO.setTransactions(transactionRO);
                        realm.commitTransaction();
                    }
                }

                // Filter through options if passed
                BankAccountTransaction result = (searchOption != null) ? BankAccountDAO.getInstance().searchTransactions(searchOption, request.isDebit()) : transaction;
                // accountIndex is echoed so the caller can match the reply to the account that
                // asked for it.
                callback.onTransactionsLoaded(accountIndex, result);
            }

            @Override
            public void onFailure(@NonNull Call<DirectTransactionResponse> call, @NonNull Throwable t) {
                // NoConnectivityException is itself an IOException, so it must be tested before
                // the general IOException branch or it would be reported with the timeout text.
                // All other throwables get the unexpected-error text.
                if (t instanceof NoConnectivityException) {
                    String message = context.getString(R.string.error_network_message);
                    callback.onTransactionsError(accountIndex, message);
                } else if (t instanceof IOException) {
                    String message = context.getString(R.string.error_timeout_message);
                    callback.onTransactionsError(accountIndex, message);
                } else {
                    String message = context.getString(R.string.error_unexpected_message);
                    callback.onTransactionsError(accountIndex, message);
                }
            }
        });
    }

    /**
     * Maps a debit card contract status code to a debit order index in two steps: the code becomes
     * an intermediate number, which is then folded into the range 0 to 3. Example: "02" gives 4,
     * then 0; "00" gives 0, then 3; an unknown code stays -1 and falls to the default 3. value
     * must not be null, since switching on a null String throws NullPointerException.
     */
    public static int toDebitCardType(DirectAPI instance, @NonNull String value) {
        int result = -1;
        switch (value){
            case "00":
                result = 0;
                break;
            case "01":
                result = 1;
                break;
            case "02":
                result = 4;
                break;
            case "03":
                result = 3;
                break;
            case "04":
                result = 2;
                break;
            case "05":
                result = 5;
                break;
        }

        // Several intermediate values share a result: 4 and 5 give 0, 1 and 2 give 2, and 0 shares
        // 3 with unknown codes.
        switch(result) {
            case 0:
                return 3;
            case 4:
            case 5:
                return 0;
            case 3:
                return 1;
            case 1:
            case 2:
                return 2;
            default:
                return 3;
        }
    }

    /**
     * Sorts an account type code into one of the groups 1 to 4 after trimming surrounding
     * whitespace. Any unlisted code, including the empty string, falls back to group 1. Example: "
     * 2580 " trims to "2580" and returns 2. value must not be null.
     */
    public static int toAccountType(DirectAPI instance, @NonNull String value) {

        switch (value.trim()) {
            case "2200":
            case "2201":
            case "2206":
            case "2207":
            case "2209":
            case "2220":
            case "2221":
            case "2226":
            case "2227":
            case "2100":
            case "2109":
            case "2101":
            case "2208":
                return 1;
            case "2210":
            case "2211":
            case "2219":
            case "2580":
            case "2700":
            case "2709":
            case "2800":
            case "2801":
            case "2820":
            case "2802":
            case "2803":
            case "2804":
            case "2805":
            case "2809":
            case "2822":
            case "2821":
            case "2815":
            case "2811":
            case "2601":
            case "2812":
            case "2813":
            case "2814":
                return 2;
            case "2400":
            case "2401":
            case "2402":
            case "2404":
            case "2405":
            case "2415":
            case "2419":
            case "2431":
            case "2450":
            case "2491":
            case "2480":
            case "4001":
            case "4002":
            case "4600":
            case "4601":
                return 3;
            case "4801":
            case "4800":
                return 4;
            default:
                return 1;
        }
    }

    /**
     * Requests authorization data for authType. For authType 0, the reply is turned into a full
     * authorization URL for onAuthUrlReceived; for any other type, the reply's state value is
     * passed to onAuthTokenReceived. API errors and transport failures go to the callback's
     * AppCallback methods.
     */
    public void fetchAuth(DirectAPI.AuthResultCallback callback, int authType) {
        createService(getAccessToken(this)).getDirectAuth(new DirectAuthRequest(authType)).enqueue(new Callback<DirectAuthResponse>() {
            @Override
            public void onResponse(@NonNull Call<DirectAuthResponse> call, @NonNull Response<DirectAuthResponse> response) {
                if (!response.isSuccessful()) {
                    AppClient client = AppClient.getInstance();
                    // The same converter-only Retrofit as for transactions; here the decoded error
                    // goes straight to callback through handleApiError.
                    Retrofit retrofit = client.createRetrofit("");
                    Converter<ResponseBody, AppResponse> errorConverter =
                            retrofit.responseBodyConverter(AppResponse.class, new Annotation[0]);

                    try {
                        AppResponse errorResponse = errorConverter.convert(response.errorBody());
                        handleApiError(errorResponse, callback);
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.onUnknownError(e);
                    }
                    return;
                }

                DirectAuthResponse body = response.body();
                DirectAuthResponse.Data data = body.data;

                if (authType == 0) {
                    // Query of an authorization-code request: response type code and scope
                    // query_basic, with redirect_uri, client_id and state taken from the reply and
                    // inserted as given.
                    String body1 = String.format("response_type=code&redirect_uri=%s&scope=query_basic&client_id=%s&state=%s", data.redirectUri, data.clientId, data.state);
                    // The grant URL and the query are joined with "?", giving the grant URL
                    // followed by ?response_type=code&redirect_uri=... and so on.
                    String url = String.format("%s?%s", data.authorizationCodeGrantUrl, body1);
                    callback.onAuthUrlReceived(url);
                } else {
                    callback.onAuthTokenReceived(data.state);
                }
            }

            @Override
            public void onFailure(@NonNull Call<DirectAuthResponse> call, @NonNull Throwable t) {
                // The connectivity case is checked before the general IOException case for the
                // same reason as in the transaction fetch; the cast relies on the instanceof test.
                if (t instanceof NoConnectivityException) {
                    callback.onNoConnectivity((NoConnectivityException) t);
                }else if (t instanceof IOException) {
                    callback.onIoError(t);
                } else {
                    callback.onUnknownError(t);
                }
            }
        });
    }

    /**
     * Fetches the account list for request and stores it in Realm. For a debit-only request (debit
     * set, balance not set), only the debit fields of accounts already stored are updated, and
     * getDebitAccounts is returned. Otherwise every fetched account is written and getAccounts is
     * returned. Either way the callback receives the DAO's list, not the parsed one. Errors go to
     * onAccountsError with request.debit echoed.
     */
    public static void fetchDirectAccounts(DirectAPI instance, DirectAccountRequest request, DirectAPI.AccountResultCallback callback) {
        final Context context = VpassApplication.getInstance().getApplicationContext();
        instance.createService(getAccessToken(instance)).getDirectAccounts(request)
                .enqueue(new Callback<DirectAccountResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<DirectAccountResponse> call, @NonNull Response<DirectAccountResponse> response) {
                        if (!response.isSuccessful()) {
                            AppClient client = AppClient.getInstance();
                            Retrofit retrofit = client.createRetrofit("");
                            Converter<ResponseBody, AppResponse> errorConverter =
                                    retrofit.responseBodyConverter(AppResponse.class, new Annotation[0]);

                            try {
                                AppResponse errorResponse = errorConverter.convert(response.errorBody());
                                String type = errorResponse.type != null ? errorResponse.type : "";
                                String description = errorResponse.description;

                                // A null type is treated as an empty, unlisted type, because switching
                                // on a null String raises NullPointerException.
                                switch (type) {
                                    // The types in this first group become a BankAccountError with
                                    // code 0; the next group uses code 2 and retriable_error uses
                                    // code 1. Each carries the server description.
                                    case "token_not_exist":
                                    case "master_data_not_exist":
                                    case "direct_parameters_shortage":
                                    case "direct_parameters_invalid":
                                    case "invalid_terminal":
                                    case "bad_request":
                                    case "direct_internal_server_error":
                                    case "direct_service_unavailable":
                                    case "direct_service_sorry":
                                    case "direct_check_auth_invalid":
                                    case "direct_select_failure":
                                    case "access_token_invalid":
                                        callback.onAccountsError(request.debit, new BankAccountError(0, description, "", Boolean.TRUE));
                                        return;
                                    case "access_token_expired":
                                    case "direct_not_link":
                                    case "access_token_update_failure":
                                    case "access_token_delete_failure":
                                    case "access_token_delete_successful":
                                        callback.onAccountsError(request.debit, new BankAccountError(2, description, "", Boolean.TRUE));
                                        return;
                                    case "retriable_error":
                                        callback.onAccountsError(request.debit, new BankAccountError(1, description, "", Boolean.TRUE));
                                        return;
                                    // These types take the shared handleApiError path instead of
                                    // becoming an account error.
                                    case "under_maintenance":
                                    case "optional_app_version_update":
                                    case "required_app_version_update":
                                    case "check_session_time_out":
                                        instance.handleApiError(errorResponse, callback);
                                        return;
                                }
                            } catch (IOException e) {
                                // If the body cannot be read, control falls through to the generic
                                // error below.
                                e.printStackTrace();
                            }

                            // Reached for unlisted types and unreadable bodies: a localized
                            // generic message with code 1.
                            String message = context.getString(R.string.error_vpass);
                            callback.onAccountsError(request.debit, new BankAccountError(1, message));
                            return;
                        }

                        DirectAccountResponse body = response.body();
                        List<DirectAccountResponse.Data.Account> accountResponses = body.data.accountsList;
                        ArrayList<BankAccount> accounts = new ArrayList<>();

                        for (DirectAccountResponse.Data.Account a : accountResponses) {
                            // Fixed ordering of account type codes; an account's position in this
                            // list becomes its orderIndex. For example, "2206" gets 0 and "2100"
                            // gets 9.
                            String[] availableSortList = {"2206", "2207", "2220", "2221", "2226", "2227", "2200", "2201", "2209", "2100", "2109", "2210", "2211", "2219", "2101", "2208", "2580", "2700", "2709", "2800", "2801", "2820", "2802", "2803", "2804", "2805", "2809", "2822", "2821", "2815", "2811", "2601", "2812", "2813", "2814", "2400", "2401", "2402", "2404", "2405", "2415", "2419", "2431", "2450", "2491", "2480", "4801", "4800", "4001", "4002", "4600", "4601"};
                            int orderIndex = Arrays.asList(availableSortList).indexOf(a.accountTypeCode);
                            // The list has 52 entries (positions 0 to 51), so 100 places unlisted
                            // codes past every listed position.
                            if (orderIndex == -1) orderIndex = 100;

                            String debitStatus = "";
                            String debitAvailability = "";
                            int debitOrderIndex = 0;
                            // Debit details are read only for debit requests whose account has a
                            // debitCard; otherwise status and availability stay empty and the
                            // debit order index stays 0.
                            if (request.debit && a.debitCard != null) {
                                debitStatus = a.debitCard.contractStatus;
                                debitAvailability = a.debitCard.applicationAvailability;
                                debitOrderIndex = toDebitCardType(instance, debitStatus);
                            }
                            // The type group comes from toAccountType, and the last argument is
                            // false for every account built here.
                            BankAccount account = new BankAccount(a.accountId, a.accountIndex, a.branchCode, a.branchName, a.accountTypeCode, a.accountTypeName, a.accountNumber, a.primaryAccountType, a.currentAmount, debitStatus, debitAvailability, debitOrderIndex, orderIndex, toAccountType(instance, a.accountTypeCode), false);
                            // operationAccount is true only when primaryAccountType equals the
                            // fixed literal exactly; a null primaryAccountType would throw here.
                            account.operationAccount = a.primaryAccountType.equals("申込代表口座");
                            accounts.add(account);
                        }

                        List<BankAccount> fetchedAccount;
                        // Debit-only refresh: stored accounts are matched and only their debit
                        // status, availability and order index are changed.
                        if (request.debit && !request.balance) {
                            // Update the debit fields of the accounts already stored
                            BankAccountDAO.getInstance();
                            Realm realm = RealmManager.instance.getRealm();
                            for (BankAccount account : accounts) {
                                // The lookup key joins the type code, account number and branch
                                // code with single spaces, e.g. "2206 1234567 001".
                                String id = String.format("%s %s %s", account.accountTypeCode, account.accountNumber, account.branchCode);
                                BankAccountRO accountRO = realm.where(BankAccountRO.class).equalTo("id", id).findFirst();
                                // Fetched accounts with no stored match are skipped; each match is
                                // updated in its own write transaction.
                                if (accountRO != null) {
                                    realm.beginTransaction();
                                    accountRO.setDebitStatus(account.debitStatus);
                                    accountRO.setDebitAvailability(account.debitAvailability);
                                    accountRO.setDebitOrderIndex(account.debitOrderIndex);
                                    realm.commitTransaction();
                                }
                            }
                            // The DAO's debit list is returned, so accounts stored earlier are
                            // included as well as those just fetched.
                            fetchedAccount = BankAccountDAO.getInstance().getDebitAccounts();
                        } else {
                            BankAccountDAO dao = BankAccountDAO.getInstance();
                            Realm realm = RealmManager.instance.getRealm();
                            ArrayList<BankAccountRO> accountROs = new ArrayList<>();
                            // The saved selection is checked against the fetched accounts while
                            // they are converted for storage.
                            String selectedKey = VpassPreference.getInstance().getSelectedAccountKey();
                            boolean selectedKeyFound = false;
                            for (BankAccount account : accounts) {
                                if (account.getAccountKey().equals(selectedKey)) {
                                    selectedKeyFound = true;
                                }
                                accountROs.add(new BankAccountRO(account));
                            }
                            // All fetched accounts are written in one transaction by
                            // BankAccountInsertTransaction.
                            realm.executeTransaction(new BankAccountInsertTransaction(accountROs));
                            // Keep the saved selection only if the account still exists
                            if (selectedKeyFound) {
                                dao.selectAccount(selectedKey);
                            } else {
                                VpassPreference.getInstance().clearSelectedAccountKey();
                            }
                            // The callback receives the DAO's account list as it reads after the
                            // insert above.
                            fetchedAccount = BankAccountDAO.getInstance().getAccounts();
                        }

                        callback.onAccountsLoaded(request.debit, fetchedAccount);
                    }

                    @Override
                    public void onFailure(@NonNull Call<DirectAccountResponse> call, @NonNull Throwable t) {
                        String message;

                        // Every transport failure uses error code 1; only the message differs. The
                        // connectivity check comes before the general IOException check.
                        if (t instanceof NoConnectivityException) {
                            message = context.getString(R.string.error_network_message);
                            callback.onAccountsError(request.debit, new BankAccountError(1, message));
                        } else if (t instanceof IOException) {
                            message = context.getString(R.string.error_timeout_message);
                            callback.onAccountsError(request.debit, new BankAccountError(1, message));
                        } else {
                            message = context.getString(R.string.error_vpass);
                            callback.onAccountsError(request.debit, new BankAccountError(1, message));
                        }
                    }
                });
    }

    /**
     * Callbacks for fetchDirectAccounts; requestDebit echoes request.debit so one listener can
     * tell debit results from regular ones.
     */
    public interface AccountResultCallback extends AppCallback {
        void onAccountsLoaded(boolean requestDebit, List<BankAccount> accounts);
        void onAccountsError(boolean requestDebit, BankAccountError error);
        void onComplete();
    }

    /**
     * Callbacks for transaction fetches. index is the accountIndex given by the caller; when it is
     * -1, errors arrive through the inherited AppCallback methods instead of onTransactionsError.
     */
    public interface TransactionResultCallback extends AppCallback {
        void onTransactionsLoaded(int index, BankAccountTransaction transactionData);
        void onTransactionsError(int index, String message);
    }

    /**
     * Callbacks for fetchAuth: onAuthUrlReceived for authType 0, onAuthTokenReceived for every
     * other type.
     */
    public interface AuthResultCallback extends AppCallback {
        void onAuthUrlReceived(String url);
        void onAuthTokenReceived(String token);
        void onComplete();
    }

    /**
     * Result of a call handled by DirectAPIClosure4: onSuccess, or onError with a message that may
     * be null.
     */
    public interface ResultCallback extends AppCallback {
        void onSuccess();
        void onError(String message);
    }
}
