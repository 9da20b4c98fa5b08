/*
 * Sends three caller-supplied strings as a usage-limit SMS authentication request and reports the
 * outcome through one of the callback's methods. sendUsageLimitAuthenticationSms enqueues the call
 * asynchronously. On a successful HTTP response it copies two fields into a new
 * UsageLimitAuthenticationSms, stores it through the DAO and passes it to onSuccess. On an error
 * response it parses the error body and routes by result code: 1 goes to onValidationError, 8 to
 * the two business-error methods, 9 to onFailedError, and anything unmatched to the inherited
 * handleError. Transport failures go to the network, timeout or unexpected-error callbacks.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import android.text.Html
import com.google.android.gms.common.util.CollectionUtils
import com.tortazo.vpass.shared_library.service.data.local.UsageLimitAuthenticationSmsDAO
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.UsageLimitAuthenticationSmsRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.UsageLimitAuthenticationSmsResponse
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.VpassError
import com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationSms
import io.realm.internal.Util
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Converter
import retrofit2.Response

/**
 * 利用可能上限登録 電話認証情報送信
 */
class UsageLimitAuthenticationSmsAPI private constructor() : VpassAPI() {
    /**
     * The single instance is created lazily on the first getInstance call, and every later call
     * returns that same object.
     */
    companion object {
        private var instance: UsageLimitAuthenticationSmsAPI? = null

        /**
         * インスタンスを生成する。
         *
         * @return インスタンス
         */
        fun getInstance(): UsageLimitAuthenticationSmsAPI? {
            if (instance == null) {
                instance = UsageLimitAuthenticationSmsAPI()
            }
            return instance
        }
    }

    /**
     * Request outcomes arrive here, and the inherited VpassCallback methods networkError,
     * timeoutError and unexpectedError cover transport failures and exceptions.
     */
    interface UsageLimitAuthenticationSmsCallback : VpassCallback {

        fun onSuccess(sms: UsageLimitAuthenticationSms)
        fun onValidationError(message : String?)
        fun onFailedError(message : String?)
        fun onSpecificBusinessError(message: String?)

        fun onBusinessError(message: String?)
    }

    /**
     * The three values go into the request unchanged and in this order. The method returns at
     * once, and results arrive later on resultCallback.
     */
    fun sendUsageLimitAuthenticationSms(value1 : String?, value2 : String?, value3 : String?, resultCallback: UsageLimitAuthenticationSmsCallback) {

        val request = UsageLimitAuthenticationSmsRequest(value1, value2, value3)

        service.getUsageLimitAuthenticationSms(apiVersion, request).enqueue(
                object : retrofit2.Callback<UsageLimitAuthenticationSmsResponse> {
                    override fun onResponse(
                            call: Call<UsageLimitAuthenticationSmsResponse>,
                            response: Response<UsageLimitAuthenticationSmsResponse>
                    ) {
                        // When checkMaintenanceResponse returns false, this response gets no
                        // further handling here.
                        if(!checkMaintenanceResponse(response, resultCallback)) {
                            return
                        }

                        if (response.isSuccessful) {
                            //業務正常
                            UsageLimitAuthenticationSmsDAO.getInstance()!!.clearSms()
                            val sms = UsageLimitAuthenticationSms()

                            // Each link in the chain is null-safe, so a missing body or bean gives
                            // null values. These are still stored and reported as success.
                            val verificationFlag = response.body()?.body?.content?.usageAppliLimitSmsAuthRequestResponseServiceBean?.verificationFlag
                            sms.verificationFlag = verificationFlag

                            val addVerificateDivision = response.body()?.body?.content?.usageAppliLimitSmsAuthRequestResponseServiceBean?.addVerificateDivision
                            sms.addVerificateDivision = addVerificateDivision

                            UsageLimitAuthenticationSmsDAO.getInstance()!!.saveSms(sms)

                            resultCallback.onSuccess(sms)
                        } else {
                            val vpassClient = VpassClient.instance
                            // Retrofit leaves the body of a non-2xx response unparsed, so a
                            // converter for the same response type is fetched from the client to
                            // read errorBody.
                            val errorConverter: Converter<ResponseBody, UsageLimitAuthenticationSmsResponse> =
                                    vpassClient!!.getClient("")!!
                                            .responseBodyConverter<UsageLimitAuthenticationSmsResponse>(
                                                    UsageLimitAuthenticationSmsResponse::class.java,
                                                    arrayOfNulls<Annotation>(0)
                                            )
                            // Any exception thrown while parsing or routing, including the
                            // null-assertion failures below, is reported through unexpectedError
                            // instead of propagating.
                            try {
                                // エラー処理
                                val errorResponse: UsageLimitAuthenticationSmsResponse? =
                                        errorConverter.convert(response.errorBody()!!)
                                val vpassError: VpassError? =
                                        errorResponse?.body?.vpassError//	＜失敗＞レスポンス受信後、resultCode=１ の場合：入力チェックエラーが発生、validationErrors配列にエラーメッセージを返却
                                val errorCode: String? = vpassError?.errorCode
                                // errorMessage keeps the last non-null message seen and is never
                                // reset. An entry with a null message therefore reuses an earlier
                                // entry's text, or stays empty if none came before.
                                var errorMessage = ""
                                // Apart from the key check, the routing below depends only on
                                // resultCode and errorCode, not on the entry. So either the first
                                // entry triggers a callback and returns, or every entry is skipped
                                // and handleError runs.
                                if ("8" == errorResponse?.getResultCode() || "9" == errorResponse?.getResultCode()) {
                                    //＜失敗＞レスポンス受信後、resultCode=８,９の場合：業務的なエラーが発生、errorDetails配列にエラーメッセージを返却
                                    val errorDetails: List<VpassError.ErrorDetail>? =
                                            errorResponse?.body?.vpassError?.errorDetails
                                    // CollectionUtils.isEmpty is true for a null list as well as
                                    // an empty one, so errorDetails!! below cannot fail.
                                    if (!CollectionUtils.isEmpty(errorDetails)) {
                                        for (errorDetail in errorDetails!!) {
                                            val errorMessages: List<VpassError.ErrorMessage>? =
                                                    errorDetail.errorMessages
                                            // A detail whose errorMessages is null throws here,
                                            // which ends in unexpectedError.
                                            for (entry in errorMessages!!) {
                                                if (entry.message != null) {
                                                    errorMessage =
                                                            Html.fromHtml(entry.message).toString()
                                                }
                                                // Example: resultCode "8", errorCode "BUSINESS
                                                // ERROR" and a first entry whose key equals
                                                // netBuyErrorKey give onSpecificBusinessError with
                                                // that entry's message, while any other key gives
                                                // onBusinessError. With resultCode "8" and a
                                                // different errorCode, every entry reaches continue
                                                // and control falls to handleError.
                                                if ("8" == errorResponse?.getResultCode() && (!Util.isEmptyString(
                                                                errorCode
                                                        ) && errorCode == "BUSINESS ERROR")
                                                ) {
                                                    //resultCodeが８：業務エラー
                                                    val netBuyErrorKey: String = "00.U385.E0000042"
                                                    if (netBuyErrorKey == entry.key) {
                                                        resultCallback.onSpecificBusinessError(errorMessage)
                                                        return
                                                    } else {
                                                        resultCallback.onBusinessError(errorMessage)
                                                        return
                                                    }
                                                } else if ("9" == errorResponse?.getResultCode() && (!Util.isEmptyString(
                                                                errorCode
                                                        ) && errorCode == "FAILED")
                                                ) {
                                                    //resultCodeが９：予期せぬエラー
                                                    resultCallback.onFailedError(errorMessage)
                                                    return
                                                } else {
                                                    continue
                                                }
                                            }

                                        }
                                    }
                                } else if ("1" == errorResponse?.getResultCode()) {
                                    val validationErrors = errorResponse?.body?.validationErrors
                                    if (!CollectionUtils.isEmpty(validationErrors)) {
                                        for (validationError in validationErrors!!) {
                                            for (entry in validationError.errorMessages!!) {
                                                if (entry.message != null) {
                                                    errorMessage =
                                                            Html.fromHtml(entry.message).toString()
                                                    resultCallback.onValidationError(errorMessage)
                                                    return
                                                } else {
                                                    continue
                                                }
                                            }

                                        }
                                    }
                                }

                                // This runs for result codes other than 1, 8 and 9, and whenever
                                // the branches above find nothing to report. A missing header
                                // throws IOException, which the catch below turns into
                                // unexpectedError.
                                handleError(
                                        errorResponse?.body?.vpassError,
                                        errorResponse?.header ?: throw IOException("Error response has no header"),
                                        resultCallback
                                )
                            } catch (e: Exception) {
                                resultCallback.unexpectedError(e)
                            }
                        }
                    }

                    override fun onFailure(
                            call: Call<UsageLimitAuthenticationSmsResponse>,
                            t: Throwable
                    ) {
                        // NoConnectivityException is tested before IOException, so it reaches
                        // networkError even if it is itself an IOException. Every other
                        // IOException is treated as a timeout.
                        when (t) {
                            is NoConnectivityException -> {
                                // 「通信障害」エラー
                                resultCallback.networkError(t)
                            }
                            is IOException -> {
                                // 「タイムアウト」エラー
                                resultCallback.timeoutError(t)
                            }
                            else -> {
                                // ここへ来た場合は想定外のエラー
                                resultCallback.unexpectedError(t)
                            }
                        }
                    }
                }
        )
    }
}
