/*
 * Fetches Mobit data asynchronously through the app service and reports the outcome through
 * ResultCallback. Transport failures are split into no-connectivity, other IOException and
 * anything else. Non-2xx replies are parsed as AppResponse and classified by their type, and Mobit
 * link errors also disconnect Mobit in VpassPreference. Only a successful reply writes to
 * MobitRepository.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MobitTransactionsResponse
import com.tortazo.vpass.shared_library.service.model.MobitBalance
import com.tortazo.vpass.shared_library.service.model.MobitError
import com.tortazo.vpass.shared_library.service.model.MobitTransactions
import com.tortazo.vpass.shared_library.service.repository.MobitRepository

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/*
  Sử dụng token vpass để gọi và nhận về đối tượng
MobitTransactionsResponse và lưu các đối tượng MobitBalance và MobitTransactions vào MobitRepository
 */
class MobitTransactionsAPI : AppAPI() {
    companion object {
        private var instance: MobitTransactionsAPI? = null
        /**
         * Type values here are matched by exact list membership, unlike mobitErrorCodes, which are
         * matched as substrings of the type.
         */
        val maintenanceCodes = listOf("under_maintenance")
        val sessionTimeoutCodes = listOf("check_session_time_out")
        /**
         * Any type containing one of these, for example "mobit_transactions_SSSO", clears the
         * Mobit connection in VpassPreference before the error is reported with code 4.
         */
        val mobitErrorCodes = listOf("mobit_not_link", "mobit_link_infos_error", "mobit_balance_E", "mobit_balance_SSSO", "mobit_transactions_E", "mobit_transactions_SSSO", "mobit_common_key_SSSO")

        /**
         * Lazily creates one shared instance on the first call; later calls return that same
         * object.
         */
        fun getInstance(): MobitTransactionsAPI? {
            if (instance == null) {
                instance = MobitTransactionsAPI()
            }
            return instance
        }
    }

    interface ResultCallback : AppCallback {
        fun onSuccess(balance: MobitBalance?, mobitTrans: MobitTransactions?)
        fun onNoConnectivity(error: MobitError)
        fun onTimeout(error: MobitError)
        fun onServiceError(error: MobitError)
    }

    /**
     * If reading the token throws, the exception is only printed and the request still goes out
     * with the initial token value.
     */
    fun executeMobitTransactions(callback: ResultCallback) {
        var token = ""
        try {
            token = EncryptedMethods.getToken()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val service = getAppService(token)!!
        service.getMobitTransactions().enqueue(object : Callback<MobitTransactionsResponse?> {
            override fun onFailure(call: Call<MobitTransactionsResponse?>, t: Throwable) {
                // NoConnectivityException is tested before IOException so it reaches
                // onNoConnectivity rather than onTimeout; both report MobitError code 3 with no
                // description.
                if (t is NoConnectivityException) {
                    callback.onNoConnectivity(MobitError(3, null))
                } else if (t is IOException) {
                    callback.onTimeout(MobitError(3, null))
                } else {
                    callback.unexpectedError(t)
                }
            }

            override fun onResponse(call: Call<MobitTransactionsResponse?>, response: Response<MobitTransactionsResponse?>) {
                // Error replies are parsed with a converter taken from AppClient's Retrofit
                // instance, because Retrofit fills the typed body only for successful responses.
                if (!response.isSuccessful) {
                    val retrofit = AppClient.instance!!.getClient("")!!
                    val converter = retrofit.responseBodyConverter<AppResponse>(AppResponse::class.java, arrayOfNulls<Annotation>(0))
                    try {
                        val body = response.errorBody()
                        // An absent error body gives a null appResponse, whose type prints as
                        // "null" and matches no code, so the later appResponse!! throws and the
                        // catch reports unexpectedError.
                        val appResponse = if (body != null) converter.convert(body) else null
                        val type = appResponse?.type
                        val description = appResponse?.description
                        // Mobit link codes are checked first, and the return stops the
                        // maintenance, timeout and generic checks so only this error is reported.
                        for (errCode in mobitErrorCodes) {
                            if (type.toString().contains(errCode)) {
                                VpassPreference.getInstance()?.disconnectMobit()
                                callback.onServiceError(MobitError(4,
                                        description))
                                return
                            }
                        }
                        // Maintenance gives code 5 and session timeout gives code 6; any other
                        // type is passed to the base class handleResponse.
                        if (maintenanceCodes.contains(type)) {
                            callback.onServiceError(MobitError(5,
                                    description))
                        } else if (sessionTimeoutCodes.contains(type)) {
                            callback.onServiceError(MobitError(6, description))
                        } else {
                            handleResponse(appResponse!!, callback)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback.unexpectedError(e)
                    }
                    return
                }
                // Balance and transactions are read independently and each is null if the body or
                // its inner body is missing; nulls are still saved and passed to onSuccess.
                val balance = response.body()?.getBody()?.getBalance()
                val transactions = response.body()?.getBody()?.getTransactions()
                MobitRepository.getInstance()!!.saveBalance(balance)
                MobitRepository.getInstance()!!.saveTransactions(transactions)
                callback.onSuccess(balance, transactions)
            }
        })
    }

}
