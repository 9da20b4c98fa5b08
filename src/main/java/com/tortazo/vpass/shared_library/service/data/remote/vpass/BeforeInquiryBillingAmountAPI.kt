/*
 * Requests the before-inquiry billing amount through the shared VpassAPI service and reports the
 * outcome asynchronously. Connection failures go straight to the shared VpassCallback error
 * methods by kind. A response that passes checkMaintenanceResponse either succeeds or has its
 * error body parsed with the success type. When that body carries vpassError or transitTo,
 * handleError runs with an adapter callback that translates its outcomes into
 * BeforeInquiryBillingAmountCallback calls. The single instance comes from getInstance.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.BeforeInquiryBillingAmountRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.BeforeInquiryBillingAmountResponse
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class BeforeInquiryBillingAmountAPI private constructor() : VpassAPI() {
    /**
     * onInquiryFailed carries no message, so the caller learns only that the inquiry did not
     * succeed, not the error text from handleError.
     */
    interface BeforeInquiryBillingAmountCallback : VpassCallback {
        fun onSuccess()

        fun onInquiryFailed()
    }


    /**
     * On success, sets the "inquiryBillingAmount" preference before calling onSuccess. HTTP errors
     * that handleError resolves end in onInquiryFailed.
     */
    fun fetchBeforeInquiryBillingAmount(
        resultCallback: BeforeInquiryBillingAmountCallback
    ) {
        // The request is built with no arguments; this call takes no caller input beyond the
        // callback.
        val request = BeforeInquiryBillingAmountRequest()

        val call = service.getBeforeInquiryBillingAmount(apiVersion, request)
        val callback  = object : Callback<BeforeInquiryBillingAmountResponse> {
            override fun onFailure(call: retrofit2.Call<BeforeInquiryBillingAmountResponse>, t: Throwable) {
                // NoConnectivityException is checked first because it is passed to networkError,
                // which takes an IOException, and the IOException branch would otherwise report it
                // as a timeout.
                when (t) {
                    is NoConnectivityException ->/* ネットワークに接続できない場合 */
                        resultCallback.networkError(t)
                    is IOException ->  /* タイムアウトエラーの場合 */
                        resultCallback.timeoutError(t)
                    else ->  /* その他で何かエラーが発生*/
                        resultCallback.unexpectedError(t)
                }
            }

            override fun onResponse(
                call: retrofit2.Call<BeforeInquiryBillingAmountResponse>,
                response: Response<BeforeInquiryBillingAmountResponse>
            ) {
                // A false maintenance-check result stops handling of this response.
                if (!checkMaintenanceResponse(response, resultCallback)) return
                //サーバからのレスポンスが成功ではない場合
                if (!response.isSuccessful) {
                    val vpassHttpClient = VpassClient.instance!!
                    val retrofit = vpassHttpClient.getClient("")!!
                    // Parses the error body into the same response type so its header and
                    // vpassError fields can be read.
                    val converter = retrofit.responseBodyConverter<BeforeInquiryBillingAmountResponse>(
                        BeforeInquiryBillingAmountResponse::class.java,
                        arrayOfNulls<Annotation>(0)
                    )
                    try {
                        val errorResponse = converter.convert(response.errorBody())
                        // 内容にエラー情報があれば、エラーとして処理する
                        if (errorResponse?.body?.vpassError != null || errorResponse?.header?.transitTo != null) {
                            // 共通エラーハンドリング
                            handleError(
                                errorResponse?.body?.vpassError,
                                errorResponse?.header!!,
                                object : VpassCallback {
                                    // The adapter drops session-expired and cancel outcomes: the
                                    // caller receives no callback for either.
                                    override fun onSessionExpired(message: String) {}
                                    // onStart is passed through so the caller's start handling
                                    // still runs.
                                    override fun onStart() {
                                        resultCallback.onStart()
                                    }

                                    override fun onCancel(message: String) {}
                                    // Even a success outcome from handleError is reported as
                                    // onInquiryFailed, because the request itself returned an HTTP
                                    // error.
                                    override fun onSuccess(message: String) {
                                        resultCallback.onInquiryFailed()
                                    }

                                    override fun onFailure(message: String) {
                                        resultCallback.onInquiryFailed()
                                    }

                                    // Message-based network, timeout and error outcomes are
                                    // forwarded unchanged to the caller's own VpassCallback
                                    // methods.
                                    override fun onNetworkError(message: String) {
                                        resultCallback.onNetworkError(message)
                                    }

                                    override fun onTimeout(message: String) {
                                        resultCallback.onTimeout(message)
                                    }

                                    override fun onError(message: String) {
                                        resultCallback.onError(message)
                                    }

                                    // Exception-based failures are forwarded unchanged as well.
                                    override fun networkError(e: IOException) {
                                        resultCallback.networkError(e)
                                    }

                                    override fun timeoutError(e: Throwable) {
                                        resultCallback.timeoutError(e)
                                    }

                                    override fun unexpectedError(e: Throwable) {
                                        resultCallback.unexpectedError(e)
                                    }
                                }
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A failure while converting the error body, or one thrown from inside
                        // handleError, ends in unexpectedError with the exception.
                        resultCallback.unexpectedError(e)
                    }
                } else {
                    val vpassPreference = VpassPreference.getInstance()!!
                    vpassPreference.saveAppPreferenceFlag("inquiryBillingAmount", true)
                    resultCallback.onSuccess()
                }
            }

        }

        // The request starts only here, after the callback object is fully built; results arrive
        // later through Retrofit's callback.
        call.enqueue(callback)

    }

    companion object {
        private var instance: BeforeInquiryBillingAmountAPI? = null
        /**
         * Creates the instance on the first call and returns the same one afterwards.
         */
        fun getInstance(): BeforeInquiryBillingAmountAPI? {
            if (instance == null) {
                instance = BeforeInquiryBillingAmountAPI()
            }
            return instance
        }
    }
}
