/*
 * Sends an authentication code result request asynchronously through the inherited service and
 * reports the outcome to a callback. When a response arrives, it first goes through
 * checkMaintenanceResponse. A successful HTTP status passes the param of the nested result bean to
 * onAuthenticationCodeResult. Any other status is parsed as an error body: result code "8" with
 * "BUSINESS ERROR" goes to onBusinessError, "9" with "FAILED" goes to onFailed, and the rest goes
 * to handleError. Transport failures are sorted into network, timeout and unexpected errors, and
 * callers reach the class only through the lazily built companion instance.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import android.text.Html
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.AuthenticationCodeResultRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.AuthenticationCodeResultResponse
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/**
 * 認証コード結果通知API
 */
class AuthenticationCodeResultAPI private constructor() : VpassAPI() {
    /**
     * 認証コード結果通知
     *
     * @param resultCallback 処理結果コールバック
     */

    fun requestAuthenticationCodeResult(resultCallback: AuthenticationCodeResultCallback) {
        // The request takes nothing from the caller.
        val request = AuthenticationCodeResultRequest()
        // enqueue returns at once, so the callback methods run later, after this method has
        // returned.
        service.getAuthenticationCodeResult(apiVersion, request).enqueue(object : Callback<AuthenticationCodeResultResponse?> {
            override fun onResponse(call: Call<AuthenticationCodeResultResponse?>,
                                    response: Response<AuthenticationCodeResultResponse?>) {
                // レスポンス結果リターン
                // A false result from checkMaintenanceResponse ends handling here, so no callback
                // below is reached.
                if (!checkMaintenanceResponse(response, resultCallback)) {
                    return
                }
                if (response.isSuccessful) {
                    // Any null link in this chain makes content null, so
                    // onAuthenticationCodeResult receives null instead of the call failing.
                    val content = response.body()?.body
                            ?.content
                            ?.googlePayAuthCodeResultServiceBean
                    resultCallback.onAuthenticationCodeResult(content?.param)
                } else {
                    // Parses the error body into the same response type, so its header and error
                    // sections can be read like a normal response.
                    val converter: Converter<ResponseBody, AuthenticationCodeResultResponse> = VpassClient.instance!!
                            .getClient("")!!
                            .responseBodyConverter<AuthenticationCodeResultResponse>(
                                    AuthenticationCodeResultResponse::class.java, arrayOfNulls(0))
                    try {
                        // A null error body, an unparsable body or a null errorMessages list
                        // throws here or in the loops, and the catch turns it into
                        // unexpectedError.
                        val errorResponse = converter.convert(response.errorBody()!!)
                        val vpassError = errorResponse?.body
                                ?.vpassError
                        val errorCode = errorResponse?.body?.vpassError?.errorCode

                        // The test inside the loop checks only the result and error codes, never
                        // the message. When it holds, the first message met is the one passed on.
                        // For example, result "8" with errorCode "BUSINESS ERROR" sends the first
                        // detail's first message to onBusinessError. A null message is passed as
                        // an empty string.
                        if (vpassError != null && vpassError.errorDetails != null) {
                            for (errorDetail in vpassError.errorDetails!!) {
                                for (error in errorDetail.errorMessages!!) {
                                    val errorMessage = if (error.message != null) Html.fromHtml(error.message).toString() else ""
                                    if ("8" == errorResponse.getResultCode() && "BUSINESS ERROR" == errorCode) {
                                        resultCallback.onBusinessError(errorMessage)
                                        return
                                    } else if ("9" == errorResponse.getResultCode() && "FAILED" == errorCode) {
                                        resultCallback.onFailed(errorMessage)
                                        return
                                    }
                                }
                            }
                        }



                        // When the body has no vpassError and the header has no transitTo,
                        // handling stops without any callback.
                        if (errorResponse?.body?.vpassError == null && errorResponse?.header?.transitTo == null) {
                            return
                        }
                        // A missing header throws an IOException, which is reported as
                        // unexpectedError. Otherwise handleError picks the outcome from the error
                        // and the header.
                        handleError(errorResponse?.body?.vpassError, errorResponse?.header ?: throw IOException("Error response has no header"), resultCallback)
                    } catch (e: Exception) {
                        resultCallback.unexpectedError(e)
                    }
                }
            }

            override fun onFailure(call: Call<AuthenticationCodeResultResponse?>, t: Throwable) {
                // NoConnectivityException is tested before IOException. It is itself an
                // IOException, so testing it later would report it as a timeout.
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
     * Adds three outcomes for this request to the network, timeout and unexpected error methods
     * inherited through VpassCallback.
     */
    interface AuthenticationCodeResultCallback : VpassCallback {
        fun onAuthenticationCodeResult(param: String?)
        fun onFailed(errorMessage: String?)
        fun onBusinessError(errorMessage: String?)
    }

    companion object {

        /**
         * Simple Singleton
         */
        var instance: AuthenticationCodeResultAPI? = null
            get() {
                // The first read builds the single object, later reads return that same object,
                // and the private setter stops other code from replacing it.
                if (field == null) {
                    field = AuthenticationCodeResultAPI()
                }
                return field
            }
            private set
    }
}
