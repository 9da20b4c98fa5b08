/*
 * Requests the phone number used for authentication with two caller values, stores the result
 * locally and reports it through a callback. A successful HTTP status replaces the stored
 * AuthenticationPhoneNumber through the DAO with one copied from the response bean, then passes it
 * to onSuccess. Any other status is parsed as an error body and tried in a fixed order. First come
 * the business and failure errors under result codes "8" and "9", where one error key is treated
 * as a duplicate. Then come the validation errors under code "1", and last handleError. Transport
 * failures are sorted as in the other request classes, and callers reach the class only through
 * the lazily built companion instance.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import android.text.Html
import com.google.android.gms.common.util.CollectionUtils
import com.tortazo.vpass.shared_library.service.data.local.AuthenticationPhoneNumberDAO
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.AuthenticationPhoneNumberRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.AuthenticationPhoneNumberResponse
import com.tortazo.vpass.shared_library.service.model.AuthenticationPhoneNumber
import io.realm.internal.Util
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/**
 * 認証用電話番号通知API
 */
class AuthenticationPhoneNumberAPI private constructor() : VpassAPI() {
    /**
     * 認証用電話番号通知
     *
     *
     * @param firstRequestParam  リクエストの第1パラメータ
     * @param secondRequestParam リクエストの第2パラメータ
     * @param resultCallback     処理結果コールバック
     */
    fun requestAuthenticationPhoneNumber(firstRequestParam: String?,
                                         secondRequestParam: String?,
                                         resultCallback: AuthenticationPhoneNumberCallback) {
        // The two values go into the request in the order given, and either may be null.
        val request = AuthenticationPhoneNumberRequest(firstRequestParam, secondRequestParam)
        service.getAuthenticationPhoneNumber(apiVersion, request).enqueue(object : Callback<AuthenticationPhoneNumberResponse?> {
            override fun onResponse(call: Call<AuthenticationPhoneNumberResponse?>, response: Response<AuthenticationPhoneNumberResponse?>) {
                if (!checkMaintenanceResponse(response, resultCallback)) {
                    return
                }
                if (response.isSuccessful) {
                    // The stored data is cleared before the new record is saved, even when the
                    // response bean turns out to be missing.
                    AuthenticationPhoneNumberDAO.getInstance()!!.deleteAuthenticationPhoneNumber()
                    val authenticationPhoneNumber = AuthenticationPhoneNumber()
                    val content = response.body()?.body
                            ?.content
                            ?.googlePayPhoneAuthResultServiceBean

                    // Each field is copied from content, so a missing bean saves and returns an
                    // object whose four fields are all null.
                    authenticationPhoneNumber.verificationFlag = content?.verificationFlag
                    authenticationPhoneNumber.addVerificateDivision = content?.addVerificateDivision
                    authenticationPhoneNumber.callNumber = content?.callNumber
                    authenticationPhoneNumber.callMessage = content?.callMessage
                    AuthenticationPhoneNumberDAO.getInstance()!!.saveAuthenticationPhoneNumber(authenticationPhoneNumber)
                    resultCallback.onSuccess(authenticationPhoneNumber)
                } else {
                    // Holds the most recently converted message; a null message leaves the earlier
                    // text in place.
                    var errorMessageByResponseCode = ""
                    val converter: Converter<ResponseBody, AuthenticationPhoneNumberResponse> = VpassClient.instance!!
                            .getClient("")!!
                            .responseBodyConverter<AuthenticationPhoneNumberResponse>(
                                    AuthenticationPhoneNumberResponse::class.java, arrayOfNulls(0))
                    try {
                        // A null error body, an unparsable body, a null errorMessages list or a
                        // missing header all throw into the catch, which calls unexpectedError.
                        val errorResponse = converter.convert(response.errorBody()!!)
                        val vpassError = errorResponse?.body
                                ?.vpassError
                        val errorCode = vpassError?.errorCode
                        // Only result codes "8" and "9" enter the error-detail loop; any other
                        // code goes straight to the validation check.
                        if ("8" == errorResponse?.getResultCode() || "9" == errorResponse?.getResultCode()) {
                            val errorDetailList = errorResponse?.body?.vpassError?.errorDetails
                            if (!CollectionUtils.isEmpty(errorDetailList)) {

                                for (errorDetail in errorDetailList!!) {
                                    for (error in errorDetail.errorMessages!!) {
                                        if (error.message != null) {
                                            errorMessageByResponseCode = Html.fromHtml(error.message).toString()
                                        }
                                        // The branch depends only on the result and error codes,
                                        // so when it matches, the first message seen decides the
                                        // outcome. For example, with result "8", errorCode
                                        // "BUSINESS ERROR" and a first message keyed
                                        // "00.U366.E0000041", onDuplicateError fires; any other
                                        // key sends the message to onBusinessError. If errorCode
                                        // does not match, the loop keeps going and falls through
                                        // to the checks below.
                                        if ("8" == errorResponse?.getResultCode() && !Util.isEmptyString(errorCode) && "BUSINESS ERROR" == errorCode) {
                                            if ("00.U366.E0000041" == error.key) {
                                                resultCallback.onDuplicateError(errorMessageByResponseCode)
                                                return
                                            }
                                            resultCallback.onBusinessError(errorMessageByResponseCode)
                                            return
                                        } else if ("9" == errorResponse?.getResultCode() && !Util.isEmptyString(errorCode) && "FAILED" == errorCode) {
                                            resultCallback.onFailed(errorMessageByResponseCode)
                                            return
                                        }
                                    }
                                }
                            }
                        }
                        // For result code "1", the first non-null validation message across all
                        // beans goes to onValidationError, and null messages are skipped.
                        if ("1" == errorResponse?.getResultCode()) {
                            val validationErrors = errorResponse?.body?.validationErrors
                            if (!CollectionUtils.isEmpty(validationErrors)) {
                                for (validationErrorBean in validationErrors!!) {
                                    for (error in validationErrorBean.errorMessages!!) {
                                        if (error.message != null) {
                                            val validationErrorMessage = Html.fromHtml(error.message).toString()
                                            resultCallback.onValidationError(validationErrorMessage)
                                            return
                                        }
                                    }
                                }
                            }
                        }

                        // Reached when no specific callback has fired, for example code "8"
                        // without errorCode "BUSINESS ERROR". There is no early return for a
                        // missing vpassError and transitTo, so handleError runs whenever a header
                        // exists.
                        handleError(errorResponse?.body?.vpassError, errorResponse?.header ?: throw IOException("Error response has no header"), resultCallback)
                    } catch (e: Exception) {
                        resultCallback.unexpectedError(e)
                        return
                    }
                }
            }

            override fun onFailure(call: Call<AuthenticationPhoneNumberResponse?>, t: Throwable) {
                // NoConnectivityException is tested before IOException. It is itself an
                // IOException, so testing it later would report it as a timeout.
                if (t is NoConnectivityException) {
                    resultCallback.networkError(t)
                } else if (t is IOException) {
                    resultCallback.timeoutError(t)
                } else {
                    resultCallback.unexpectedError(t)
                }
            }
        })
    }

    /**
     * onDuplicateError and onValidationError are outcomes only this request can produce; the
     * network, timeout and unexpected error methods come through VpassCallback.
     */
    interface AuthenticationPhoneNumberCallback : VpassCallback {
        fun onSuccess(authenticationPhoneNumber: AuthenticationPhoneNumber?)

        fun onDuplicateError(message: String?)

        fun onBusinessError(errorMessageByResponseCode: String?)

        fun onFailed(errorMessageByResponseCode: String?)
        fun onValidationError(errorMessageByResponseCode: String?)
    }

    companion object {

        /**
         * Simple Singleton
         */
        var instance: AuthenticationPhoneNumberAPI? = null
            get() {
                // The first read builds the single object, later reads return that same object,
                // and the private setter stops other code from replacing it.
                if (field == null) {
                    field = AuthenticationPhoneNumberAPI()
                }
                return field
            }
            private set
    }
}
