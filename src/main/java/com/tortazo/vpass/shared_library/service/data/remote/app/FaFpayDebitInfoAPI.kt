/*
 * Fetches a URL from the server and passes it to the caller. The class is a lazily created
 * singleton. getDebitInfo builds a FaFpayDebitInfoRequest, enqueues it on the default service and
 * maps the outcome onto FaFpayDebitInfokCallback. A 2xx reply carrying a url goes to onUrl, and
 * transport failures go to network, timeout or unexpected errors. An error body is parsed into
 * AppResponse and handed to handleResponse.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaFpayDebitInfoRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaFpayDebitInfoResponse

import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class FaFpayDebitInfoAPI private constructor(): AppAPI() {

    interface FaFpayDebitInfokCallback: AppCallback {
        fun onUrl(url: String)
    }

    companion object {
        private var instance: FaFpayDebitInfoAPI? = null
        fun getSharedInstance(): FaFpayDebitInfoAPI? {
            if (instance == null) {
                instance = FaFpayDebitInfoAPI()
            }
            return instance
        }
    }

    fun getDebitInfo(resultCallback: FaFpayDebitInfokCallback) {

        // The request holds only a fixed code and nothing from the caller, so every call sends the
        // same request.
        val request = FaFpayDebitInfoRequest("A001")

        // If createDefaultService() or the call is null, the elvis at the end reports unexpectedError
        // instead of skipping silently.
        createDefaultService()
            ?.getFaFpayDebitInfo(request)
            ?.enqueue(object: Callback<FaFpayDebitInfoResponse> {
                override fun onFailure(call: Call<FaFpayDebitInfoResponse>, t: Throwable) {
                    when (t) {
                        is NoConnectivityException -> resultCallback.networkError(t)
                        is IOException -> resultCallback.timeoutError(t)
                        else -> resultCallback.unexpectedError(t)
                    }
                }

                override fun onResponse(
                    call: Call<FaFpayDebitInfoResponse>,
                    response: Response<FaFpayDebitInfoResponse>
                ) {

                    if (response.isSuccessful) {
                        // onUrl returns Unit, so the let result is never null. unexpectedError is
                        // reported only when the body, its data or url is null.
                        response.body()?.data?.url?.let {
                            resultCallback.onUrl(it)
                        } ?: resultCallback.unexpectedError(Throwable())
                        return
                    }

                    val client = AppClient.instance

                    val converter: Converter<ResponseBody, AppResponse>? = client
                        ?.getClient("")
                        ?.responseBodyConverter(AppResponse::class.java, arrayOfNulls<Annotation>(0))

                    try {
                        // With no error body or no converter, errorResponse stays null and
                        // handleResponse is called with null. A conversion that throws ends in
                        // unexpectedError below.
                        val errorResponse = response.errorBody()?.let {
                            converter?.convert(it)
                        }
                        handleResponse(errorResponse, resultCallback)
                    } catch (e: Exception) {
                        resultCallback.unexpectedError(e)
                    }
                }
            })
            ?: resultCallback.unexpectedError(Throwable())
    }

}
