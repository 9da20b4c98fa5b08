/*
 * Fetches the debit limit for one bank account, given by branch code, account type code and
 * account number, and keeps a preference flag in step with the server. getDebitLimit enqueues the
 * request on the default service, and transport failures are sorted into network, timeout and
 * unexpected errors. A 2xx reply stores sundayNightFlag when present and passes the data on, even
 * if it is null. An error reply is parsed to AppResponse and given to handleResponse through a
 * wrapper callback. The wrapper forwards events but adjusts server errors of the overtime type.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaFpayDebitGetLimitRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaFpayDebitGetLimitResponse
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.FaFpayDebitLimitData

import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class FaFpayDebitGetLimitAPI private constructor(): AppAPI() {

    interface FaFpayDebitGetLimitkCallback: AppCallback {
        fun onDebitLimit(data: FaFpayDebitLimitData?)
    }

    companion object {
        private var instance: FaFpayDebitGetLimitAPI? = null
        fun getSharedInstance(): FaFpayDebitGetLimitAPI? {
            if (instance == null) {
                instance = FaFpayDebitGetLimitAPI()
            }
            return instance
        }
    }

    fun getDebitLimit(
        branchCode: String,
        accountTypeCode: String,
        accountNumber: String,
        resultCallback: FaFpayDebitGetLimitkCallback
    ) {

        val request = FaFpayDebitGetLimitRequest(branchCode,accountTypeCode,accountNumber)

        createDefaultService()
            ?.getFaFpayDebitGetLimit(request)
            ?.enqueue(object: Callback<FaFpayDebitGetLimitResponse> {
                override fun onFailure(call: Call<FaFpayDebitGetLimitResponse>, t: Throwable) {
                    when (t) {
                        is NoConnectivityException -> resultCallback.networkError(t)
                        is IOException -> resultCallback.timeoutError(t)
                        else -> resultCallback.unexpectedError(t)
                    }
                }

                override fun onResponse(
                    call: Call<FaFpayDebitGetLimitResponse>,
                    response: Response<FaFpayDebitGetLimitResponse>
                ) {

                    if (response.isSuccessful) {
                        // The flag is saved only when the server sends one, so a null flag leaves
                        // the stored value as it was. The save happens before onDebitLimit, so the
                        // callback already sees the updated preference.
                        response.body()?.data?.sundayNightFlag?.let {
                            VpassPreference.getInstance()?.saveAppPreferenceFlag("bankAccountSundayNightFlag", it)
                        }
                        // Unlike the other endpoints here, which turn a missing payload into
                        // unexpectedError, this one hands possibly null data straight to the
                        // caller.
                        resultCallback.onDebitLimit(response.body()?.data)
                        return
                    }

                    val client = AppClient.instance!!

                    val converter: Converter<ResponseBody, AppResponse> = client
                        .getClient("")!!
                        .responseBodyConverter(AppResponse::class.java, arrayOfNulls<Annotation>(0))

                    try {
                        // The onServerError override below reads this parsed AppResponse, not the
                        // HTTP response.
                        val errorResponse = response
                            .errorBody()
                            ?.let {
                                converter.convert(it)
                            }
                        // The anonymous AppCallback forwards networkError, timeoutError,
                        // unexpectedError and onComplete to resultCallback unchanged.
                        // onServerError is the one event it alters before forwarding.
                        handleResponse(errorResponse, object: AppCallback {
                            override fun networkError(e: IOException?) {
                                resultCallback.networkError(e)
                            }

                            override fun timeoutError(e: Throwable?) {
                                resultCallback.timeoutError(e)
                            }

                            override fun unexpectedError(e: Throwable?) {
                                resultCallback.unexpectedError(e)
                            }

                            override fun onComplete() {
                                resultCallback.onComplete()
                            }

                            override fun onServerError(errorMessage: ErrorMessage) {
                                // Outside the bank's service hours: show the error type and remember the flag
                                errorResponse?.type
                                    ?.apply {
                                        // For example, an error body whose type is
                                        // "fa_direct_service_overtime" gets that type as the
                                        // ErrorMessage title and stores the flag as true. Any
                                        // other type, or a null errorResponse, leaves the message
                                        // and the flag untouched.
                                        if (this == "fa_direct_service_overtime") {
                                            errorMessage.title = this
                                            VpassPreference.getInstance()?.saveAppPreferenceFlag("bankAccountSundayNightFlag", true)
                                        }
                                    }
                                // The message is forwarded in every case, after any title change,
                                // so the caller still receives each server error.
                                resultCallback.onServerError(errorMessage)
                            }
                        })
                    } catch (e: Exception) {
                        resultCallback.unexpectedError(e)
                    }
                }
            })
            ?: resultCallback.unexpectedError(Throwable())
    }

}
