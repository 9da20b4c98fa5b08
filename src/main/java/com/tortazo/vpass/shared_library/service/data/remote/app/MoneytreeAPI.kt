/*
 * Base for Moneytree calls that reuse AppAPI's error handling but report to a MoneytreeCallback.
 * dispatchError sorts a throwable into network, timeout or unexpected. convertErrorResponse parses
 * an error reply into AppResponse and hands it to handleResponse. handleError and
 * handleResponseError wrap the MoneytreeCallback with convertCallback before calling them. Through
 * that adapter, network and timeout errors pass straight through, while server and unexpected
 * errors both arrive as onMoneytreeError, the latter with defaultError().
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.model.ErrorMessage

import java.io.IOException

import retrofit2.Response

/**
 * API base to make vpass calls to the Moneytree service.
 */
abstract class MoneytreeAPI : AppAPI() {
    val pageSize = 500
    val language = "ja"

    interface LoopCallbackInterface : AppCallback {
        fun onAllPagesLoaded()
    }

    /**
     * This adapts AppCallback events to MoneytreeCallback in the same way as convertCallback.
     * Unexpected errors become onMoneytreeError(defaultError()) and the throwable is dropped.
     * Subclasses still have to implement onAllPagesLoaded.
     */
    abstract inner class LoopCallback(var callback: MoneytreeCallback) : LoopCallbackInterface {
        override fun networkError(e: IOException?) {
            callback.networkError(e)
        }

        override fun timeoutError(e: Throwable?) {
            callback.timeoutError(e)
        }

        override fun unexpectedError(e: Throwable?) {
            callback.onMoneytreeError(defaultError())
        }

        override fun onComplete() {
            callback.onComplete()
        }

        override fun onServerError(errorMessage: ErrorMessage) {
            callback.onMoneytreeError(errorMessage)
        }
    }

    fun handleError(e: Throwable?, callback: MoneytreeCallback) {
        dispatchError(e, convertCallback(callback))
    }

    fun handleResponseError(response: Response<*>, callback: MoneytreeCallback) {
        convertErrorResponse(response, convertCallback(callback))
    }

    /**
     * The token is read fresh from EncryptedMethods on every access; a read failure is printed and
     * the initial value is returned. convertErrorResponse uses this value to obtain its Retrofit
     * client.
     */
    open val sessionToken: String
        get() {
            var token: String = ""
            try {
                token = EncryptedMethods.getToken()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return token
        }

    /**
     * Adds no behaviour; it only forwards to the base implementation.
     */
    override fun setToken(token: String) {
        super.setToken(token)
    }

    /**
     * Creates a fresh adapter on each call that holds only the given MoneytreeCallback, so no
     * state carries over between requests.
     */
    private fun convertCallback(callback: MoneytreeCallback): AppCallback {
        return object : AppCallback {
            override fun networkError(e: IOException?) {
                callback.networkError(e)
            }

            override fun timeoutError(e: Throwable?) {
                callback.timeoutError(e)
            }

            override fun unexpectedError(e: Throwable?) {
                callback.onMoneytreeError(defaultError())
            }

            override fun onComplete() {
                callback.onComplete()
            }

            override fun onServerError(errorMessage: ErrorMessage) {
                callback.onMoneytreeError(errorMessage)
            }
        }
    }

    /**
     * NoConnectivityException is checked first because it is an IOException, as networkError's
     * parameter type requires, and would otherwise be reported as a timeout; a null throwable
     * falls through to unexpectedError.
     */
    fun dispatchError(e: Throwable?, callback: AppCallback) {
        if (e is NoConnectivityException) {
            callback.networkError(e)
        } else if (e is IOException) {
            callback.timeoutError(e)
        } else {
            callback.unexpectedError(e)
        }
    }

    fun convertErrorResponse(response: Response<*>, callback: AppCallback) {
        // Unlike the Mobit APIs, the converter here comes from a client built with the current
        // session token.
        val retrofit = AppClient.instance!!.getClient(sessionToken)!!
        val converter = retrofit.responseBodyConverter<AppResponse>(AppResponse::class.java, arrayOfNulls<Annotation>(0))
        try {
            val body = response.errorBody()
            // A failure while parsing goes to unexpectedError, which Moneytree callbacks turn
            // into defaultError().
            val appResponse = converter.convert(body!!)
            // A null body or a null conversion result throws NullPointerException, which the catch
            // below handles the same way as a parse failure.
            handleResponse(appResponse!!, callback)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.unexpectedError(e)
        }
    }
}
