/*
 * Asks the server for the usage-limit phone authentication result and hands the outcome to a
 * callback. requestCertifyPhoneAuth sends a request built with no arguments and returns at once. A
 * successful HTTP response passes only callResult to onCertifyPhoneAuthResult, and nothing is
 * stored. Error responses are parsed from the error body and routed by result code: 8 goes to the
 * business-error methods, 9 to onFailed, and everything else, including 1, to the inherited
 * handleError.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import android.text.Html
import com.google.android.gms.common.util.CollectionUtils
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.UsageLimitCertifyPhoneAuthRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.UsageLimitCertifyPhoneAuthResponse
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.VpassError
import io.realm.internal.Util
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Converter
import retrofit2.Response

/**
 * 利用可能額情報変更
 */
class UsageLimitCertifyPhoneAuthAPI private constructor() : VpassAPI() {
    /**
     * The single instance is created lazily on the first getInstance call, and every later call
     * returns that same object.
     */
    companion object {
        private var instance: UsageLimitCertifyPhoneAuthAPI? = null

        /**
         * インスタンスを生成する。
         *
         * @return インスタンス
         */
        fun getInstance(): UsageLimitCertifyPhoneAuthAPI? {
            if (instance == null) {
                instance = UsageLimitCertifyPhoneAuthAPI()
            }
            return instance
        }
    }

    /**
     * onCertifyPhoneAuthResult receives the raw callResult, which may be null.
     */
    interface UsageLimitCertifyPhoneAuthCallback : VpassCallback {
        fun onCertifyPhoneAuthResult(callResult : String?)
        fun onFailed(message : String?)
        fun onSpecificBusinessError(message: String?)
        fun onBusinessError(message: String?)
    }

    /**
     * The call is asynchronous, so outcomes reach resultCallback later from Retrofit's callback,
     * not before this method returns.
     */
    fun requestCertifyPhoneAuth(resultCallback: UsageLimitCertifyPhoneAuthCallback) {
        val request = UsageLimitCertifyPhoneAuthRequest()

        service.getUsageLimitCertifyPhoneAuth(apiVersion, request).enqueue(
            object : retrofit2.Callback<UsageLimitCertifyPhoneAuthResponse> {
                override fun onResponse(
                    call: Call<UsageLimitCertifyPhoneAuthResponse>,
                    response: Response<UsageLimitCertifyPhoneAuthResponse>
                ) {
                    // When checkMaintenanceResponse returns false, this response gets no further
                    // handling here.
                    if(!checkMaintenanceResponse(response, resultCallback)) {
                        return
                    }

                    if (response.isSuccessful) {
                        //業務正常
                        val callResult = response.body()?.body?.content?.usageAppliLimitPhoneAuthResultServiceBean?.callResult

                        resultCallback.onCertifyPhoneAuthResult(callResult)
                    } else {
                        val vpassClient = VpassClient.instance
                        // Retrofit leaves the body of a non-2xx response unparsed, so a converter
                        // for the same response type is fetched from the client to read errorBody.
                        val errorConverter: Converter<ResponseBody, UsageLimitCertifyPhoneAuthResponse> =
                                vpassClient!!.getClient("")!!
                                        .responseBodyConverter<UsageLimitCertifyPhoneAuthResponse>(
                                                UsageLimitCertifyPhoneAuthResponse::class.java,
                                                arrayOfNulls<Annotation>(0)
                                        )
                        // Any exception thrown while parsing or routing, including the null
                        // assertions below, is reported through unexpectedError.
                        try {
                            // エラー処理
                            val errorResponse: UsageLimitCertifyPhoneAuthResponse? =
                                errorConverter.convert(response.errorBody()!!)
                            val vpassError: VpassError? =
                                errorResponse?.body?.vpassError
                            val errorCode: String? = vpassError?.errorCode
                            var errorMessage = ""
                            // Apart from the key check, routing depends only on resultCode and
                            // errorCode. So the first entry either triggers a callback and
                            // returns, or every entry is skipped and handleError runs.
                            if ("8" == errorResponse?.getResultCode() || "9" == errorResponse?.getResultCode()) {
                                //＜失敗＞レスポンス受信後、resultCode=８,９の場合：業務的なエラーが発生、errorDetails配列にエラーメッセージを返却
                                val errorDetails: List<VpassError.ErrorDetail>? =
                                    errorResponse?.body?.vpassError?.errorDetails
                                // CollectionUtils.isEmpty is true for null as well as for an empty
                                // list, so errorDetails!! below cannot fail, but a null
                                // errorMessages list throws into the catch.
                                if (!CollectionUtils.isEmpty(errorDetails)) {
                                    for (errorDetail in errorDetails!!) {
                                        val errorMessages: List<VpassError.ErrorMessage>? =
                                            errorDetail.errorMessages
                                        for (entry in errorMessages!!) {
                                            // errorMessage is never reset, so an entry with a null
                                            // message keeps an earlier entry's text, or stays
                                            // empty if none came before.
                                            if (entry.message != null) {
                                                errorMessage =
                                                    Html.fromHtml(entry.message).toString()
                                            }
                                            if ("8" == errorResponse?.getResultCode() && (!Util.isEmptyString(
                                                            errorCode
                                                    ) && errorCode == "BUSINESS ERROR")
                                            ) {
                                                //resultCodeが８：業務エラー
                                                val netBuyErrorKey: String = "00.U385.E0000097"
                                                // Example: resultCode "8", errorCode "BUSINESS
                                                // ERROR" and a first entry whose key equals
                                                // netBuyErrorKey give onSpecificBusinessError with
                                                // that entry's message, while any other key gives
                                                // onBusinessError.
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
                                                // Only resultCode "9" paired with errorCode "FAILED"
                                                // reaches onFailed; with any other errorCode, every
                                                // entry hits continue.
                                                resultCallback.onFailed(errorMessage)
                                                return
                                            } else {
                                                continue
                                            }
                                        }

                                    }
                                }
                            }

                            // This runs for unmatched result codes, including 1, and when no entry
                            // produced a callback. A null header makes the !! throw, and the catch
                            // reports that through unexpectedError.
                            handleError(
                                errorResponse?.body?.vpassError,
                                errorResponse?.header!!,
                                resultCallback
                            )
                        } catch (e: Exception) {
                            resultCallback.unexpectedError(e)
                        }
                    }
                }

                override fun onFailure(
                    call: Call<UsageLimitCertifyPhoneAuthResponse>,
                    t: Throwable
                ) {
                    // NoConnectivityException is tested first, so it reaches networkError even if
                    // it is also an IOException. Every other IOException is reported as a timeout.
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
