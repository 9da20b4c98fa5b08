/*
 * Asks the server whether two-factor authentication is usable for a function id, sending a hash of
 * the stored device id and a flag derived from the stored login option. The outcome goes to
 * UsableCheckCallback. The request is enqueued with Retrofit, transport failures are sorted by
 * exception type, and HTTP responses first pass the inherited maintenance check. A successful body
 * yields three flags from twoFactorAuthUsableCheckDisplayServiceBean. An error body is converted
 * into UsableCheckResponse and routed by result and error codes to the business, failed or timeout
 * callbacks, with handleError as the fallback.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import android.text.Html

import com.google.android.gms.common.util.CollectionUtils
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.UsableCheckRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.UsableCheckResponse
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.VpassError

import io.realm.internal.Util

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UsableCheckAPI : VpassAPI() {

    companion object {

        private var instance: UsableCheckAPI? = null

        /**
         * Creates the instance on the first call and hands back that same object on later calls.
         */
        fun getInstance(): UsableCheckAPI? {
            if (instance == null) {
                instance = UsableCheckAPI()
            }
            return instance
        }
    }

    /**
     * onSuccess receives the three flags as nullable strings, exactly as read from the response;
     * the inherited VpassCallback methods cover network, timeout and unexpected errors.
     */
    interface UsableCheckCallback : VpassCallback {
        fun onSuccess(smsAuthUseFlag: String?, phoneAuthUseFlag: String?, authedFlag: String?)
        fun onFailedError(message: String)
        fun onBusinessError(message: String)
    }

    fun requestUsableCheck(funcId: String, resultCallback: UsableCheckCallback) {

        // VpassPreference.getInstance() is asserted non-null with !!, so a null there throws
        // before any request is built.
        val deviceId = VpassPreference.getInstance()!!.deviceId
        // A missing device id is sent as a null hash; otherwise the stored id is replaced by
        // Utils.sha256Hex of it, so the raw id is not put in the request.
        val deviceIdHash = if (deviceId != null) Utils.sha256Hex(deviceId) else null
        // "1" only when the stored login option's value is "FINGER_PRINT"; any other value, or no
        // login option at all, gives "0".
        val authFlag = if ("FINGER_PRINT" == VpassPreference.getInstance()!!.loginOption?.value) "1" else "0"

        val request = UsableCheckRequest(funcId, deviceIdHash, authFlag)
        // enqueue returns at once, and one of the two methods of the object below runs later with
        // the outcome.
        val call = service.getUsableCheck(apiVersion, request)
        call.enqueue(object : Callback<UsableCheckResponse> {
            override fun onFailure(call: Call<UsableCheckResponse>, t: Throwable) {
                // Branches are tried in order, so NoConnectivityException is matched before the
                // general IOException branch; other IOExceptions count as timeouts and every other
                // throwable as unexpected.
                when (t) {
                    is NoConnectivityException -> {
                        resultCallback.networkError(t)
                    }
                    is IOException -> {
                        resultCallback.timeoutError(t)
                    }
                    else -> {
                        resultCallback.unexpectedError(t)
                    }
                }
            }

            override fun onResponse(call: Call<UsableCheckResponse>, response: Response<UsableCheckResponse>) {
                // When the inherited maintenance check returns false, this method reports nothing
                // further.
                if (!checkMaintenanceResponse(response, resultCallback)) {
                    return
                }

                if (!response.isSuccessful) {
                    val vpassClient = VpassClient.instance
                    var errorMessage = ""
                    // Retrofit leaves error bodies unconverted, so a UsableCheckResponse converter
                    // is taken from the client returned by getClient with an empty argument and
                    // applied by hand.
                    val retrofit = vpassClient!!.getClient("")
                    val converter = retrofit!!.responseBodyConverter<UsableCheckResponse>(
                        UsableCheckResponse::class.java,
                        arrayOfNulls(0)
                    )

                    val vpassError: VpassError?
                    var errorCode: String? = null
                    val errorResponse: UsableCheckResponse?
                    try {
                        errorResponse = converter.convert(response.errorBody()!!)
                        vpassError = errorResponse?.body?.vpassError
                        // Without a vpassError, errorCode stays null and every errorCode
                        // comparison below is false.
                        if (vpassError != null) {
                            errorCode = errorResponse?.body?.vpassError?.errorCode
                        }
                        // Result codes "8" and "9" report the first error message of the error details
                        if ("8" == errorResponse?.getResultCode()
                            || "9" == errorResponse?.getResultCode()) {
                            // A missing or empty errorDetails list skips this block, so control
                            // moves on to the result-code 1 check and then handleError.
                            if (!CollectionUtils.isEmpty(errorResponse?.body?.vpassError?.errorDetails)) {
                                for (errorDetail in errorResponse.body?.vpassError?.errorDetails!!) {
                                    for (entry in errorDetail.errorMessages!!) {
                                        if (entry.message != null) {
                                            // Html.fromHtml drops markup, e.g.
                                            // "<b>Unavailable</b>" becomes "Unavailable"; a null
                                            // message leaves the previous text in place.
                                            errorMessage = Html.fromHtml(entry.message).toString()
                                        }
                                        // Example: result "8" with errorCode "BUSINESS ERROR"
                                        // calls onBusinessError with the first entry's text, and
                                        // result "9" with "FAILED" calls onFailedError. Any other
                                        // pairing loops through every entry and falls through
                                        // without a callback.
                                        if ("8" == errorResponse.getResultCode()
                                            && !Util.isEmptyString(errorCode)
                                            && "BUSINESS ERROR" == errorCode) {
                                            resultCallback.onBusinessError(errorMessage)
                                            return
                                        } else if ("9" == errorResponse?.getResultCode()
                                            && !Util.isEmptyString(errorCode)
                                            && "FAILED" == errorCode) {
                                            resultCallback.onFailedError(errorMessage)
                                            return
                                        }
                                    }
                                }
                            }
                        }
                        // Result code "1" carries validation errors
                        if ("1" == errorResponse?.getResultCode()) {
                            if (!CollectionUtils.isEmpty(errorResponse.body?.validationErrors)) {
                                for (validationError in errorResponse.body?.validationErrors!!) {
                                    for (entry in validationError.errorMessages!!) {
                                        // Only an entry with this key and a non-null message is
                                        // reported, through onTimeout; the first match across all
                                        // validation errors wins, and without one, control reaches
                                        // handleError.
                                        if ("00.U373.E0000001" == entry.key
                                            && entry.message != null) {
                                            val message = Html.fromHtml(entry.message).toString()
                                            resultCallback.onTimeout(message)
                                            return
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when no branch above returned; vpassError may be null here.
                        handleError(vpassError, errorResponse?.header ?: throw IOException("Error response has no header"), resultCallback)
                    } catch (e: Exception) {
                        // Reached when the error body cannot be converted or has no header.
                        resultCallback.unexpectedError(e)
                    }
                } else {
                    // Each flag is null when the body or any object on the path to
                    // twoFactorAuthUsableCheckDisplayServiceBean is missing, and onSuccess is
                    // still called.
                    val smsAuthUseFlag = response.body()?.body?.content?.twoFactorAuthUsableCheckDisplayServiceBean?.smsAuthUseFlag
                    val phoneAuthUseFlag = response.body()?.body?.content?.twoFactorAuthUsableCheckDisplayServiceBean?.phoneAuthUseFlag
                    val authedFlag = response.body()?.body?.content?.twoFactorAuthUsableCheckDisplayServiceBean?.authedFlag
                    resultCallback.onSuccess(smsAuthUseFlag, phoneAuthUseFlag, authedFlag)
                }
            }
        })
    }
}
