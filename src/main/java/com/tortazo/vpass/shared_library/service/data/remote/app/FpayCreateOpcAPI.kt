/*
 * Requests encrypted OPC data for the account given by bchCod and actNum and passes the encrypted
 * string to onOpcCreated. The request combines the Google Pay hardware and wallet ids stored for
 * the current realm with fixed field values, so those preferences must be saved before createOpc
 * runs. Non-success replies are decoded into AppResponse and sent through handleResponse with a
 * wrapping callback. That callback forwards every outcome unchanged, except that two error types
 * get a different message title.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FpayCreateOpcRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FpayCreateOpcResponse
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import java.io.IOException

open class FpayCreateOpcAPI: AppAPI() {

    companion object {
        private var instance: FpayCreateOpcAPI? = null

        fun getInstance(): FpayCreateOpcAPI? {
            if(instance == null)
                instance = FpayCreateOpcAPI()
            return instance
        }
    }

    fun createOpc(bchCod: String, actNum: String, resultCallback: FpayCreateOpcCallback) {
        // VpassPreference.getInstance() is asserted non-null, so calling createOpc before the
        // preference store exists throws here, before any request is made.
        val googlePayHardwareId = VpassPreference.getInstance()!!.getPreferenceValueFromCurrentRealm("googlePayHardwareId")
        val googlePayWalletId = VpassPreference.getInstance()!!.getPreferenceValueFromCurrentRealm("googlePayWalletId")
        // The hardware id fills two argument positions, and every other argument besides bchCod,
        // actNum and the wallet id is a literal, the same on every call.
        val request = FpayCreateOpcRequest(
                "40010075001", googlePayHardwareId, bchCod,
                actNum, "VpassApp", googlePayHardwareId,
                "40010075001", googlePayWalletId, "PUSH_PROV_MOBILE",
                "true", "A002")
        createDefaultService()!!.executeFpayCreateOpc(request).enqueue(object: Callback<FpayCreateOpcResponse> {
            override fun onFailure(call: Call<FpayCreateOpcResponse>, t: Throwable) {
                // NoConnectivityException is an IOException, since it is passed to networkError,
                // so it must be checked before the timeout branch.
                if (t is NoConnectivityException)
                    resultCallback.networkError(t)
                else if (t is IOException)
                    resultCallback.timeoutError(t)
                else
                    resultCallback.unexpectedError(t)
            }

            override fun onResponse(call: Call<FpayCreateOpcResponse>, response: Response<FpayCreateOpcResponse>) {
                if (response.isSuccessful) {
                    // Only a non-null encrypted value is handed to onOpcCreated.
                    val opc = response.body()?.getData()?.getOpcEncryptedData()
                    opc?.let { resultCallback.onOpcCreated(it) }
                }
                else {
                    val errorConverter: Converter<ResponseBody, AppResponse> = AppClient.instance!!.getClient("")!!.responseBodyConverter(AppResponse::class.java, arrayOf())
                    try {
                        // The converted response is kept in a local so that the wrapping callback
                        // can read its type once handleResponse supplies an ErrorMessage.
                        val appResponse = errorConverter.convert(response.errorBody()!!)
                        handleResponse(appResponse!!, object: AppCallback {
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
                                val type = appResponse.type
                                // Example: a reply of type "fa_dc_plus_user_not_exist" has its
                                // title replaced by "fpayGooglePayErrorForHome" before forwarding,
                                // while any other type keeps its original title.
                                if(type == "fa_dc_plus_user_canceled" || type == "fa_dc_plus_user_not_exist") {
                                    errorMessage.title = "fpayGooglePayErrorForHome"
                                }
                                resultCallback.onServerError(errorMessage)
                            }
                        })
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                        resultCallback.unexpectedError(e)
                    }
                }
            }
        })
    }

    interface FpayCreateOpcCallback: AppCallback {
        fun onOpcCreated(opc: String)
    }
}
