/*
 * Asks the server to change the payment method and passes back the method the server confirms.
 * Like the other endpoint classes here, it is a lazily created singleton. changePayment builds a
 * FaFpayChangePaymentRequest, enqueues it and routes the reply. A 2xx body yields
 * onPaymentMethodChanged, and transport failures go to network, timeout or unexpected errors. An
 * error body is converted to AppResponse for handleResponse. A missing service, client or
 * converter becomes a null value here rather than a thrown exception.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaFpayChangePaymentRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaFpayChangePaymentResponse

import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class FaFpayChangePaymentAPI private constructor(): AppAPI() {

    interface FaFpayChangePaymentkCallback: AppCallback {
        fun onPaymentMethodChanged(paymentMethod: String)
    }

    companion object {
        private var instance: FaFpayChangePaymentAPI? = null
        fun getSharedInstance(): FaFpayChangePaymentAPI? {
            if (instance == null) {
                instance = FaFpayChangePaymentAPI()
            }
            return instance
        }
    }

    /**
     * detail may be null and is passed to the request as given.
     */
    fun changePayment(paymentMethod: String, detail: String?, resultCallback: FaFpayChangePaymentkCallback) {

        val request = FaFpayChangePaymentRequest(paymentMethod, detail)

        // The trailing elvis fires only when createDefaultService() or the call is null, because enqueue
        // returns Unit. In that case the caller still gets unexpectedError.
        createDefaultService()
            ?.executeFaFpayChangePayment(request)
            ?.enqueue(object: Callback<FaFpayChangePaymentResponse> {
                override fun onFailure(call: Call<FaFpayChangePaymentResponse>, t: Throwable) {
                    when (t) {
                        is NoConnectivityException -> resultCallback.networkError(t)
                        is IOException -> resultCallback.timeoutError(t)
                        else -> resultCallback.unexpectedError(t)
                    }
                }

                override fun onResponse(
                    call: Call<FaFpayChangePaymentResponse>,
                    response: Response<FaFpayChangePaymentResponse>
                ) {

                    if (response.isSuccessful) {
                        // onPaymentMethodChanged returns Unit, so the let result is never null.
                        // The elvis therefore fires only when the body, its data or paymentMethod
                        // is null, and a 2xx reply without a method is reported as
                        // unexpectedError.
                        response.body()?.data?.paymentMethod?.let {
                            resultCallback.onPaymentMethodChanged(it)
                        } ?: resultCallback.unexpectedError(Throwable())
                        return
                    }

                    val client = AppClient.instance

                    val converter: Converter<ResponseBody, AppResponse>? = client
                        ?.getClient("")
                        ?.responseBodyConverter(AppResponse::class.java, arrayOfNulls<Annotation>(0))

                    try {
                        // The parsed AppResponse, or null.
                        val errorResponse = response.errorBody()?.let {
                            converter?.convert(it)
                        }
                        // errorResponse is null when the error body or the converter is missing,
                        // and handleResponse is then called with null. A conversion that throws is
                        // caught below as unexpectedError.
                        handleResponse(errorResponse, resultCallback)
                    } catch (e: Exception) {
                        resultCallback.unexpectedError(e)
                    }
                }
            })
            ?: resultCallback.unexpectedError(Throwable())
    }

}
