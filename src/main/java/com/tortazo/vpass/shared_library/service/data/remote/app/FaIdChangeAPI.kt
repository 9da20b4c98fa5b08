/*
 * Sends a request to change a member's id to a new one and reports the result to a
 * FaIdChangeCallback. A successful response calls onSuccess without reading the body. An error
 * body is converted to AppResponse and handed straight to the inherited handleResponse, with
 * resultCallback itself as the AppCallback, since FaIdChangeCallback extends it. One lazily
 * created instance lives in the companion object.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaIdChangeRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class FaIdChangeAPI : AppAPI() {

    interface FaIdChangeCallback : AppCallback {
        fun onSuccess()
    }

    fun changeId(
        memberId: String?,
        newId: String?,
        resultCallback: FaIdChangeCallback
    ) {
        val request = FaIdChangeRequest(memberId, newId)

        createDefaultService()!!.executeFaIdChange(request).enqueue(object : Callback<AppResponse> {
            override fun onFailure(call: Call<AppResponse>, t: Throwable) {
                // NoConnectivityException is passed to networkError as an IOException, so it must
                // be tested before the IOException branch or it would be reported as a timeout.
                when (t) {
                    is NoConnectivityException -> resultCallback.networkError(t)
                    is IOException -> resultCallback.timeoutError(t)
                    else -> resultCallback.unexpectedError(t)
                }
            }

            override fun onResponse(call: Call<AppResponse>, response: Response<AppResponse>) {
                if (response.isSuccessful) {
                    resultCallback.onSuccess()
                } else {
                    val responseParserConverter: Converter<ResponseBody, AppResponse> =
                        AppClient.instance!!.getClient("")!!.responseBodyConverter(
                            AppResponse::class.java,
                            arrayOfNulls<Annotation>(0)
                        )

                    try {
                        // A null error body or a null conversion result throws inside the try, and
                        // that exception is reported as unexpectedError after its stack trace is
                        // printed.
                        val errorResponseModel: AppResponse =
                            responseParserConverter.convert(response.errorBody()!!)!!
                        // resultCallback is passed directly, so every event handleResponse raises
                        // reaches the caller unchanged. The label makes the call resolve to the
                        // enclosing API from inside the anonymous Callback.
                        this@FaIdChangeAPI.handleResponse(errorResponseModel, resultCallback)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        resultCallback.unexpectedError(e)
                    }

                }
            }

        })

    }

    companion object {
        private var instance: FaIdChangeAPI? = null

        fun getInstance(): FaIdChangeAPI? {
            // Creates the instance on the first call and reuses it afterwards.
            if (instance == null) {
                instance = FaIdChangeAPI()
            }

            return instance
        }
    }
}
