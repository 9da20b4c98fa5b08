/*
 * Sends an SMS authentication code to the server and reports the outcome through a
 * CertifySmsAuthCallback. requestCertifySms builds the request and enqueues it through the
 * inherited service and apiVersion. Each response first passes the maintenance check. An
 * unsuccessful HTTP status has its error body converted and classified as account-locked,
 * business, failed, validation or generic error, while a successful one hands the SMS result
 * string to the callback. Transport failures are split into network, timeout and unexpected
 * errors. Callers obtain the shared instance through getInstance.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import android.text.Html
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.CertifySmsAuthRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.CertifySmsAuthResponse
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.ValidationErrors
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.VpassError
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 機　能　概　要：SMS認証API
 */
class CertifySmsAuthAPI private constructor() : VpassAPI() {
    companion object {
        private var instance: CertifySmsAuthAPI? = null

        /**
         * The first call creates the instance and later calls return that same object, so the
         * nullable return type is never null in practice.
         */
        fun getInstance(): CertifySmsAuthAPI? {
            if (instance == null) {
                instance = CertifySmsAuthAPI()
            }
            return instance
        }
    }

    /**
     * Besides these methods, the inherited networkError, timeoutError and unexpectedError are also
     * invoked by this class.
     */
    interface CertifySmsAuthCallback : VpassCallback {
        /**
         * 機　能　概　要：ＳＭＳ送信成功
         * 引　数　説　明：res：SMS認証成否
         */
        fun onCertifySmsAuthResult(res: String?)

        /**
         * 機　能　概　要：業務エラー
         * 引　数　説　明：message：エラーメッセージ
         */
        fun onBusinessError(message: String)


        /**
         * 機　能　概　要：業務エラー
         * 引　数　説　明：message：エラーメッセージ
         */
        fun onAccountLocked(message: String)

        /**
         * 機　能　概　要：失敗
         * 引　数　説　明：message：エラーメッセージ
         */
        fun onFailed(message: String)

        /**
         * 機　能　概　要：バリデーションエラー
         * 引　数　説　明：message：エラーメッセージ
         */
        fun onValidationError(message: String)
    }

    /**
     * Returns at once; the result arrives later through resultCallback. A null authCode is passed
     * into the request unchanged.
     */
    fun requestCertifySms(authCode: String?, resultCallback: CertifySmsAuthCallback) {
        val request = CertifySmsAuthRequest(authCode)

        // Retrofit runs onResponse or onFailure later on its callback executor, not inside this
        // method.
        service.getCertifySmsAuth(apiVersion, request).enqueue(object : Callback<CertifySmsAuthResponse> {
            override fun onResponse(
                call: Call<CertifySmsAuthResponse>,
                response: Response<CertifySmsAuthResponse>
            ) {
                // 返却値の処理
                // OK Webｱｸｾｽ成功
                // NG Webｱｸｾｽ失敗
                if (!checkMaintenanceResponse(response, resultCallback)) return
                // A non-2xx status is classified here, in this order: vpassError messages, then
                // validation errors, then generic handling.
                if (!response.isSuccessful) {
                    try {
                        // The error body is parsed with the same response type as a success. A
                        // parse failure goes to unexpectedError.
                        val convertedError =
                            VpassClient.instance!!.getClient("")!!
                                .responseBodyConverter<CertifySmsAuthResponse>(
                                    CertifySmsAuthResponse::class.java, arrayOfNulls(0)
                                ).convert(response.errorBody()!!)

                        if (convertedError?.body?.vpassError != null) {
                            val errorDetails: List<VpassError.ErrorDetail?>? =
                                convertedError.body?.vpassError?.errorDetails
                            // Only result codes "8" and "9" with a non-null errorDetails list are
                            // examined in this block.
                            if (errorDetails != null && ("8" == convertedError.getResultCode() || "9" == convertedError.getResultCode())) {
                                for (errorDetail: VpassError.ErrorDetail? in errorDetails!!) {
                                    for (errorMessage: VpassError.ErrorMessage? in errorDetail!!.errorMessages!!) {
                                        val errorCode: String? =
                                            convertedError.body?.vpassError?.errorCode
                                        // Defaults to an empty string, so every error callback
                                        // below receives "" rather than null when the message text
                                        // is missing.
                                        var message: String? = ""

                                        if (errorMessage?.message != null) {
                                            // Html.fromHtml turns the server's HTML-formatted text
                                            // into plain text.
                                            message = Html.fromHtml(errorMessage.message).toString()
                                        }

                                        // The first message whose result code and errorCode match
                                        // ends handling. For example, code "8" with "BUSINESS
                                        // ERROR" and key "00.U366.E0000079" calls onAccountLocked,
                                        // and any other key calls onBusinessError. A non-matching
                                        // errorCode moves on to the next message and can fall
                                        // through to the validation and generic checks.
                                        if ("8" == convertedError.getResultCode()) {
                                            if ("BUSINESS ERROR" == errorCode) {
                                                if ("00.U366.E0000079" == errorMessage?.key) {
                                                    resultCallback.onAccountLocked(message!!)
                                                } else {
                                                    resultCallback.onBusinessError(message!!)
                                                }
                                                return
                                            }
                                        } else if ("9" == convertedError.getResultCode()) {
                                            if ("FAILED" == errorCode) {
                                                resultCallback.onFailed(message!!)
                                                return
                                            }
                                        }
                                    }
                                }
                            }

                        }

                        if (convertedError?.body?.validationErrors != null) {
                            val validationErrors = convertedError.body?.validationErrors
                            // Validation errors are reported only when the result code is "1".
                            // Otherwise they fall through to handleError.
                            if ("1" == convertedError.getResultCode()) {
                                for (validationError: ValidationErrors? in validationErrors!!) {
                                    for (errorMessage: VpassError.ErrorMessage? in validationError!!.errorMessages!!) {
                                        var message: String? = ""

                                        if (errorMessage?.message != null) {
                                            message = Html.fromHtml(errorMessage.message).toString()
                                        }

                                        resultCallback.onValidationError(message!!)
                                        // 複数ある場合でも最初のエラーのみを返す
                                        return
                                    }
                                }
                            }
                        }

                        // その他のエラー処理
                        handleError(
                            convertedError?.body?.vpassError,
                            convertedError?.header!!,
                            resultCallback
                        )
                    } catch (e: Exception) {
                        // Any exception raised above also ends up here and is reported as
                        // unexpectedError. This includes a missing error body, a null errorDetail
                        // or errorMessages list, or a null header passed to handleError.
                        resultCallback.unexpectedError(e)
                    }
                    // Every error path ends here, so onCertifySmsAuthResult is only reached for a
                    // successful response.
                    return
                }

                // This is the success path. Maintenance was already checked, and the status is
                // 2xx.
                val smsResponse = response.body()
                // Null if any level of the body is missing; onCertifySmsAuthResult then receives
                // null.
                val smsResult =
                    smsResponse?.body?.content?.serviceBean?.smsResult

                // 戻す
                resultCallback.onCertifySmsAuthResult(smsResult)
            }

            override fun onFailure(call: Call<CertifySmsAuthResponse>, t: Throwable) {
                // NoConnectivityException is tested before IOException. If it is an IOException
                // subtype, it is still reported as a network error rather than a timeout.
                if (t is NoConnectivityException) {
                    resultCallback.networkError(t)
                } else if (t is IOException) {
                    resultCallback.timeoutError(t)
                } else {
                    // Any other failure, such as a conversion or programming error, is reported as
                    // unexpected.
                    resultCallback.unexpectedError(t)
                }
            }
        })
    }
}
