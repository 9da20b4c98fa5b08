/*
 * Requests a mini-app link URL from the app service and passes it to ResultCallback.onUrl.
 * Transport failures are sorted into network, timeout and unexpected errors. A non-2xx response is
 * parsed as AppResponse and passed to handleResponse through an adapter callback that forwards
 * each AppCallback method unchanged, except onServerError, which branches on the error code. A
 * successful response yields the URL, an empty string or null.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.SbiSecMiniAppLinkResponse
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SbiSecMiniAppLinkAPI : AppAPI() {

    companion object {
        private var instance: SbiSecMiniAppLinkAPI? = null

        /**
         * Returns one lazily created instance, the same object on every later call.
         */
        fun getInstance(): SbiSecMiniAppLinkAPI? {
            if (instance == null) {
                instance = SbiSecMiniAppLinkAPI()
            }
            return instance
        }
    }

    interface ResultCallback : AppCallback {
        fun onUrl(url: String?)
        fun onLinkError(errorMessage: ErrorMessage)
    }

    fun getUrl(callback: ResultCallback) {
        // The key is used both for the service and for the error-body converter.
        var key = ""
        try {
            // If getKey throws, the exception is printed, and both the service and the converter
            // client get the initial value of key.
            key = EncryptedMethods.getKey()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val service = getAppService(key)!!

        service.getSbisecMiniAppLink().enqueue(object : Callback<SbiSecMiniAppLinkResponse> {
            override fun onFailure(call: Call<SbiSecMiniAppLinkResponse>, t: Throwable) {
                if (t is NoConnectivityException) {
                    callback.networkError(t)
                } else if (t is IOException) {
                    callback.timeoutError(t)
                } else {
                    callback.unexpectedError(t)
                }
            }

            override fun onResponse(call: Call<SbiSecMiniAppLinkResponse>, response: Response<SbiSecMiniAppLinkResponse>) {
                if (!response.isSuccessful) {
                    // Unlike the assets and auth calls, this one takes the converter from the
                    // client for the same key as the service.
                    val retrofit = AppClient.instance!!.getClient(key)!!
                    val converter = retrofit.responseBodyConverter<AppResponse>(
                        AppResponse::class.java,
                        arrayOfNulls(0)
                    )
                    try {
                        val appResponse = converter.convert(response.errorBody())
                        // The anonymous AppCallback lets handleResponse drive this callback while
                        // keeping the link-specific branch in onServerError.
                        handleResponse(appResponse!!, object : AppCallback {
                            override fun networkError(e: IOException) {
                                callback.networkError(e)
                            }

                            override fun timeoutError(e: Throwable) {
                                callback.timeoutError(e)
                            }

                            override fun unexpectedError(e: Throwable) {
                                callback.unexpectedError(e)
                            }

                            override fun onComplete() {
                                callback.onComplete()
                            }

                            override fun onServerError(errorMessage: ErrorMessage) {
                                // Error code 0 is reported as a link error
                                if (errorMessage.errorCode == 0) {
                                    callback.onLinkError(errorMessage)
                                } else {
                                    callback.onServerError(errorMessage)
                                }
                            }
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Parse failures, and a null AppResponse hitting the assertion above, are
                        // reported as unexpected errors.
                        callback.unexpectedError(e)
                    }
                } else {
                    var sbiSecMiniAppLink: String? = null
                    // A missing body gives an empty string, while a body whose data or URL is null
                    // gives null, so onUrl must accept both. For example, a 204 response with no
                    // body yields an empty string.
                    if (response.body() != null) {
                        sbiSecMiniAppLink = response.body()?.getData()?.getUrl()
                    } else {
                        sbiSecMiniAppLink = ""
                    }
                    callback.onUrl(sbiSecMiniAppLink)
                }
            }
        })
    }
}
