/*
 * Requests encrypted card information for Google Pay from the Vpass service and hands the result
 * to a caller-supplied callback. A lazily created single instance sends an asynchronous Retrofit
 * call. Transport failures are sorted into network, timeout or generic failure. HTTP errors are
 * parsed from the error body and passed to handleError. On a successful reply with resultCode "0",
 * the encrypted value is stored in preferences under a key tied to the current operation card and
 * then reported through onEncryptionSuccess.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.CreditCardDAO
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.GooglePayCardInfoEncryptionRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.GooglePayCardInfoEncryptionResponse
import io.realm.internal.Util
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor is private, so instances come only from getInstance.
 */
class GooglePayCardInfoEncryptionAPI private constructor() : VpassAPI() {

    companion object {

        private var instance: GooglePayCardInfoEncryptionAPI? = null

        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        fun getInstance(): GooglePayCardInfoEncryptionAPI? {
            if (instance == null) instance = GooglePayCardInfoEncryptionAPI()
            return instance
        }
    }

    /**
     * Adds this request's success and failure outcomes to the shared VpassCallback methods
     * (networkError, timeoutError, unexpectedError), which this class also calls.
     */
    interface GooglePayCardInfoEncryptionCallback : VpassCallback {

        /**
         * Receives param1 from the response content, which is null when any level of the body is
         * missing.
         */
        fun onEncryptionSuccess(encryptedCardInfo: String?)

        /**
         * Every call in this class passes the localized R.string.error_vpass text.
         */
        fun onEncryptionFailure(message: String)
    }

    fun requestEncryption(resultCallback: GooglePayCardInfoEncryptionCallback) {

        // Resolved once before the call so that the asynchronous callbacks can look up error
        // strings.
        val context = BaseClient.context.applicationContext

        val request = GooglePayCardInfoEncryptionRequest()

        service.getGooglePayCardInfoEncryption(apiVersion, request)
            .enqueue(object : Callback<GooglePayCardInfoEncryptionResponse> {
                override fun onFailure(
                    call: Call<GooglePayCardInfoEncryptionResponse>,
                    t: Throwable
                ) {
                    // Branches are tried in order, so a NoConnectivityException goes to
                    // networkError and never reaches the IOException branch. Any other IOException
                    // is reported as a timeout. Anything else becomes onEncryptionFailure with the
                    // generic error text rather than unexpectedError.
                    when (t) {
                        is NoConnectivityException -> {
                            resultCallback.networkError(t)
                        }

                        is IOException -> {
                            resultCallback.timeoutError(t)
                        }

                        else -> resultCallback.onEncryptionFailure(context.getString(R.string.error_vpass))
                    }
                }

                override fun onResponse(
                    call: Call<GooglePayCardInfoEncryptionResponse>,
                    response: Response<GooglePayCardInfoEncryptionResponse>
                ) {
                    // When the maintenance check returns false, nothing more is done with this
                    // response.
                    if (!checkMaintenanceResponse(response, resultCallback)) {
                        return
                    }

                    if (!response.isSuccessful) {

                        val baseClient = VpassClient.instance
                        // A client built with an empty path argument is used here only to get a
                        // converter that can read the error body.
                        val retrofit = baseClient!!.getClient("")!!

                        retrofit.apply {

                            // The error body is parsed as the same response type as a successful
                            // reply, so an error is recognised by vpassError in its body or
                            // transitTo in its header.
                            val converter = responseBodyConverter<Any>(
                                GooglePayCardInfoEncryptionResponse::class.java,
                                arrayOfNulls(0)
                            )
                            // Any exception while converting or handling the error body is printed
                            // and reported through unexpectedError.
                            try {
                                val responseError = converter.convert(response.errorBody())
                                    as GooglePayCardInfoEncryptionResponse?
                                val isError = responseError?.body?.vpassError != null
                                val isTransitTo = responseError?.header?.transitTo != null
                                if (!isError && !isTransitTo) return
                                handleError(
                                    responseError!!.body?.vpassError,
                                    responseError.header!!,
                                    resultCallback
                                )

                            } catch (e: Exception) {
                                e.printStackTrace()
                                resultCallback.unexpectedError(e)
                                return
                            }
                        }
                        return
                    }

                    // Only a resultCode of exactly "0" counts as success. Any other code,
                    // including null, goes to onEncryptionFailure.
                    if ("0" == response.body()!!.header!!.resultCode) {

                        val data =
                            response.body()?.body?.content?.serviceBean?.param1

                        // Store the encrypted parameter under a key built from the operation card's global ID
                        val operationCard = CreditCardDAO.getInstance()!!.getOperationCard()
                        // Saving is skipped when there is no operation card or when
                        // Util.isEmptyString reports its globalId empty. The callback still
                        // receives the data in both cases. For a globalId of "A1" the key becomes
                        // "googlePayEncryptionParamA1", so each card keeps its own entry.
                        operationCard?.apply {
                            if (!Util.isEmptyString(globalId)) {
                                val savedKey = "googlePayEncryptionParam$globalId"
                                VpassPreference.getInstance()!!.savePreference(
                                        savedKey,
                                        data
                                )
                            }
                        }

                        // Reports the same value that was passed to savePreference, even when it
                        // is null.
                        resultCallback.onEncryptionSuccess(data)

                    } else {
                        resultCallback.onEncryptionFailure(context.getString(R.string.error_vpass))
                    }
                }
            })
    }
}
