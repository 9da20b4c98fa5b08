/*
 * Obtains a login take-over key for the current operation card from the Vpass service. getKey
 * first reads the operation card from CreditCardRepository and stops with onNoCreditCard when none
 * is set. Otherwise it sends the card's globalId and waits for the asynchronous reply. A
 * successful reply's session globalid and cardCode go to verifyGlobalId. If the check fails, the
 * operation card is updated and getKey runs again from the start. Only a reply that passes the
 * check delivers its takeOverKey through onKeyReceived.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.LoginTakeOverKeyRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.LoginTakeOverKeyResponse
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginTakeOverAPI private constructor() : VpassAPI() {

    companion object {

        private var instance: LoginTakeOverAPI? = null

        fun getInstance(): LoginTakeOverAPI? {
            if (null == instance) instance = LoginTakeOverAPI()
            return instance
        }
    }

    /**
     * onNoCreditCard fires before any network call. onKeyReceived receives null when the body
     * lacks the key.
     */
    interface ResultCallback : VpassCallback {

        fun onNoCreditCard()
        fun onKeyReceived(takeOverKey: String?)
    }

    fun getKey(resultCallback: LoginTakeOverAPI.ResultCallback) {
        val creditCard = CreditCardRepository.getInstance()!!.getOperationCard()
        if (creditCard == null) {
            resultCallback.onNoCreditCard()
            return
        }

        // The request carries the globalId read just above, so a retry after updateOperationCard
        // sends whatever card is current at that moment.
        service.getLoginTakeOverKey(apiVersion, LoginTakeOverKeyRequest(creditCard.globalId))
            .enqueue(object : Callback<LoginTakeOverKeyResponse> {
                override fun onFailure(call: Call<LoginTakeOverKeyResponse>, t: Throwable) {

                    // Branches are tried in order, so a NoConnectivityException never reaches the
                    // IOException branch; anything else becomes unexpectedError.
                    when (t) {
                        is NoConnectivityException -> {
                            resultCallback.networkError(t)
                        }

                        is IOException -> {
                            resultCallback.timeoutError(t)
                        }

                        else -> resultCallback.unexpectedError(t)
                    }
                }

                override fun onResponse(
                    call: Call<LoginTakeOverKeyResponse>,
                    response: Response<LoginTakeOverKeyResponse>
                ) {
                    // When the maintenance check returns false, nothing more is done with this
                    // response.
                    if (!checkMaintenanceResponse(response, resultCallback)) {
                        return
                    }
                    if (!response.isSuccessful) {

                        val baseClient = VpassClient.instance
                        val retrofit = baseClient!!.getClient("")!!

                        retrofit.apply {

                            val converter = responseBodyConverter<Any>(
                                LoginTakeOverKeyResponse::class.java,
                                arrayOfNulls(0)
                            )
                            // Any exception from parsing the error body is caught and
                            // reported as unexpectedError.
                            try {
                                val responseError = converter.convert(response.errorBody())
                                        as LoginTakeOverKeyResponse?

                                val isError = responseError?.body?.vpassError != null
                                val isTransitTo = responseError?.header?.transitTo != null
                                // An error body with neither vpassError nor transitTo is
                                // reported as unexpectedError.
                                if (!isError && !isTransitTo) {
                                    // The HTTP status goes into the message; for example, a 500
                                    // reply produces "Unexpected response code 500".
                                    resultCallback.unexpectedError(IOException("Unexpected response code " + response.code()))
                                    return
                                }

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

                    // These header values are passed to verifyGlobalId, whose result decides
                    // between delivering the key now and refreshing the operation card first.
                    val globalId =
                        response.body()?.header?.vpSessionBean?.globalid!!
                    val cardCode = response.body()?.header?.vpSessionBean?.cardCode

                    if (!verifyGlobalId(globalId, cardCode)) {
                        // Passing null to updateOperationCard and calling getKey from
                        // onOperationUpdated restarts the whole flow whatever the updated flag
                        // says. The update's other outcomes go to
                        // UpdateOperationCardResultCallbackForAPI, which is built around
                        // resultCallback.
                        CreditCardAPI.getInstance()!!.updateOperationCard(
                            null,
                            object : UpdateOperationCardResultCallbackForAPI(resultCallback) {

                                override fun onOperationUpdated(updated: Boolean?) {
                                    getKey(resultCallback)
                                }
                            })
                        // Returning here keeps the takeOverKey of a response that failed the check
                        // from reaching onKeyReceived.
                        return
                    }

                    val takeOverKey =
                        response.body()?.body?.content?.serviceBean?.takeOverKey

                    resultCallback.onKeyReceived(takeOverKey)
                }
            })
    }
}
