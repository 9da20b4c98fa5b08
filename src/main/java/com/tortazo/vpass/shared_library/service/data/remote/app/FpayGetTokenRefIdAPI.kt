/*
 * Sends a token-reference lookup request and reports the outcome asynchronously through a
 * callback. The request combines a value from the current realm's preferences, a fixed code and
 * the caller's two arguments. A successful HTTP reply becomes a true or false result. An HTTP
 * error body is converted to AppResponse and passed through handleResponse, with two error types
 * relabeled first. Transport failures are sorted into network, timeout or unexpected errors.
 * Callers share one lazily created instance from the companion object.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FpayGetTokenRefIdRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FpayGetTokenRefIdResponse
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class FpayGetTokenRefIdAPI private constructor() : AppAPI() {

    /**
     * Adds a boolean result to the error and completion methods inherited from AppCallback.
     */
    interface FpayGetTokenRefIdCallback : AppCallback {
        fun onResult(result:Boolean)
    }

    fun executeFpayGetTokenRefId(bchCod: String, actNum: String, resultCallback: FpayGetTokenRefIdCallback) {
        // The !! makes a missing preference instance throw here, synchronously, before any request
        // is queued.
        val pref = VpassPreference.getInstance()!!
        val hardwareId = pref.getPreferenceValueFromCurrentRealm("googlePayHardwareId")
        val request = FpayGetTokenRefIdRequest("40010075001", hardwareId, bchCod, actNum)
        val call = createDefaultService()!!.executeFpayGetTokenRefId(request)

        // enqueue returns at once, so every callback below fires later, not within
        // executeFpayGetTokenRefId.
        call.enqueue(object : Callback<FpayGetTokenRefIdResponse> {

            override fun onResponse(call: Call<FpayGetTokenRefIdResponse>, response: Response<FpayGetTokenRefIdResponse>) {
                if (response.isSuccessful) {
                    val refIds = response.body()?.data?.tknRefIds?.id
                    val subRefIds = response.body()?.data?.tknRefIds?.status
                    // Both values must be non-null and non-empty for true; for example, a body
                    // with ids but no status, or no body at all, yields false rather than an
                    // error.
                    if(!refIds.isNullOrEmpty() && !subRefIds.isNullOrEmpty()){
                        resultCallback.onResult(true)
                    } else {
                        resultCallback.onResult(false)
                    }
                } else {
                    // Error bodies do not match FpayGetTokenRefIdResponse, so a converter for the
                    // generic AppResponse type is taken from the shared client.
                    val converter: Converter<ResponseBody, AppResponse> = AppClient.instance!!.getClient("")!!.responseBodyConverter(
                            AppResponse::class.java, arrayOfNulls<Annotation>(0))
                    try {
                        // A null error body or failed conversion throws here, and the catch below
                        // reports it as unexpectedError.
                        val appResponse: AppResponse? = converter.convert(response.errorBody()!!)
                        handleResponse(appResponse!!, object : AppCallback {
                            override fun networkError(e: IOException) {
                                resultCallback.networkError(e)
                            }

                            override fun timeoutError(e: Throwable) {
                                resultCallback.timeoutError(e)
                            }

                            override fun unexpectedError(e: Throwable) {
                                resultCallback.unexpectedError(e)
                            }

                            override fun onComplete() {
                                resultCallback.onComplete()
                            }

                            override fun onServerError(errorMessage: ErrorMessage) {
                                // Only these two types get their title replaced before forwarding;
                                // any other type passes the message unchanged.
                                when(appResponse.type){
                                    "fa_dc_plus_user_canceled","fa_dc_plus_user_not_exist" -> errorMessage.title = "fpayGooglePayErrorForHome"
                                }
                                resultCallback.onServerError(errorMessage)
                            }
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                        resultCallback.unexpectedError(e)
                    }
                }
            }

            override fun onFailure(call: Call<FpayGetTokenRefIdResponse>, t: Throwable) {
                // NoConnectivityException is tested first, so it takes precedence over the
                // IOException branch; any other IOException is reported as a timeout.
                when (t) {
                    is NoConnectivityException -> resultCallback.networkError(t)
                    is IOException -> resultCallback.timeoutError(t)
                    else -> resultCallback.unexpectedError(t)
                }
            }
        })
    }

    companion object {
        private var instance: FpayGetTokenRefIdAPI? = null
        /**
         * The private constructor leaves this as the only way to get an instance, and every call
         * after the first returns the same object.
         */
        fun getOrCreateInstance(): FpayGetTokenRefIdAPI? {
            if (instance == null) {
                instance = FpayGetTokenRefIdAPI()
            }
            return instance
        }
    }
}
