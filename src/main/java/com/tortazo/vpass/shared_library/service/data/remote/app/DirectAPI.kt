/*
 * Calls the app backend's direct-bank endpoints through Retrofit and reports each result through
 * one of the nested callback interfaces. DirectAPI is a singleton built on AppAPI. Each public
 * method builds an AppService with the current token and enqueues an asynchronous call. Account
 * and transaction calls add an entry to executeApis before enqueueing and remove it as the first
 * step of both onResponse and onFailure. Successful account and transaction bodies are mapped to
 * model objects, written through BankAccountDAO, and the Sunday-night flag is saved in
 * VpassPreference before the callback fires. Non-success bodies are converted to AppResponse and
 * routed by their type string. Call failures are sorted into connectivity, other IOException and
 * anything else.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import android.text.Html
import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.common.ConstantValues
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.BankAccountDAO
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.AppRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.request.DirectAccountRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.request.DirectAuthRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.request.DirectTransactionRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.DirectAccountResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.DirectAuthResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.DirectTransactionResponse
import com.tortazo.vpass.shared_library.service.model.BankAccount
import com.tortazo.vpass.shared_library.service.model.BankAccountError
import com.tortazo.vpass.shared_library.service.model.BankAccountSearchOption
import com.tortazo.vpass.shared_library.service.model.BankAccountTransaction
import com.tortazo.vpass.shared_library.service.model.BankAccountTransactionRow
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import java.io.IOException
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.Arrays
import okhttp3.ResponseBody

/**
 * Handle operations for App API endpoints.
 */
class DirectAPI private constructor() : AppAPI() {

    /**
     * Receives the result of fetchAuth. onAuthUrl gets the full authorization URL built for
     * SMBC_DIRECT. onAuthError gets the state field returned for any other server type.
     */
    interface AuthResultCallback : AppCallback {
        fun onAuthUrl(authUrl: String)
        fun onAuthError(authLink: String)
    }

    /**
     * Receives transaction results. The index is the value passed by the caller, or -1 for
     * fetchAccountsWithTransactions, so a listener can tell concurrent requests apart.
     */
    interface TransactionResultCallback : AppCallback {
        fun onTransactionLoaded(index: Int, transactions: BankAccountTransaction)
        fun onTransactionError(index: Int, message: String)
        fun onTransactionErrorMessage(error: ErrorMessage)
        fun onTransactionErrorDetail(error: ErrorMessage)
    }

    /**
     * Receives account results. The debit flag echoes request.debit, so one listener can serve
     * both debit and non-debit requests.
     */
    interface AccountResultCallback : AppCallback {
        fun onAccountsLoaded(debit: Boolean, accounts: List<BankAccount>?)
        fun onAccountsError(debit: Boolean, error: BankAccountError)
        fun onTooManyRequests(debit: Boolean, error: BankAccountError)
    }

    interface ResultCallback : AppCallback {
        fun onSuccess()
        fun onFailure(message: String?)
    }

    /**
     * Receives the outcome of deleteDirectToken. Call failures are split three ways: connectivity,
     * other IOException, and anything else.
     */
    interface DeleteResultCallback : AppCallback {
        fun onDirectDeleted()
        fun onDeleteError(message: String?)
        fun onDirectDeleteNetworkError(e: IOException)
        fun onDeleteTimeoutError(t: Throwable)
        fun onDeleteUnexpectedError(t: Throwable)
    }

    /**
     * The wrapped value is compared with the type argument of fetchAuth. Only SMBC_DIRECT (0)
     * leads to an authorization URL; every other value is reported through onAuthError.
     */
    enum class SERVER constructor(private val value: Int) {
        SMBC_DIRECT(0),
        MONEYTREE_VPASS(1),
        MONEYTREE_VJA(2);

        fun getValue() = value
    }

    /**
     * Read from EncryptedMethods on every access rather than cached. Any exception is printed and
     * turns into an empty string, so requests still go out, just without a usable token.
     */
    val token: String
        get() {
            return try {
                EncryptedMethods.getToken()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

    /**
     * The type is sent in DirectAuthRequest and is also used locally to pick how a successful body
     * is reported. HTTP errors and call failures go to the generic AppCallback methods.
     */
    fun fetchAuth(resultCallback: AuthResultCallback, type: Int) {
        val service = getAppService(token)
        val request = DirectAuthRequest(type)
        service!!.getDirectAuth(request).enqueue(object : Callback<DirectAuthResponse> {
            override fun onResponse(call: Call<DirectAuthResponse>, response: Response<DirectAuthResponse>) {
                if (response.isSuccessful) {
                    // May be null if the body or its data is missing. Both branches below
                    // dereference it with !!.
                    val authResponse = response.body()?.data
                    if (type == SERVER.SMBC_DIRECT.getValue()) {
                        // Example: redirectUri "r", clientId "c" and state "s" give
                        // "response_type=code&redirect_uri=r&scope=query_basic&client_id=c&state=s".
                        // String.format inserts the values without any encoding.
                        val authQueryParams = String.format(
                                "response_type=code&redirect_uri=%s&scope=query_basic&client_id=%s&state=%s",
                                authResponse!!.redirectUri,
                                authResponse.clientId,
                                authResponse.state)
                        // Joins the grant URL and the query with "?". For example, grant URL "G"
                        // gives "G?response_type=code&...".
                        val authQueryUrl = String.format("%s?%s", authResponse.authorizationCodeGrantUrl, authQueryParams)
                        resultCallback.onAuthUrl(authQueryUrl)
                    } else {
                        // For MONEYTREE_VPASS, MONEYTREE_VJA or any other type, only the state
                        // string is passed on.
                        resultCallback.onAuthError(authResponse!!.state)
                    }
                } else {
                    // The error body is decoded with a converter from a client built with an empty
                    // token. handleResponse then maps the AppResponse type onto the callback. Any
                    // conversion or null error ends in unexpectedError.
                    val retrofit = AppClient.instance!!.getClient("")
                    val converter: Converter<ResponseBody, AppResponse> = retrofit!!
                        .responseBodyConverter(AppResponse::class.java, arrayOfNulls<Annotation>(0))
                    try {
                        val appResponse = converter.convert(response.errorBody()!!)
                        handleResponse(appResponse!!, resultCallback)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        resultCallback.unexpectedError(e)
                    }

                }
            }

            // The connectivity check runs first. Any other IOException is treated as a timeout,
            // and every other throwable as unexpected.
            override fun onFailure(call: Call<DirectAuthResponse>, t: Throwable) {
                if (t is NoConnectivityException) {
                    resultCallback.networkError(t)
                } else if (t is IOException) {
                    resultCallback.timeoutError(t)
                } else {
                    resultCallback.unexpectedError(t)
                }
            }


        })

    }

    /**
     * Fetches accounts with their balance for the given debit flag.
     */
    fun fetchDebitAccounts(debit: Boolean, resultCallback: AccountResultCallback) {
        // Goes through fetchBalanceAccounts, not fetchAccounts. The balance flag is set here, so a
        // debit request keeps the debit-list path and returns every debit account.
        fetchBalanceAccounts(DirectAccountRequest(debit, true, false), resultCallback)
    }

    /**
     * Fetches the transactions of the given account between from and to.
     * When an option is given, the stored search result for it is reported.
     */
    fun fetchAccountsWithTransactions(account: BankAccount, debit: Boolean, from: String?, to: String?, option: BankAccountSearchOption?, resultCallback: TransactionResultCallback) {
        // The account index is sent as text. The three !! reads below throw before any request is
        // made if the account lacks a type code, number or branch code.
        val index = account.accountIndex.toString()
        val type = account.accountTypeCode!!
        val code = account.accountNumber!!
        val branch = account.branchCode!!
        val request = DirectTransactionRequest(index, type, code, branch, debit)
        // The dates are set after construction. request.hasDate() later decides which DAO method
        // stores the result.
        request.fromDate = from
        request.toDate = to
        getTransactions(-1, account, option, request, resultCallback)
    }

    /**
     * Note the argument order: ifList goes first and isCache third in DirectAccountRequest.
     */
    fun fetchAccountsWithFlags(isCache: Boolean, ifList: Boolean, resultCallback: AccountResultCallback) {
        fetchAccounts(DirectAccountRequest(ifList, false, isCache), resultCallback)
    }

    /**
     * Fetches the transactions of the given account; the result is reported with index.
     */
    fun fetchTransactionsForIndex(index: Int, account: BankAccount, debit: Boolean, resultCallback: TransactionResultCallback) {
        // Unlike fetchAccountsWithTransactions, no dates or search option are set. The result is
        // reported with the caller's index instead of -1.
        val accountIndex = account.accountIndex.toString()
        val type = account.accountTypeCode!!
        val code = account.accountNumber!!
        val branch = account.branchCode!!
        getTransactions(index, account, null, DirectTransactionRequest(accountIndex, type, code, branch, debit), resultCallback)
    }

    /**
     * Widens the inherited setter to public and only delegates to AppAPI.
     */
    public override fun setToken(token: String) {
        super.setToken(token)
    }

    /**
     * The same request shape as fetchAccountsWithFlags(false, true, ...), sent through
     * fetchAccounts.
     */
    fun fetchNonLinkedAccounts(resultCallback: AccountResultCallback) {
        fetchAccounts(DirectAccountRequest(true, false, false), resultCallback)
    }

    /**
     * The second flag is set, so for a debit-false request the general account path below stores
     * and returns all accounts.
     */
    fun fetchLinkedAccounts(resultCallback: AccountResultCallback) {
        fetchAccounts(DirectAccountRequest(false, true, false), resultCallback)
    }

    /**
     * Shared by both transaction fetchers. It maps the response to BankAccountTransaction, stores
     * it in BankAccountDAO according to the dates and option, and reports through callback with
     * the given index.
     */
    private fun getTransactions(index: Int, account: BankAccount, option: BankAccountSearchOption?, request: DirectTransactionRequest, callback: TransactionResultCallback) {
        // Taken once so both handlers can resolve localized error strings.
        val context = BaseClient.context.applicationContext
        // Marks the transaction call as running. Both handlers remove the mark before doing
        // anything else, so it is cleared on every outcome.
        executeApis.add(ConstantValues.ExecuteAPI.FA_DIRECT_TRANSACTIONS)
        val service = getAppService(token)
        service!!.getFaDirectTransactions(request).enqueue(object : Callback<DirectTransactionResponse> {
            override fun onFailure(call: Call<DirectTransactionResponse>, t: Throwable) {
                removeExecuteApi(ConstantValues.ExecuteAPI.FA_DIRECT_TRANSACTIONS)
                if (t is NoConnectivityException) {
                    // Transaction failures always come back as onTransactionError with a localized
                    // message, never through the generic AppCallback methods.
                    callback.onTransactionError(index, context.getString(R.string.error_network_message))
                } else if (t is IOException) {
                    callback.onTransactionError(index, context.getString(R.string.error_timeout_message))
                } else {
                    callback.onTransactionError(index, context.getString(R.string.error_unexpected_message))
                }
            }

            override fun onResponse(call: Call<DirectTransactionResponse>, response: Response<DirectTransactionResponse>) {
                removeExecuteApi(ConstantValues.ExecuteAPI.FA_DIRECT_TRANSACTIONS)
                if (response.isSuccessful) {
                    val body = response.body()
                    val data = body?.data
                    val transactionList = ArrayList<BankAccountTransactionRow>()

                    // Computed once. It is copied into every row and also chooses the storage path
                    // below.
                    val hasDate = request.hasDate()

                    // Pre-incremented in the loop, so rows are numbered 1, 2, 3 in response order.
                    // Three transactions get rowIndex 1, 2 and 3.
                    var rowIndex: Long = 0

                    data?.transactionsList?.forEach {
                        transactionList.add(BankAccountTransactionRow(it.index, it.transactionDate, it.creditType, it.amount, it.description, it.balance, hasDate, ++rowIndex))
                    }

                    // Built from the response header values, the mapped rows and the debit flag of
                    // the request.
                    var transactions = BankAccountTransaction(
                        data!!.availableAmount, data.currentAmount,
                        data.startDate, data.endDate, transactionList,
                        request.debit, data.inqueryTermFrom, data.inqueryTermTo)

                    // These three debit-only amounts are copied only for debit requests. Otherwise
                    // they keep whatever BankAccountTransaction defaults to.
                    if (request.debit) {
                        transactions.currentMonthDebitAmount = data.currentMonthDebitAmount
                        transactions.currentMonthCashback = data.currentMonthCashback
                        transactions.debitAmount = data.debitAmount
                    }
                    // Three storage paths. Dated with an option: saveSearchTransaction. Dated
                    // without an option: replaceTransaction for the account. Undated:
                    // saveTransaction for the account.
                    if (hasDate && option != null) {
                        BankAccountDAO.orCreateInstance!!.saveSearchTransaction(transactions, request.debit)
                    } else if (hasDate) {
                        BankAccountDAO.orCreateInstance!!.replaceTransaction(account, transactions, request.debit)
                    } else {
                        BankAccountDAO.orCreateInstance!!.saveTransaction(account, transactions, request.debit)
                    }
                    // Reload transactions by proper option

                    if (option != null) {
                        // With an option, the reported result is re-read from the saved search
                        // data. If the DAO finds nothing, the freshly built object is kept.
                        transactions = BankAccountDAO.orCreateInstance!!.findSearchTransactions(option, request.debit) ?: transactions
                    }

                    // Stored under the same preference key as the account calls, so the latest
                    // response of either kind wins.
                    response.body()?.data?.let {
                        val flag = it.sundayNightFlag
                        VpassPreference.getInstance()?.saveAppPreferenceFlag("bankAccountSundayNightFlag", flag)
                    }
                    callback.onTransactionLoaded(index, transactions)
                } else {
                    // Error bodies are passed through handleResponse via AppCallbackAdapter, which
                    // carries the index and context. success() is empty, so a success type in an
                    // error body produces no callback.
                    val retrofit = AppClient.instance!!.getClient("")
                    val converter: Converter<ResponseBody, AppResponse> = retrofit!!
                        .responseBodyConverter(AppResponse::class.java, arrayOfNulls<Annotation>(0))

                    try {
                        val appResponse = converter.convert(response.errorBody()!!)
                        handleResponse(
                            appResponse!!,
                            object : AppCallbackAdapter(callback, index, context) {
                                override fun success() {
                                }
                            })
                    } catch (e: Exception) {
                        // A conversion failure or null error body becomes a generic transaction
                        // error for this index.
                        e.printStackTrace()
                        callback.onTransactionError(index, context.getString(R.string.error_unexpected_message))
                    }

                }
            }
        })

    }

    /**
     * Fetch Direct Accounts for a user
     *
     * @param request
     * @param callback
     */
    private fun fetchAccounts(request: DirectAccountRequest, callback: AccountResultCallback) {
        // Shares the mapping and error routing of fetchBalanceAccounts. It differs in the debit
        // list it returns, the four-argument errors on call failure, and the nonliquid flag it
        // stores.
        executeApis.add(ConstantValues.ExecuteAPI.FA_DIRECT_ACCOUNTS)
        val service = getAppService(token)
        service!!.getFaDirectAccounts(request).enqueue(object : Callback<DirectAccountResponse> {
            override fun onResponse(call: Call<DirectAccountResponse>, response: Response<DirectAccountResponse>) {
                removeExecuteApi(ConstantValues.ExecuteAPI.FA_DIRECT_ACCOUNTS)
                if (response.isSuccessful) {
                    val body = response.body()
                    val data = body?.data
                    val list = data?.accountsList
                    val accounts = ArrayList<BankAccount>()
                    var status: String?
                    var appAvail: String?
                    var statusCode = 0
                    var fpayDebit = false
                    // Each server account becomes a BankAccount with its sort positions from
                    // accountOrder and branchOrder. Debit card status, availability, code and fpay
                    // flag are filled only for debit requests where the account has a card.
                    for (account in list!!) {
                        val accountOrder = accountOrder(account.accountTypeCode)
                        if (request.debit && account.debitCard != null) {
                            status = account.debitCard!!.contractStatus
                            appAvail = account.debitCard!!.applicationAvailability
                            // Maps the contract status string to a numeric code through
                            // parseDebitType, for example "03" to 1.
                            statusCode = parseDebitType(status)
                            fpayDebit = account.debitCard!!.fpayDebit
                        } else {
                            fpayDebit = false
                            status = ""
                            appAvail = ""
                        }
                        val bankAccount = BankAccount(account.accountId, account.accountIndex, account.branchCode, account.branchName,
                            account.accountTypeCode, account.accountTypeName, account.accountNumber, account.primaryAccountType, account.currentAmount,
                            status, appAvail, statusCode, accountOrder, branchOrder(account.accountTypeCode), false, fpayDebit)
                        // True only when primaryAccountType equals this fixed label exactly.
                        // Surrounding spaces or any other value give false.
                        bankAccount.operationAccount = account.primaryAccountType == "申込代表口座"
                        accounts.add(bankAccount)
                        // status and appAvail are assigned in both branches, but statusCode is
                        // not. Resetting it stops a non-debit account from inheriting the previous
                        // account's code.
                        statusCode = 0
                    }

                    // A debit list request without balance seeds an empty store, updates debit
                    // statuses and returns getDebitAccounts. Any other request replaces an empty
                    // store or saves into a filled one, then returns getAccounts. The listener
                    // always gets the DAO's view, not the parsed list.
                    val history: List<BankAccount>?
                    if (request.debit && !request.balance) {

                        val accountList = BankAccountDAO.orCreateInstance!!.getAccounts()
                        if (accountList.isNullOrEmpty()) {
                            BankAccountDAO.orCreateInstance!!.replaceAccounts(accounts)
                        }
                        BankAccountDAO.orCreateInstance!!.updateDebitStatuses(accounts)

                        history = BankAccountDAO.orCreateInstance!!.getDebitAccounts()

                    } else {
                        val accountList = BankAccountDAO.orCreateInstance!!.getAccounts()
                        if (accountList.isNullOrEmpty()) {
                            BankAccountDAO.orCreateInstance!!.replaceAccounts(accounts)
                        } else {
                            BankAccountDAO.orCreateInstance!!.saveAccounts(accounts)
                        }
                        history = BankAccountDAO.orCreateInstance!!.getAccounts()
                    }

                    response.body()?.data?.let {
                        val flag = it.sundayNightFlag
                        VpassPreference.getInstance()?.saveAppPreferenceFlag("bankAccountSundayNightFlag", flag)
                    }

                    // Set only here, never cleared in this class. fetchBalanceAccounts does not
                    // touch it.
                    if (request.nonliquid_account) {
                        VpassPreference.getInstance()?.saveAppPreferenceFlag("nonLiquidAccountReqFlag", true)
                    }
                    callback.onAccountsLoaded(request.debit, history)
                } else {
                    /*
                     * Handle error from server
                     */
                    val retrofit = AppClient.instance!!.getClient("")
                    // The server's error body is decoded with a converter from a client built with
                    // an empty token.
                    val converter: Converter<ResponseBody, AppResponse> = retrofit!!
                        .responseBodyConverter(AppResponse::class.java, arrayOfNulls<Annotation>(0))

                    try {
                        val body = response.errorBody()
                        val error = converter.convert(body)
                        // The description is HTML and is turned into plain text. A null
                        // description is replaced by the generic error message.
                        val type = error!!.type
                        var message = error.description ?: BaseClient.context.applicationContext.getString(R.string.error_vpass)
                        if (message != null) {
                            message = Html.fromHtml(message).toString()
                        }
                        if (type != null) {
                            // Error codes used: 1 for too many requests and retriable errors, 2
                            // for token and link errors, 0 for the listed service errors. Session,
                            // version and maintenance types go to handleResponse and produce no
                            // onAccountsError.
                            when (type) {
                                "fa_direct_too_many_requests" -> {
                                    callback.onTooManyRequests(request.debit, BankAccountError(1, message!!, "", true))
                                    return
                                }
                                "access_token_delete_failure", "access_token_expired", "direct_not_link", "access_token_update_failure", "access_token_delete_successful" -> {
                                    callback.onAccountsError(request.debit, BankAccountError(2, message!!, "", true))
                                    return
                                }
                                "check_session_time_out", "required_app_version_update", "optional_app_version_update", "under_maintenance", "fa_relogin_required" -> {
                                    handleResponse(error, callback)
                                    return
                                }
                                "retriable_error" -> {
                                    callback.onAccountsError(request.debit, BankAccountError(1, message!!, "", true))
                                    return
                                }
                                "direct_service_sorry", "direct_check_auth_invalid", "master_data_not_exist", "direct_service_unavailable", "invalid_terminal", "direct_internal_server_error", "direct_parameters_invalid", "bad_request", "direct_select_failure", "token_not_exist", "access_token_invalid", "direct_parameters_shortage" -> {
                                    callback.onAccountsError(request.debit, BankAccountError(0, message!!, "", true))
                                    return
                                }
                            }
                        }

                        // Reached for a null type or any type not listed above. It reports error
                        // code 0 with the decoded message.
                        callback.onAccountsError(request.debit, BankAccountError(0, message!!, "", true))
                        return

                    } catch (e: Exception) {
                        e.printStackTrace()
                        val context = BaseClient.context.applicationContext
                        // A conversion failure or null error uses the two-argument
                        // BankAccountError with code 1 and the generic message.
                        callback.onAccountsError(request.debit, BankAccountError(1, context.getString(R.string.error_vpass)))
                    }

                }
            }

            // Clears the running mark first. Each branch reports code 1 and passes request.debit
            // back.
            override fun onFailure(call: Call<DirectAccountResponse>, t: Throwable) {
                removeExecuteApi(ConstantValues.ExecuteAPI.FA_DIRECT_ACCOUNTS)
                /*
                 * Handles failures specific to REST APIs
                 */
                val context = BaseClient.context.applicationContext

                /*
                 * Handles connectivity issue by informing the user to check
                 * connectivity.
                 */
                if (t is NoConnectivityException) {
                    // Connectivity and timeout errors use the four-argument form, like the server
                    // errors above.
                    callback.onAccountsError(request.debit, BankAccountError(1, context.getString(R.string.error_network_message), "", true))
                } else if (t is IOException) {

                    /*
                     * Handles server timeout by informing user to retry
                     */
                    callback.onAccountsError(request.debit, BankAccountError(1, context.getString(R.string.error_timeout_message), "", true))
                } else {
                    // Other throwables use the two-argument form with the generic message.
                    callback.onAccountsError(request.debit, BankAccountError(1, context.getString(R.string.error_vpass)))
                }
            }
        })

    }

    /**
     * Fetch Direct Accounts for a user; unlike fetchAccounts, failures carry the default error form
     * and the non-liquid account flag is not stored.
     *
     * @param request
     * @param callback
     */
    private fun fetchBalanceAccounts(request: DirectAccountRequest, callback: AccountResultCallback) {
        // Marks the same FA_DIRECT_ACCOUNTS entry as fetchAccounts, so a running call of either
        // kind shares one mark.
        executeApis.add(ConstantValues.ExecuteAPI.FA_DIRECT_ACCOUNTS)
        val service = getAppService(token)
        service!!.getFaDirectAccounts(request).enqueue(object : Callback<DirectAccountResponse> {
            override fun onResponse(call: Call<DirectAccountResponse>, response: Response<DirectAccountResponse>) {
                removeExecuteApi(ConstantValues.ExecuteAPI.FA_DIRECT_ACCOUNTS)
                if (response.isSuccessful) {
                    val body = response.body()
                    val data = body?.data
                    val list = data?.accountsList
                    val accounts = ArrayList<BankAccount>()
                    var status: String?
                    var appAvail: String?
                    var statusCode = 0
                    var fpayDebit = false
                    for (account in list!!) {
                        val accountOrder = accountOrder(account.accountTypeCode)
                        if (request.debit && account.debitCard != null) {
                            status = account.debitCard!!.contractStatus
                            appAvail = account.debitCard!!.applicationAvailability
                            statusCode = parseDebitType(status)
                            fpayDebit = account.debitCard!!.fpayDebit
                        } else {
                            fpayDebit = false
                            status = ""
                            appAvail = ""
                        }
                        val bankAccount = BankAccount(account.accountId, account.accountIndex, account.branchCode, account.branchName,
                            account.accountTypeCode, account.accountTypeName, account.accountNumber, account.primaryAccountType, account.currentAmount,
                            status, appAvail, statusCode, accountOrder, branchOrder(account.accountTypeCode), false, fpayDebit)
                        // Same exact-match rule as in fetchAccounts.
                        bankAccount.operationAccount = account.primaryAccountType == "申込代表口座"
                        accounts.add(bankAccount)
                        // Reset for the same reason as in fetchAccounts: statusCode is only
                        // reassigned for debit accounts that have a card.
                        statusCode = 0
                    }

                    val history: List<BankAccount>?
                    if (request.debit && !request.balance) {

                        val accountList = BankAccountDAO.orCreateInstance!!.getAccounts()
                        if (accountList.isNullOrEmpty()) {
                            BankAccountDAO.orCreateInstance!!.replaceAccounts(accounts)
                        }
                        BankAccountDAO.orCreateInstance!!.updateDebitStatuses(accounts)

                        // Unlike fetchAccounts, the debit list path returns getAllDebitAccounts
                        // instead of getDebitAccounts.
                        history = BankAccountDAO.orCreateInstance!!.getAllDebitAccounts()

                    } else {
                        val accountList = BankAccountDAO.orCreateInstance!!.getAccounts()
                        if (accountList.isNullOrEmpty()) {
                            BankAccountDAO.orCreateInstance!!.replaceAccounts(accounts)
                        } else {
                            BankAccountDAO.orCreateInstance!!.saveAccounts(accounts)
                        }
                        history = BankAccountDAO.orCreateInstance!!.getAccounts()
                    }

                    response.body()?.data?.let {
                        val flag = it.sundayNightFlag
                        VpassPreference.getInstance()?.saveAppPreferenceFlag("bankAccountSundayNightFlag", flag)
                    }

                    callback.onAccountsLoaded(request.debit, history)
                } else {
                    /*
                     * Handle error from server
                     */
                    val retrofit = AppClient.instance!!.getClient("")
                    val converter: Converter<ResponseBody, AppResponse> = retrofit!!
                        .responseBodyConverter(AppResponse::class.java, arrayOfNulls<Annotation>(0))

                    try {
                        val body = response.errorBody()
                        val error = converter.convert(body)
                        // The routing below matches fetchAccounts type for type, with the same
                        // error codes.
                        val type = error!!.type
                        var message = error.description ?: BaseClient.context.applicationContext.getString(R.string.error_vpass)
                        if (message != null) {
                            message = Html.fromHtml(message).toString()
                        }
                        if (type != null) {
                            when (type) {
                                "fa_direct_too_many_requests" -> {
                                    callback.onTooManyRequests(request.debit, BankAccountError(1, message!!, "", true))
                                    return
                                }
                                "access_token_delete_failure", "access_token_expired", "direct_not_link", "access_token_update_failure", "access_token_delete_successful" -> {
                                    callback.onAccountsError(request.debit, BankAccountError(2, message!!, "", true))
                                    return
                                }
                                "check_session_time_out", "required_app_version_update", "optional_app_version_update", "under_maintenance", "fa_relogin_required" -> {
                                    handleResponse(error, callback)
                                    return
                                }
                                "retriable_error" -> {
                                    callback.onAccountsError(request.debit, BankAccountError(1, message!!, "", true))
                                    return
                                }
                                "direct_service_sorry", "direct_check_auth_invalid", "master_data_not_exist", "direct_service_unavailable", "invalid_terminal", "direct_internal_server_error", "direct_parameters_invalid", "bad_request", "direct_select_failure", "token_not_exist", "access_token_invalid", "direct_parameters_shortage" -> {
                                    callback.onAccountsError(request.debit, BankAccountError(0, message!!, "", true))
                                    return
                                }
                            }
                        }

                        callback.onAccountsError(request.debit, BankAccountError(0, message!!, "", true))
                        return

                    } catch (e: Exception) {
                        e.printStackTrace()
                        val context = BaseClient.context.applicationContext
                        callback.onAccountsError(request.debit, BankAccountError(1, context.getString(R.string.error_vpass)))
                    }

                }
            }

            // The failure branches use the two-argument BankAccountError with code 1 for every
            // kind of failure.
            override fun onFailure(call: Call<DirectAccountResponse>, t: Throwable) {
                removeExecuteApi(ConstantValues.ExecuteAPI.FA_DIRECT_ACCOUNTS)
                val context = BaseClient.context.applicationContext

                if (t is NoConnectivityException) {
                    callback.onAccountsError(request.debit, BankAccountError(1, context.getString(R.string.error_network_message)))
                } else if (t is IOException) {
                    callback.onAccountsError(request.debit, BankAccountError(1, context.getString(R.string.error_timeout_message)))
                } else {
                    callback.onAccountsError(request.debit, BankAccountError(1, context.getString(R.string.error_vpass)))
                }
            }
        })

    }

    /**
     * Examples: "02" and "05" give 0, "03" gives 1, "01" and "04" give 2. null, "00" and any other
     * string give 3.
     */
    private fun parseDebitType(typeCode: String?): Int {
        if (typeCode == null) {
            return 3
        }
        return when (typeCode) {
            "01" -> 2
            "02" -> 0
            "03" -> 1
            "04" -> 2
            "05" -> 0
            "00" -> 3
            else -> 3
        }
    }

    // Position of the account type code in the display order; unknown codes sort last (100)
    private fun accountOrder(typeCode: String?): Int {
        // Matched exactly, without trimming. Examples: "2206" gives 0, "2100" gives 9, and an
        // unlisted or null code gives -1, which becomes 100 below.
        val index = Arrays.asList<String?>("2206", "2207", "2220", "2221", "2226", "2227", "2200", "2201", "2209",
            "2100", "2109", "2210", "2211", "2219", "2101", "2208", "2580", "2700", "2709", "2800", "2801", "2820",
            "2802", "2803", "2804", "2805", "2809", "2822", "2821", "2815", "2811", "2601", "2812", "2813", "2814",
            "2400", "2401", "2402", "2404", "2405", "2415", "2419", "2431", "2450", "2491", "2480", "4801", "4800",
            "4001", "4002", "4600", "4601").indexOf(typeCode)
        return if (index == -1) 100 else index
    }

    // Group of the account type code, used for sorting; unknown codes fall into group 1
    private fun branchOrder(typeCode: String?): Int {
        // typeCode must not be null. It is trimmed before matching, so " 4800 " gives 4 and " 2400
        // " gives 3.
        return when (typeCode!!.trim()) {
            "2100", "2101", "2109", "2200", "2201", "2206", "2207", "2208", "2209",
            "2220", "2221", "2226", "2227" -> 1
            "2210", "2211", "2219", "2580", "2601", "2700", "2709",
            "2800", "2801", "2802", "2803", "2804", "2805", "2809",
            "2811", "2812", "2813", "2814", "2815", "2820", "2821", "2822" -> 2
            "2400", "2401", "2402", "2404", "2405", "2415", "2419", "2431", "2450", "2480", "2491",
            "4001", "4002", "4600", "4601" -> 3
            "4800", "4801" -> 4
            else -> 1
        }
    }

    /**
     * A null timeoutSeconds builds the service with getAppService, otherwise with
     * createServiceWithTimeout, which takes it as the timeout in seconds.
     */
    fun deleteDirectToken(resultCallback: DeleteResultCallback, timeoutSeconds: Int?) {
        // Chosen once per call. The delete request itself is the same either way.
        val service: AppService?
        service = if (timeoutSeconds == null) {
            getAppService(token)
        } else {
            createServiceWithTimeout(token, timeoutSeconds)
        }

        service!!.delete(AppRequest()).enqueue(object : Callback<AppResponse> {
            override fun onResponse(call: Call<AppResponse>, response: Response<AppResponse>) {
                // Only status 200 counts as deleted. Any other code, including other 2xx codes,
                // goes through the error-body path.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    resultCallback.onDirectDeleted()
                } else {
                    // Unlike the other error paths in this class, this converter comes from a
                    // client built with the current token.
                    val retrofit = AppClient.instance!!.getClient(token)
                    val converter: Converter<ResponseBody, AppResponse> = retrofit!!
                        .responseBodyConverter(AppResponse::class.java, arrayOfNulls<Annotation>(0))

                    try {
                        val body = response.errorBody()
                        val error = converter.convert(body)
                        val type = error!!.type
                        val description = error.description

                        // These two error types also mean there is no token left on the server, so
                        // they are reported as a successful deletion.
                        if (type == "direct_not_link_access_token_delete" || type == "access_token_invalid_delete_access_token") {
                            resultCallback.onDirectDeleted()
                            return
                        }
                        // Any other type, including null, reports the server description, which
                        // may itself be null.
                        resultCallback.onDeleteError(description)
                        return

                    } catch (e: Exception) {
                        // A conversion failure or null error goes to the generic unexpectedError,
                        // not to onDeleteUnexpectedError.
                        resultCallback.unexpectedError(e)
                    }
                }

            }

            // Uses the delete-specific callbacks rather than the generic AppCallback ones, split
            // three ways as in fetchAuth.
            override fun onFailure(call: Call<AppResponse>, t: Throwable) {
                if (t is NoConnectivityException) {
                    /*
                     * Handles connectivity issue by informing the user to check
                     * connectivity.
                     */
                    resultCallback.onDirectDeleteNetworkError(t)
                } else if (t is IOException) {

                    /*
                     * Handles server timeout by informing user to retry
                     */
                    resultCallback.onDeleteTimeoutError(t)
                } else {
                    resultCallback.onDeleteUnexpectedError(t)
                }
            }
        })
    }

    companion object {

        /**
         * Created on the first getInstance call and reused afterwards. The private constructor
         * allows no other instances.
         */
        private var instance: DirectAPI? = null

        fun getInstance(): DirectAPI? {
            if (instance == null) {
                instance = DirectAPI()
            }
            return instance
        }
    }

}
