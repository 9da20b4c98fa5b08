/*
 * Wraps two session calls, revoking the app connection and refreshing it, and translates their
 * outcomes into the caller's callbacks. Each method builds a service from the current sessionToken
 * and enqueues the request. On a non-success response it hands the response to
 * convertErrorResponse with an adapter AppCallback. revokeConnection collapses every outcome into
 * one boolean. refresh keeps network and timeout errors separate and turns unexpected ones into a
 * locally built ErrorMessage.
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

class MTProfileAPI private constructor() : MoneytreeAPI() {
    /**
     * The revoke result is only a boolean, and no error detail reaches this callback.
     */
    interface RevokeResultCallback : MoneytreeCallback {
        fun onRevoked(success: Boolean)
    }

    /**
     * onRefreshError carries either the server's ErrorMessage or a generic one built on the
     * client.
     */
    interface RefreshResultCallback : MoneytreeCallback {
        fun onRefreshed()
        fun onRefreshError(error: ErrorMessage)
    }

    fun revokeConnection(resultCallback: RevokeResultCallback) {
        val service = getAppService(sessionToken)!!
        service.delete().enqueue(object : Callback<AppResponse> {
            // Any transport failure, including a timeout, is reported as an unsuccessful revoke.
            override fun onFailure(call: Call<AppResponse>, t: Throwable) {
                resultCallback.onRevoked(false)
            }

            override fun onResponse(call: Call<AppResponse>, response: Response<AppResponse>) {
                // Any 2xx response, 202 included, counts as revoked.
                if (response.isSuccessful || response.code() == 202) {
                    resultCallback.onRevoked(true)
                } else {
                    // The adapter maps every hook, even onComplete, to onRevoked(false), so a
                    // failed response never surfaces as a network or server error.
                    convertErrorResponse(response, object : AppCallback {
                        override fun networkError(e: IOException?) {
                            resultCallback.onRevoked(false)
                        }

                        override fun timeoutError(e: Throwable?) {
                            resultCallback.onRevoked(false)
                        }

                        override fun unexpectedError(e: Throwable?) {
                            resultCallback.onRevoked(false)
                        }

                        override fun onComplete() {
                            resultCallback.onRevoked(false)
                        }

                        override fun onServerError(errorMessage: ErrorMessage) {
                            resultCallback.onRevoked(false)
                        }
                    })
                }
            }
        })
    }

    fun refresh(resultCallback: RefreshResultCallback) {
        val service = getAppService(sessionToken)!!
        service.refresh().enqueue(object : Callback<AppResponse> {
            override fun onResponse(call: Call<AppResponse>, response: Response<AppResponse>) {
                if (response.isSuccessful) {
                    resultCallback.onRefreshed()
                    return
                }

                // Network and timeout errors pass straight through, while unexpected and server
                // errors both end in onRefreshError.
                convertErrorResponse(response, object : AppCallback {
                    override fun networkError(e: IOException?) {
                        resultCallback.networkError(e)
                    }

                    override fun timeoutError(e: Throwable?) {
                        resultCallback.timeoutError(e)
                    }

                    override fun unexpectedError(e: Throwable?) {
                        // Requires BaseClient.context to be set. The fallback message uses the
                        // error_moneytree_failed text as footer and the action_close text as
                        // summary, with error code 0.
                        val context = BaseClient.context.applicationContext
                        val error = ErrorMessage()
                        error.footer = context.getString(R.string.error_moneytree_failed)
                        error.setSummaryWithErrorCode(context.getString(R.string.action_close), 0)
                        resultCallback.onRefreshError(error)
                    }

                    override fun onComplete() {
                        resultCallback.onComplete()
                    }

                    override fun onServerError(errorMessage: ErrorMessage) {
                        resultCallback.onRefreshError(errorMessage)
                    }
                })
            }

            override fun onFailure(call: Call<AppResponse>, t: Throwable) {
                // This uses the same mapping as the error-response adapter above, so the two must
                // change together to keep refresh failures reported the same way.
                dispatchError(t, object : AppCallback {
                    override fun networkError(t: IOException?) {
                        resultCallback.networkError(t)
                    }

                    override fun timeoutError(t: Throwable?) {
                        resultCallback.timeoutError(t)
                    }

                    override fun unexpectedError(t: Throwable?) {
                        val context = BaseClient.context.applicationContext
                        val error = ErrorMessage()
                        error.footer = context.getString(R.string.error_moneytree_failed)
                        error.setSummaryWithErrorCode(context.getString(R.string.action_close), 0)
                        resultCallback.onRefreshError(error)
                    }

                    override fun onComplete() {
                        resultCallback.onComplete()
                    }

                    override fun onServerError(errorMessage: ErrorMessage) {
                        resultCallback.onRefreshError(errorMessage)
                    }
                })
            }
        })
    }

    companion object {
        private var instance: MTProfileAPI? = null

        /**
         * The instance is created on the first call and reused afterward; the private constructor
         * makes this the only way to get one.
         */
        fun getInstance(): MTProfileAPI? {
            if (instance == null) {
                instance = MTProfileAPI()
            }

            return instance
        }
    }
}
