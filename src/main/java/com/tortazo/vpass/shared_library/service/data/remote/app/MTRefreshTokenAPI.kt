/*
 * Sends a refresh-token request through the app service built from sessionToken and reports the
 * outcome to a RefreshResultCallback. A single ErrorMessage is filled from string resources when
 * the instance is created, and it is what the caller receives for transport failures and
 * unexpected errors. Non-successful HTTP responses go to handleResponseError with an adapter that
 * relays its outcomes to the caller's callback. Instances come from getInstance, which creates one
 * on the first call and returns it afterwards.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MTRefreshTokenAPI : MoneytreeAPI() {

    /**
     * Every call on this instance shares this object, so each generic failure hands the caller the
     * same ErrorMessage.
     */
    private val errorMessage:ErrorMessage = ErrorMessage()

    init {
        // BaseClient.context is read during construction, so it has to be set before getInstance
        // first builds the API.
        val context = BaseClient.context
        this.errorMessage.footer = context.getString(R.string.error_moneytree_failed)
        this.errorMessage.setSummaryWithErrorCode(context.getString(R.string.action_close),0)
    }

    interface RefreshResultCallback : MoneytreeCallback{
        fun onSuccess()
        fun onError(errorMessage: ErrorMessage?)
    }

    fun executeRefreshToken(resultCallback: RefreshResultCallback) {
        val service = getAppService(sessionToken)!!
        service.refreshToken().enqueue(object : Callback<AppResponse> {
            // Every transport failure, timeouts and lost connectivity included, ends up in onError
            // with the generic message, not in timeoutError or networkError.
            override fun onFailure(call: Call<AppResponse>, t: Throwable) {
                resultCallback.onError(this@MTRefreshTokenAPI.errorMessage)
            }

            override fun onResponse(call: Call<AppResponse>, response: Response<AppResponse>) {
                if (response.isSuccessful) {
                    resultCallback.onSuccess()
                }
                else {
                    // handleResponseError's outcomes are relayed to resultCallback. Server and
                    // Moneytree errors both become onError, and unexpectedError is replaced by the
                    // generic message.
                    handleResponseError(response, object : MoneytreeCallback{
                        override fun onMoneytreeError(errorMessage: ErrorMessage) {
                            resultCallback.onError(errorMessage)
                        }
                        override fun onComplete() {
                            resultCallback.onComplete()
                        }
                        override fun timeoutError(error: Throwable?) {
                            resultCallback.timeoutError(error)
                        }
                        override fun networkError(error: IOException?) {
                            resultCallback.networkError(error)
                        }
                        override fun unexpectedError(error: Throwable?) {
                            resultCallback.onError(this@MTRefreshTokenAPI.errorMessage)
                        }
                        override fun onServerError(errorMessage: ErrorMessage?) {
                            resultCallback.onError(errorMessage)
                        }
                    })
                }
            }
        })
    }

    companion object {
        private var instance:MTRefreshTokenAPI? = null

        fun getInstance(): MTRefreshTokenAPI? {
            if(instance == null) instance = MTRefreshTokenAPI()
            return instance
        }
    }
}
