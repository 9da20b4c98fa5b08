/*
 * Sends an email-check request and reports the outcome through a FaEmailCheckCallback. The class
 * is a lazily created singleton. checkEmail builds the request and enqueues it on the service from
 * createDefaultService, and Retrofit later calls onFailure or onResponse. A successful reply
 * stores the returned email-change session key in VpassPreference before onSuccess fires. An error
 * reply is parsed into an AppResponse and handed to handleResponse from AppAPI.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaEmailCheckRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaEmailCheckResponse

import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class FaEmailCheckAPI private constructor(): AppAPI() {

    companion object {
        private var instance: FaEmailCheckAPI? = null
        fun getSharedInstance(): FaEmailCheckAPI? {
            if (instance == null) {
                instance = FaEmailCheckAPI()
            }
            return instance
        }
    }

    fun checkEmail(email: String, resultCallback: FaEmailCheckCallback) {

        val request = FaEmailCheckRequest(email, "U383")
        createDefaultService()!!.executeFaEmailCheck(request).enqueue(object: Callback<FaEmailCheckResponse> {
            override fun onFailure(call: Call<FaEmailCheckResponse>, t: Throwable) {
                // NoConnectivityException must be tested before IOException, because networkError
                // accepts it as an IOException; with the branches swapped, a lost connection would
                // reach timeoutError instead.
                when (t) {
                    is NoConnectivityException -> resultCallback.networkError(t)
                    is IOException -> resultCallback.timeoutError(t)
                    else -> resultCallback.unexpectedError(t)
                }
            }

            override fun onResponse(
                call: Call<FaEmailCheckResponse>,
                response: Response<FaEmailCheckResponse>
            ) {
                if (response.isSuccessful) {
                    val sessionKey = response.body()?.data?.emailChangeSessionKey
                    // The key is saved before onSuccess so the callback can already read it from
                    // preferences. A success body without a key still reports success, and any key
                    // stored earlier stays in place.
                    if (sessionKey != null)
                        VpassPreference.getInstance()?.savePreference("sessionKey", sessionKey)
                    resultCallback.onSuccess()
                    return
                }

                val client = AppClient.instance!!

                val converter: Converter<ResponseBody, AppResponse> = client
                    .getClient("")!!
                    .responseBodyConverter(AppResponse::class.java, arrayOfNulls<Annotation>(0))

                // A missing error body or a failed conversion throws inside this block and ends in
                // unexpectedError rather than escaping the Retrofit callback.
                try {
                    handleResponse(converter.convert(response.errorBody()!!)!!, resultCallback)
                } catch (e: Exception) {
                    e.printStackTrace()
                    resultCallback.unexpectedError(e)
                }
            }
        })

    }

    interface FaEmailCheckCallback: AppCallback {
        fun onSuccess()
    }

}
