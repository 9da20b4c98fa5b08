/*
 * Requests line information for a Cedyna login with Retrofit and reports the outcome through a
 * ResultCallback. executeCedynaLine enqueues the call. Transport failures go to onFailure. HTTP
 * answers go to onResponse, which parses the body and passes it to the base class's
 * handleResponse. An inner CedynaCallback then forwards the outcome to onSuccess or onLineError.
 * Every path except success clears the login session held by LoginRepository.
 */
package com.tortazo.vpass.shared_library.service.data.remote.cedyna

import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaLineResponse
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaResponse
import com.tortazo.vpass.shared_library.service.model.CedynaLoginData
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

class CedynaLineAPI private constructor() : CedynaAPI() {

    /**
     * Adds the line-specific outcomes to the error methods of CedynaCallback; onSuccess receives
     * the line value and the same login data that was sent.
     */
    interface ResultCallback : CedynaCallback {

        fun onSuccess(lineKbn: String?, data: CedynaLoginData)

        fun onLineError(errorMessage: ErrorMessage)
    }

    /**
     * Returns at once, and the callback runs later when Retrofit completes the call. The ID and
     * password come from data, and the fixed "2" is sent as the third argument.
     */
    fun executeCedynaLine(data: CedynaLoginData, resultCallback: ResultCallback) {
        val api = createService()!!
        val call: Call<CedynaLineResponse?> = api.getCedynaLine(data.cedynaId, data.cedynaPassword, "2")
        call.enqueue(object : Callback<CedynaLineResponse?> {
            override fun onFailure(call: Call<CedynaLineResponse?>, t: Throwable) {
                // NoConnectivityException must be tested before IOException. It is passed to
                // networkError, which takes an IOException, so it is a subtype and would otherwise
                // land in the timeout branch.
                when (t) {
                    is NoConnectivityException -> {
                        LoginRepository.getInstance()?.clearLoginSession()
                        resultCallback.networkError(t)
                    }

                    is IOException -> {
                        LoginRepository.getInstance()?.clearLoginSession()
                        resultCallback.timeoutError(t)
                    }

                    else -> {
                        LoginRepository.getInstance()?.clearLoginSession()
                        resultCallback.unexpectedError(t)
                    }
                }
            }

            override fun onResponse(call: Call<CedynaLineResponse?>, response: Response<CedynaLineResponse?>) {
                // This Retrofit instance only supplies a converter that parses a raw body as the
                // base CedynaResponse type.
                val retrofit: Retrofit? = CedynaClient.instance!!.getClient("")
                val converter: Converter<ResponseBody, CedynaResponse> =
                    retrofit!!.responseBodyConverter(CedynaResponse::class.java, arrayOfNulls(0))

                try {
                    if (response.isSuccessful) {
                        // Starting from an empty response means handleResponse always receives an
                        // object, even when no body is present.
                        var result = CedynaResponse()
                        if (response.errorBody() != null) {
                            result = converter.convert(response.errorBody())!!
                        } else if (response.body() != null) {
                            if (response.body() != null) {
                                result = response.body() as CedynaLineResponse
                            }
                        }

                        handleResponse(result, object : CedynaCallback {
                            // transport failures are not reported through this callback; forwarded to the caller
                            override fun networkError(e: IOException) = resultCallback.networkError(e)
                            override fun unexpectedError(t: Throwable) = resultCallback.unexpectedError(t)
                            override fun timeoutError(t: Throwable) = resultCallback.timeoutError(t)
                            override fun onAnswerOk() {
                                // lineKbn stays empty when there is no body, and becomes null if
                                // the body carries no lineKbn.
                                var lineKbn: String? = ""
                                if (response.body() != null) {
                                    val lineResponse = response.body()
                                    lineKbn = lineResponse?.lineKbn
                                }
                                resultCallback.onSuccess(lineKbn, data)
                            }
                            override fun onError(errorMessage: ErrorMessage) {
                                // The session is cleared before the message is adjusted, for every
                                // error that handleResponse reports.
                                LoginRepository.getInstance()?.clearLoginSession()
                                // Without a message, or for codes 03 and 05, show the generic unexpected-error text
                                if (errorMessage.footer.isNullOrEmpty() || "03" == errorMessage.title || "05" == errorMessage.title) {
                                    // For example, title "05" with footer "Busy" ends with the
                                    // close-button text as summary and the generic
                                    // unexpected-error text as footer.
                                    errorMessage.setSummaryWithErrorCode(BaseClient.context.getString(R.string.action_close), 0)
                                    errorMessage.footer = BaseClient.context.applicationContext.getString(R.string.error_unexpected_message)
                                }
                                resultCallback.onLineError(errorMessage)
                            }
                        })
                    } else {
                        // A non-2xx status skips body parsing and reports a generic error from
                        // createGenericError.
                        LoginRepository.getInstance()?.clearLoginSession()
                        resultCallback.onLineError(createGenericError())
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    LoginRepository.getInstance()?.clearLoginSession()
                    resultCallback.unexpectedError(e)
                }

            }
        })

    }

    companion object {

        private var instance: CedynaLineAPI? = null

        /**
         * Creates the instance on the first call and returns that same one afterwards.
         */
        fun getInstance(): CedynaLineAPI? {
                if (instance == null) {
                    instance = CedynaLineAPI()
                }
                return instance
            }
    }
}
