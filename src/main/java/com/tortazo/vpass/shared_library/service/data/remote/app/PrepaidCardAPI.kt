/*
 * Wraps the prepaid-card calls of the app service: loading the card list, loading one card's
 * transactions, linking a card from encrypted credentials, unlinking a card and fetching an SSO
 * key. Each public method builds a request object, enqueues it asynchronously on the service
 * returned by getAppService(sessionToken), and answers through one of the nested callback
 * interfaces. Successful list and detail responses are written to PrepaidCardDAO before the
 * caller's callback runs. Error bodies are decoded into AppResponse with the Retrofit client's
 * converter and handed to handleResponse, except for a few error types handled here. Callers share
 * one object through instance.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.PrepaidCardDAO
import com.tortazo.vpass.shared_library.service.data.remote.BaseAPI
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.AppRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.request.PrepaidCardLinkRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.request.PrepaidCardRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.request.PrepaidCardTransactionRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.request.PrepaidSsoKeyRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.PrepaidCardLinkResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.PrepaidCardResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.PrepaidCardTransactionResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.PrepaidSsoKeyResponse
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail
import com.tortazo.vpass.shared_library.service.model.PrepaidCardList
import com.tortazo.vpass.shared_library.service.repository.CommonRepository

import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every method returns at once after enqueueing, so results arrive later on the callback passed
 * in; no call here waits for another, and calls may overlap.
 */
class PrepaidCardAPI : PrepaidAPI() {
    /**
     * onLinked receives the id, family flag and card name read from the link response body.
     */
    interface ResultCallback: AppCallback {
        fun onLinked(id: String?, memberFamilyFlg: String?, cardName: String?)
    }

    /**
     * getAllCards uses onErrorWithoutCode for server errors whose errorCode is 0; errors with any
     * other code go to onServerError instead.
     */
    interface ResultCallbackForPrepaidCard: AppCallback {
        fun onCardsLoaded(data: PrepaidCardList?)
        fun onErrorWithoutCode(errorMessage: ErrorMessage?)
    }

    /**
     * onReleased hands back the card id and the caller's index unchanged, both after a normal
     * unlink and after the server reports no_data_to_delete.
     */
    interface ResultCallbackForRelease: AppCallback {
        fun onReleased(id: Int, seq: Int)
    }

    /**
     * onTransactionError is used only for the parameters_invalid error type; all other failures
     * arrive through the inherited AppCallback methods.
     */
    interface ResultCallbackForPrepaidCardTransaction: AppCallback {
        fun onDetailLoaded(data: PrepaidCardDetail?)
        fun onTransactionError(errorMessage: ErrorMessage?)
    }

    /**
     * getSsoKey reports every failure, including connectivity and timeout, as an ErrorMessage
     * through onSsoError rather than through networkError, timeoutError or unexpectedError.
     */
    interface ResultCallbackForPrepaidCardSso: AppCallback {
        fun onSsoKey(url: String?)
        fun onSsoError(errorMessage: ErrorMessage?)
    }

    /**
     * Sends the card id and name, and on success passes the URL from the response data to
     * onSsoKey.
     */
    fun getSsoKey(cardId: Int, name: String?, callback: ResultCallbackForPrepaidCardSso) {
        getAppService(sessionToken)!!
            .getSsoKeyForPrepaid(PrepaidSsoKeyRequest(cardId, name))
            .enqueue(object: Callback<PrepaidSsoKeyResponse> {
                override fun onFailure(call: Call<PrepaidSsoKeyResponse>, t: Throwable) {
                    // A when takes the first matching branch, so NoConnectivityException is tested
                    // before IOException; if it is an IOException subtype it is still reported as
                    // a network error, not a timeout.
                    when (t) {
                        is NoConnectivityException ->
                            callback.onSsoError(BaseAPI.networkError())
                        is IOException ->
                            callback.onSsoError(BaseAPI.timeoutError())
                        else ->
                            callback.onSsoError(BaseAPI.defaultError())
                    }
                }

                override fun onResponse(
                    call: Call<PrepaidSsoKeyResponse>,
                    response: Response<PrepaidSsoKeyResponse>
                ) {
                    // A missing body yields an empty string, while a body whose data or url is
                    // null yields null, so onSsoKey must accept both.
                    if (response.isSuccessful) {
                        callback.onSsoKey(
                            if (response.body() != null) response.body()?.data?.url else ""
                        )
                    } else {
                        // The converter comes from the same client that getAppService uses for
                        // this session token, so the error JSON is parsed with the same settings
                        // as normal responses.
                        val client = AppClient.instance!!
                        val retrofit = client.getClient(sessionToken)!!
                        val converter = retrofit
                            .responseBodyConverter<AppResponse>(AppResponse::class.java, arrayOfNulls(0))
                        try {
                            // convert reads the error body and can throw on malformed content; the
                            // !! below also throws if it returns null, and both cases fall into
                            // the catch.
                            val errorResponse = converter.convert(response.errorBody())
                            // Every error is reported through onSsoError
                            handleResponse(errorResponse!!,
                                object : AppCallback {
                                    override fun networkError(e: IOException) {
                                        callback.onSsoError(BaseAPI.networkError())
                                    }

                                    override fun timeoutError(e: Throwable) {
                                        callback.onSsoError(BaseAPI.timeoutError())
                                    }

                                    override fun unexpectedError(e: Throwable) {
                                        callback.onSsoError(BaseAPI.defaultError())
                                    }

                                    // onComplete is the only AppCallback event forwarded to the
                                    // caller unchanged.
                                    override fun onComplete() {
                                        callback.onComplete()
                                    }

                                    override fun onServerError(errorMessage: ErrorMessage) {
                                        callback.onSsoError(errorMessage)
                                    }
                                })
                        } catch (e: Exception) {
                            // Reached when the error body cannot be parsed or is null, so the
                            // caller still gets exactly one onSsoError.
                            callback.onSsoError(BaseAPI.defaultError())
                        }

                    }
                }
            })
    }

    /**
     * Loads the transaction detail for one card, stores it locally on success, and hands it to
     * onDetailLoaded.
     */
    fun getTransactions(cardId: Int, name: String?, callback: ResultCallbackForPrepaidCardTransaction) {
        getAppService(sessionToken)!!
            .getPrepaidCardTransactions(PrepaidCardTransactionRequest(cardId, name))
            .enqueue(object: Callback<PrepaidCardTransactionResponse> {
                override fun onFailure(call: Call<PrepaidCardTransactionResponse>, t: Throwable) {
                    when (t) {
                        is NoConnectivityException -> callback.networkError(t)
                        is IOException -> callback.timeoutError(t)
                        else -> callback.unexpectedError(t)
                    }
                }

                override fun onResponse(
                    call: Call<PrepaidCardTransactionResponse>,
                    response: Response<PrepaidCardTransactionResponse>
                ) {
                    if (response.isSuccessful) {
                        // data stays null when there is no body, and in that case the local store
                        // is not touched.
                        var data: PrepaidCardDetail? = null
                        if (response.body() != null) {
                            data = response.body()?.data
                            // saveDetail is called even when the body exists but its data is null,
                            // so the store receives that null value.
                            PrepaidCardDAO.getInstance()!!.saveDetail(data)
                        }
                        callback.onDetailLoaded(data)
                    } else {
                        val client = AppClient.instance!!
                        val retrofit = client.getClient(sessionToken)!!
                        val converter = retrofit
                            .responseBodyConverter<AppResponse>(AppResponse::class.java,
                                arrayOfNulls(0))
                        try {
                            val errorResponse = converter.convert(response.errorBody())!!
                            // The parameters_invalid type is turned into an ErrorMessage here
                            // instead of going through handleResponse: the server description
                            // becomes the footer, the type becomes the title, and the summary
                            // carries the close-action label with error code 0.
                            if ("parameters_invalid" == errorResponse.type) {
                                val errorMessage = ErrorMessage().apply {
                                    footer = errorResponse.description
                                    title = errorResponse.type
                                    setSummaryWithErrorCode(BaseClient.context.getString(R.string.action_close), 0)
                                }
                                callback.onTransactionError(errorMessage)
                            } else {
                                // Any other error type goes through the shared handling in
                                // handleResponse with the caller's own callback.
                                handleResponse(errorResponse, callback)
                            }
                        } catch (e: Exception) {
                            // A failure while reading the error body is reported through
                            // onServerError with the unexpected-error message.
                            callback.onServerError(BaseAPI.defaultError())
                        }
                    }
                }
            })
    }

    /**
     * Asks the server to unlink the card; index is not sent, only passed back through onReleased
     * so the caller can find the row it removed.
     */
    fun release(cardId: Int, index: Int, callback: ResultCallbackForRelease) {
        getAppService(sessionToken)!!
            .unlinkPrepaidCard(PrepaidCardRequest(cardId))
            .enqueue(object: Callback<ResponseBody> {

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // A successful unlink needs no body; this branch calls back without changing
                    // PrepaidCardDAO.
                    if (response.isSuccessful) {
                        callback.onReleased(cardId, index)
                    } else {
                        val converter = AppClient.instance!!.getClient(sessionToken)!!
                            .responseBodyConverter<AppResponse>(AppResponse::class.java,
                                arrayOfNulls(0))
                        try {
                            val result = converter.convert(response.errorBody())!!
                            // The card is already gone on the server, so drop it locally as well
                            if ("no_data_to_delete" == result.type) {
                                // Deleting before onReleased means the store no longer holds the
                                // card when the callback runs.
                                PrepaidCardDAO.getInstance()!!.deleteCard(cardId)
                                callback.onReleased(cardId, index)
                            } else handleResponse(result, callback)
                        } catch (e: Exception) {
                            // A parse failure or null error body ends here, so the caller still
                            // receives one error callback.
                            callback.onServerError(BaseAPI.defaultError())
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    when (t) {
                        is NoConnectivityException ->
                            callback.networkError(t)
                        is IOException ->
                            callback.timeoutError(t)
                        else ->
                            callback.unexpectedError(t)
                    }
                }
            })
    }

    /**
     * Loads every prepaid card for the session, saves the list locally and passes it to
     * onCardsLoaded.
     */
    fun getAllCards(callback: ResultCallbackForPrepaidCard) {
        val appService = getAppService(sessionToken)!!
        appService.getPrepaidCards(AppRequest()).enqueue(object : Callback<PrepaidCardResponse> {
            override fun onResponse(call: Call<PrepaidCardResponse>, response: Response<PrepaidCardResponse>) {
                // The prepaidCardsAPINeeded preference is set to false before any callback, in
                // onResponse and again in onFailure, so it is cleared whatever the outcome.
                CommonRepository.getSharedInstance()!!.saveBooleanPreference("prepaidCardsAPINeeded", false)
                if (response.isSuccessful) {
                    var data: PrepaidCardList? = null
                    if (response.body() != null) {
                        data = response.body()?.data
                        // Like saveDetail, saveCardList receives data even when it is null inside
                        // a non-null body.
                        PrepaidCardDAO.getInstance()!!.saveCardList(data)
                    }
                    callback.onCardsLoaded(data)
                } else {
                    val client = AppClient.instance!!
                    val retrofit = client.getClient(sessionToken)!!
                    val converter = retrofit
                            .responseBodyConverter<AppResponse>(AppResponse::class.java,
                                    arrayOfNulls(0))
                    try {
                        val result = converter.convert(response.errorBody())
                        // The adapter forwards network, timeout, unexpected and completion events
                        // unchanged and changes only how server errors are routed.
                        handleResponse(result!!,
                                object : AppCallback {
                                    override fun networkError(e: IOException) {
                                        callback.networkError(e)
                                    }

                                    override fun timeoutError(e: Throwable) {
                                        callback.timeoutError(e)
                                    }

                                    override fun unexpectedError(e: Throwable) {
                                        callback.unexpectedError(e)
                                    }

                                    override fun onComplete() {
                                        callback.onComplete()
                                    }

                                    override fun onServerError(errorMessage: ErrorMessage) {
                                        // For example, an error parsed with errorCode 0 reaches
                                        // onErrorWithoutCode, while one with a nonzero code
                                        // reaches onServerError.
                                        if (errorMessage.errorCode == 0)
                                            callback.onErrorWithoutCode(errorMessage)
                                        else callback.onServerError(errorMessage)
                                    }
                                })
                    } catch (e: Exception) {
                        callback.onServerError(BaseAPI.defaultError())
                    }
                }
            }

            // Transport failures are sorted the same way as in the other methods, after the
            // preference flag is cleared.
            override fun onFailure(call: Call<PrepaidCardResponse>, t: Throwable) {
                CommonRepository.getSharedInstance()!!.saveBooleanPreference("prepaidCardsAPINeeded", false)
                when (t) {
                    is NoConnectivityException -> callback.networkError(t)
                    is IOException -> callback.timeoutError(t)
                    else -> callback.unexpectedError(t)
                }
            }
        })
    }

    /**
     * Encrypts the id and password into one string before any network call and sends only that
     * string in the link request.
     */
    fun linkCard(id: String, password: String, callback: ResultCallback) {
        val encodedData: String
        try {
            // If building or encrypting the credential throws, the caller gets the default error
            // and no request is sent, because of the return below.
            val credential = EncryptedMethods.buildCredential(id, password)
            encodedData = EncryptedMethods.encrypt(credential, false)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onServerError(BaseAPI.defaultError())
            return
        }

        getAppService(sessionToken)!!
            .linkPrepaidCard(PrepaidCardLinkRequest(encodedData))
            .enqueue(object : Callback<PrepaidCardLinkResponse> {
                override fun onResponse(call: Call<PrepaidCardLinkResponse>, response: Response<PrepaidCardLinkResponse>) {
                    if (response.isSuccessful) {
                        // connectPrepaidCard runs before onLinked, so the preference already shows
                        // the card as linked when the callback runs.
                        VpassPreference.getInstance()!!.connectPrepaidCard()
                        callback.onLinked(
                            response.body()?.data?.id.toString(),
                            response.body()?.data?.memberFamilyFlg.toString(),
                            response.body()?.data?.cardName
                        )
                    } else {
                        val client = AppClient.instance!!
                        val retrofit = client.getClient("")!!
                        val converter = retrofit
                                .responseBodyConverter<AppResponse>(AppResponse::class.java,
                                        arrayOfNulls(0))
                        try {
                            // Here the error body itself is asserted non-null, so a missing body
                            // also throws and ends in the catch below.
                            val result = converter.convert(response.errorBody()!!)!!
                            handleResponse(result, callback)
                        } catch (e: Exception) {
                            callback.onServerError(BaseAPI.defaultError())
                        }

                    }
                }

                // As in the other methods, connectivity failures are tested before the broader
                // IOException case.
                override fun onFailure(call: Call<PrepaidCardLinkResponse>, t: Throwable) {
                    when (t) {
                        is NoConnectivityException -> callback.networkError(t)
                        is IOException -> callback.timeoutError(t)
                        else -> callback.unexpectedError(t)
                    }
                }
            })
    }

    companion object {
        private var prepaidCardAPI: PrepaidCardAPI? = null

        /**
         * Creates the object on the first read and returns that same object on every later read.
         */
        val instance: PrepaidCardAPI?
            get() {
                if (prepaidCardAPI == null) {
                    prepaidCardAPI = PrepaidCardAPI()
                }
                return prepaidCardAPI
            }
    }
}
