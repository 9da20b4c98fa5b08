/*
 * Sends the prepaid user check, built from the two kana name parts, through the default service
 * and turns each outcome into a call on a FaFpayPrepaidUserCheckCallback. Transport failures are
 * sorted by exception type, and a successful response hands its data to onPhoneNumberReceived. An
 * error response body is converted to AppResponse and passed to the inherited handleResponse
 * together with an adapter that forwards each event to the caller. The adapter splits server
 * errors titled fa_user_info_mismatch off into an analytics log plus onUserInfoMismatch. One
 * shared instance is kept in the companion object and created on the first getInstance call.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaFpayPrepaidUserCheckRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaFpayPrepaidUserCheckResponse
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.FaFpayPrepaidPhoneNumber
import com.tortazo.vpass.shared_library.service.repository.AnalyticsRepository
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FaFpayPrepaidUserCheckAPI : AppAPI() {

    /**
     * Call API check user prepaid
     */
    fun checkPrepaidUser(
        kanaFamilyName: String,
        kanaGivenName: String,
        resultCallback: FaFpayPrepaidUserCheckCallback
    ) {
        val requestModel = FaFpayPrepaidUserCheckRequest(
            kanaFamilyName,
            kanaGivenName
        )

        // The enqueue call is asynchronous, so checkPrepaidUser returns before any callback fires.
        // If the service or the call is null, nothing is sent and the run block at the end reports
        // unexpectedError instead.
        createDefaultService()?.executeFaFpayPrepaidUserCheck(requestModel)
            ?.enqueue(object : Callback<FaFpayPrepaidUserCheckResponse> {

                override fun onFailure(call: Call<FaFpayPrepaidUserCheckResponse>, t: Throwable) {
                    // NoConnectivityException must be matched before IOException. It is passed to
                    // networkError, which takes an IOException, so it is an IOException too and
                    // would otherwise be reported as a timeout.
                    when (t) {
                        is NoConnectivityException -> resultCallback.networkError(t)
                        is IOException -> resultCallback.timeoutError(t)
                        else -> resultCallback.unexpectedError(t)
                    }
                }

                override fun onResponse(
                    call: Call<FaFpayPrepaidUserCheckResponse>,
                    response: Response<FaFpayPrepaidUserCheckResponse>
                ) {
                    if (response.isSuccessful) {
                        // A 2xx response with no body, or a body whose data is null, is reported
                        // as unexpectedError rather than as a received phone number.
                        response.body()?.data?.let {
                            resultCallback.onPhoneNumberReceived(it)
                        } ?: run {
                            resultCallback.unexpectedError(Throwable())
                        }
                    } else {
                        // If the shared client or its converter is null, the conversion below is
                        // skipped and handleResponse receives a null model.
                        val responseParserConverter =
                            AppClient.instance?.getClient("")?.responseBodyConverter<AppResponse>(
                                AppResponse::class.java,
                                arrayOfNulls<Annotation>(0)
                            )
                        // Any exception thrown while converting or handling the error body is
                        // reported as unexpectedError.
                        try {
                            val errorResponseModel: AppResponse? = response.errorBody()?.let {
                                responseParserConverter?.convert(it)
                            }

                            // Every AppCallback event is forwarded unchanged to resultCallback,
                            // except onServerError, which branches on the title.
                            handleResponse(errorResponseModel , object : AppCallback {
                                override fun networkError(e: IOException) {
                                    resultCallback.networkError(e)
                                }

                                override fun timeoutError(e: Throwable) {
                                    resultCallback.timeoutError(e)
                                }

                                override fun unexpectedError(t: Throwable) {
                                    resultCallback.unexpectedError(t)
                                }

                                override fun onComplete() {
                                    resultCallback.onComplete()
                                }

                                override fun onServerError(errorMessage: ErrorMessage) {
                                    // A server error titled fa_user_info_mismatch is first logged
                                    // as FPAY_VPOINT_PREPAID_NAME_FAILED and then reported through
                                    // onUserInfoMismatch. Every other title goes to onServerError.
                                    if (errorMessage.title == "fa_user_info_mismatch"){
                                        AnalyticsRepository.getInstance()
                                            ?.logAction(HistoryAPI.ACTION.FPAY_VPOINT_PREPAID_NAME_FAILED)
                                        resultCallback.onUserInfoMismatch(errorMessage)
                                    }else {
                                        resultCallback.onServerError(errorMessage)
                                    }
                                }
                            })
                        } catch (e: Exception) {
                            resultCallback.unexpectedError(e)
                        }
                    }
                }

            }) ?: kotlin.run {
            // Reached only when createDefaultService or executeFaFpayPrepaidUserCheck returned
            // null, because enqueue returns Unit and never feeds the elvis.
            resultCallback.unexpectedError(Throwable())
        }

    }

    /**
     * Adds the two outcomes specific to this check to the shared AppCallback events.
     */
    interface FaFpayPrepaidUserCheckCallback : AppCallback {
        fun onPhoneNumberReceived(phoneNumber: FaFpayPrepaidPhoneNumber)

        fun onUserInfoMismatch(errorMessage: ErrorMessage?)
    }


    companion object {

        private var instance: FaFpayPrepaidUserCheckAPI? = null

        /**
         * Get [FaFpayPrepaidUserCheckAPI]
         */
        fun getInstance(): FaFpayPrepaidUserCheckAPI? {
            // Created on the first call and reused afterwards, so all callers share one instance.
            if (instance == null) {
                instance = FaFpayPrepaidUserCheckAPI()
            }
            return instance
        }
    }
}
