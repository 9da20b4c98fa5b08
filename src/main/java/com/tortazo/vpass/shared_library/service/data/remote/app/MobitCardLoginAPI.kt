/*
 * Logs a card into Mobit. The card number, PIN and phone number are each passed through
 * EncryptedMethods.encrypt and then posted with getMobitCardLogin. Failures that arrive before any
 * response are sorted into network, timeout and unexpected errors on the AppCallback side. A
 * non-successful response has its error body parsed into an AppResponse: one error type becomes a
 * MobitError and the rest go to handleResponse. A successful response records the Mobit connection
 * in VpassPreference and then calls onLoginSuccess.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MobitCardLoginRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.model.MobitError
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import okhttp3.ResponseBody

class MobitCardLoginAPI : AppAPI() {

    interface ResultCallback : AppCallback {
        fun onLoginSuccess()
        fun onLoginError(error: MobitError)
    }

    fun login(cardNo: String, cardPin: String, telNum: String, resultCallback: ResultCallback) {
        // If getToken throws, the trace is printed and the request still goes out with token left
        // empty.
        var token = ""
        try {
            token = EncryptedMethods.getToken()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // One key and one IV are fetched per call and used for all three fields.
        val secretKey: String = EncryptedMethods.getKey()
        val initVector:ByteArray = EncryptedMethods.getIv()

        var encCardNo = EncryptedMethods.encrypt(cardNo,secretKey,initVector,true)
        var encCardPin = EncryptedMethods.encrypt(cardPin,secretKey,initVector,true)
        var encTelNum = EncryptedMethods.encrypt(telNum,secretKey,initVector,true)

        val service = getAppService(token)!!
        service.getMobitCardLogin(MobitCardLoginRequest(encCardNo,encCardPin,encTelNum)).enqueue(object : Callback<Any> {
            // NoConnectivityException is checked first, so only the other IOExceptions are
            // reported as timeouts; anything else is unexpected.
            override fun onFailure(call: Call<Any>, t: Throwable) {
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
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if(!response.isSuccessful) {
                    // The raw error body is decoded into an AppResponse with a converter taken
                    // from the Retrofit client that getClient("") returns.
                    val retrofitInstance = AppClient.instance!!.getClient("")!!
                    val converter:Converter<ResponseBody,AppResponse> = retrofitInstance.responseBodyConverter(AppResponse::class.java,arrayOfNulls<Annotation>(0))
                    try {
                        val error = converter.convert(response.errorBody()!!)
                        val type = error?.type.toString()
                        val errorMessage = error?.description
                        // A type containing this substring is reported as MobitError code 8 with
                        // the server description; every other type goes to handleResponse.
                        if(type.contains("mobit_card_login_web_E"))resultCallback.onLoginError(MobitError(8,errorMessage))
                        else handleResponse(error!!, resultCallback)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A null error body, a null conversion result or a failed conversion all
                        // end here as unexpectedError.
                        resultCallback.unexpectedError(e)

                    }
                    return
                }
                // The connection is stored before the success callback runs, so the callback
                // already sees it.
                VpassPreference.getInstance()?.setConnectedMobit()
                resultCallback.onLoginSuccess()
            }
        })
    }

    companion object {
        private var instance: MobitCardLoginAPI? = null

        fun getInstance(): MobitCardLoginAPI? {
            if (instance == null) instance = MobitCardLoginAPI()
            return instance
        }
    }
}
