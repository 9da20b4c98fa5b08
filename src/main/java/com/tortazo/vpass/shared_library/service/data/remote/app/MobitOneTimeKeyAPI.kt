/*
 * Fetches a Mobit one-time key and IV from the app service and stores them in VpassPreference. The
 * request uses the token from EncryptedMethods.getToken, which stays empty if that call throws.
 * Transport failures are sorted into network, timeout and unexpected errors. A non-successful
 * response has its error body converted to an AppResponse and passed to handleResponse. On success
 * each value is saved separately, and onOneTimeKeySuccess follows.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MobitOneTimeKeyResponse
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import okhttp3.ResponseBody

class MobitOneTimeKeyAPI : AppAPI() {

    interface ResultCallback : AppCallback {
        fun onOneTimeKeySuccess()
    }

    fun fetchOneTimeKey(resultCallback: ResultCallback) {
        var token = ""
        try {
            token = EncryptedMethods.getToken()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val service = getAppService(token)!!
        service.getMobitOneTimeKey().enqueue(object : Callback<MobitOneTimeKeyResponse> {
            override fun onFailure(call: Call<MobitOneTimeKeyResponse>, t: Throwable) {
                if (t is NoConnectivityException) {
                    resultCallback.networkError(t)
                }
                else if (t is IOException) {
                    resultCallback.timeoutError(t)
                }
                else {
                    resultCallback.unexpectedError(t)
                }
            }
            override fun onResponse(call: Call<MobitOneTimeKeyResponse>, response: Response<MobitOneTimeKeyResponse>) {
                if(!response.isSuccessful) {
                    val retrofitInstance = AppClient.instance!!.getClient("")!!
                    val converter:Converter<ResponseBody, AppResponse> = retrofitInstance.responseBodyConverter(AppResponse::class.java,arrayOfNulls<Annotation>(0))
                    try {
                        val error = converter.convert(response.errorBody()!!)
                        // A missing error body or a null conversion result throws here and is
                        // reported through unexpectedError below.
                        handleResponse(error!!, resultCallback)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        resultCallback.unexpectedError(e)

                    }
                    // Returning here keeps the success path and its preference writes from running
                    // after an error.
                    return
                }
                // The key and IV are each saved only when present, under mobitOneTimeKey and
                // mobitInitVector. A value missing from the body leaves any earlier stored value
                // untouched.
                response.body()?.data?.mobitKey?.let {
                    VpassPreference.getInstance()?.savePreference("mobitOneTimeKey", it)
                }
                response.body()?.data?.mobitIv?.let {
                    VpassPreference.getInstance()?.savePreference("mobitInitVector", it)
                }
                // Success is reported even when the body carried neither value.
                resultCallback.onOneTimeKeySuccess()
            }
        })
    }

    companion object {
        private var instance: MobitOneTimeKeyAPI? = null

        fun getInstance(): MobitOneTimeKeyAPI? {
            if (instance == null) instance = MobitOneTimeKeyAPI()
            return instance
        }
    }
}
