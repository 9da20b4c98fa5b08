/*
 * Fetches the Mobit top-screen data and balance, caches both in MobitRepository and hands them to
 * the caller. Connectivity and other IO failures become MobitError code 1, sent to
 * onNoConnectivity or onTimeoutError; any other failure goes to unexpectedError. For a
 * non-successful response, the error type is matched first against topErrorCodes, which
 * disconnects Mobit and reports code 2. It is then matched against busyCodes, which reports code
 * 1. Only a type that matches neither list goes to handleResponse.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MobitTopInfoResponse
import com.tortazo.vpass.shared_library.service.model.MobitBalance
import com.tortazo.vpass.shared_library.service.model.MobitError
import com.tortazo.vpass.shared_library.service.model.MobitTop
import com.tortazo.vpass.shared_library.service.repository.MobitRepository
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import okhttp3.ResponseBody

class MobitTopInfoAPI : AppAPI() {

    interface ResultCallback : AppCallback {
        fun onTopInfoSuccess(mobitInfo: MobitTop?, balance: MobitBalance?)
        fun onTimeoutError(error: MobitError)
        fun onTopInfoError(error: MobitError)
        fun onNoConnectivity(error: MobitError)
    }

    fun fetchTopInfo(callback: ResultCallback) {
        // The token stays empty if getToken throws, and the request is still sent.
        var token = ""
        try {
            token = EncryptedMethods.getToken()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val service = getAppService(token)!!
        service.getMobitTopInfo().enqueue(object : Callback<MobitTopInfoResponse> {
            override fun onFailure(call: Call<MobitTopInfoResponse>, t: Throwable) {
                if (t is NoConnectivityException) {
                    callback.onNoConnectivity(MobitError(1, null))
                }
                else if (t is IOException) {
                    callback.onTimeoutError(MobitError(1, null))
                }
                else {
                    callback.unexpectedError(t)
                }
            }
            override fun onResponse(call: Call<MobitTopInfoResponse>, response: Response<MobitTopInfoResponse>) {
                if(!response.isSuccessful) {
                    val retrofitInstance = AppClient.instance!!.getClient("")!!
                    val converter:Converter<ResponseBody,AppResponse> = retrofitInstance.responseBodyConverter(AppResponse::class.java,arrayOfNulls<Annotation>(0))
                    try {
                        val error = response.errorBody()?.let {converter.convert(it)}
                        // With no error body, error is null and type becomes the text "null",
                        // which matches no code. error!! below then throws, and the catch reports
                        // unexpectedError.
                        val type = error?.type.toString()
                        val errorMessage = error?.description
                        // Matching is by substring. A type such as "x_mobit_top_E_01" contains
                        // mobit_top_E, so the link is dropped from VpassPreference and code 2 is
                        // reported.
                        for(errorCode in topErrorCodes) {
                            if(type.contains(errorCode)){
                                VpassPreference.getInstance()?.disconnectMobit()
                                callback.onTopInfoError(MobitError(2,errorMessage))
                                return
                            }
                        }
                        // Unlike the top error codes, busy codes must equal the type exactly:
                        // "mobit_busy" matches but "mobit_busy_1" does not.
                        if(busyCodes.contains(type)){
                            callback.onTopInfoError(MobitError(1,errorMessage))
                            return
                        }
                        handleResponse(error!!, callback)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback.unexpectedError(e)
                    }
                    // Stops the success path from running after any error branch, including a
                    // caught exception.
                    return
                }

                // Either value may be null. Nulls are still passed on to the repository and the
                // callback.
                val mobitInfo:MobitTop? = response.body()?.body?.top
                val balance: MobitBalance? = response.body()?.body?.balance
                MobitRepository.getInstance()!!.saveTop(mobitInfo)
                MobitRepository.getInstance()!!.saveBalance(balance)
                callback.onTopInfoSuccess(mobitInfo,balance)
            }
        })
    }

    companion object {
        /**
         * Both lists are public, and fetchTopInfo checks topErrorCodes before busyCodes, so a type
         * matching both is treated as a top error.
         */
        val busyCodes = listOf("mobit_busy","db_access_error")
        val topErrorCodes = listOf("mobit_not_link","mobit_link_infos_error","mobit_top_E","mobit_top_SSSO","mobit_balance_E","mobit_balance_SSSO","mobit_common_key_SSSO")
        private var instance: MobitTopInfoAPI? = null

        /**
         * Creates the instance on the first call and returns that same one afterwards.
         */
        fun getInstance(): MobitTopInfoAPI? {
            if (instance == null) instance = MobitTopInfoAPI()
            return instance
        }
    }
}
