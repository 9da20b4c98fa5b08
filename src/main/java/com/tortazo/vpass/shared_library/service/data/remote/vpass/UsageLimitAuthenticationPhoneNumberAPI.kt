/*
 * Asks the server for the phone number used for usage-limit authentication of a customer's card,
 * stores the result locally, and reports each outcome to a callback supplied by the caller. The
 * fetch method builds a request and queues it through the inherited service. The Retrofit callback
 * then sorts transport failures, maintenance responses, successes and error bodies. Error bodies
 * are parsed into the same response type, checked for result codes and message keys, and otherwise
 * passed to the inherited handleError. Instances come from the lazily created singleton in the
 * companion object.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import android.text.Html
import com.google.android.gms.common.util.CollectionUtils
import com.tortazo.vpass.shared_library.service.data.local.UsageLimitAuthenticationPhoneNumberDAO
import com.tortazo.vpass.shared_library.service.data.remote.APIClient
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.UsageLimitAuthenticationPhoneNumberRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.UsageLimitAuthenticationPhoneNumberResponse
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.ValidationErrors
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.VpassError
import com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationPhoneNumber
import io.realm.internal.Util
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor is private, so getInstance in the companion object is the only way to get an
 * instance.
 */
class UsageLimitAuthenticationPhoneNumberAPI private constructor() : VpassAPI() {
    /**
     * Because this extends VpassCallback, the networkError, timeoutError and unexpectedError calls
     * below go to the same object as the result methods declared here.
     */
    interface UsageLimitAuthenticationPhoneNumberCallback : VpassCallback {
        fun onSuccess(detail: UsageLimitAuthenticationPhoneNumber)
        fun onValidationError(message: String)
        fun onFailedError(message: String)
        fun onBusinessError(message: String)
        fun onSpecificBusinessError(message: String)
    }

    /**
     * All three arguments may be null and go straight into the request. The call returns at once,
     * and results arrive later on resultCallback.
     */
    fun fetchUsageLimitAuthenticationPhoneNumber(
        customerId: String?,
        last4NumberCard: String?,
        cardIssuerCode: String?,
        resultCallback: UsageLimitAuthenticationPhoneNumberCallback) {
        val request = UsageLimitAuthenticationPhoneNumberRequest(customerId, last4NumberCard, cardIssuerCode)

        service.getUsageLimitAuthenticationPhoneNumber(apiVersion, request)
            .enqueue(object : Callback<UsageLimitAuthenticationPhoneNumberResponse> {
                override fun onFailure(call: Call<UsageLimitAuthenticationPhoneNumberResponse>, t: Throwable) {
                    // NoConnectivityException goes to networkError, any other IOException to
                    // timeoutError, and any other Throwable to unexpectedError.
                    if (t is NoConnectivityException) {
                        resultCallback.networkError(t)
                    } else if (t is IOException) {
                        resultCallback.timeoutError(t)
                    } else {
                        resultCallback.unexpectedError(t)
                    }
                }

                override fun onResponse(
                    call: Call<UsageLimitAuthenticationPhoneNumberResponse>,
                    response: Response<UsageLimitAuthenticationPhoneNumberResponse>
                ) {
                    // When checkMaintenanceResponse returns false, this method does nothing
                    // further with the response.
                    if (!checkMaintenanceResponse(response, resultCallback)) {
                        return
                    }

                    if (response.isSuccessful) {
                        // Stored numbers are cleared before the new one is saved, so the store
                        // holds only the latest successful result.
                        UsageLimitAuthenticationPhoneNumberDAO.getInstance()!!.clearPhoneNumbers()

                        val phoneNumber = UsageLimitAuthenticationPhoneNumber()
                        // Each field is read through the same safe-call chain. A missing body or
                        // any missing level leaves that field null instead of throwing, so an
                        // empty success body still saves and reports an object with null fields.
                        phoneNumber.verificationFlag = response.body()?.getBody()?.getContent()?.getUsageAppliLimitPhoneAuthRequestResponseServiceBean()?.getVerificationFlag()
                        phoneNumber.addVerificateDivision = response.body()?.getBody()?.getContent()?.getUsageAppliLimitPhoneAuthRequestResponseServiceBean()?.getAddVerificateDivision()
                        phoneNumber.callNumber = response.body()?.getBody()?.getContent()?.getUsageAppliLimitPhoneAuthRequestResponseServiceBean()?.getCallNumber()
                        phoneNumber.callMessage = response.body()?.getBody()?.getContent()?.getUsageAppliLimitPhoneAuthRequestResponseServiceBean()?.getCallMessage()

                        UsageLimitAuthenticationPhoneNumberDAO.getInstance()!!.savePhoneNumber(phoneNumber)
                        resultCallback.onSuccess(phoneNumber)
                    } else {
                        val errorBody: ResponseBody

                        // Builds a converter from the client returned for an empty string. The
                        // error body is parsed with it into the same response type a success uses.
                        val retrofit = VpassClient.instance!!.getClient("")
                        val converter = retrofit!!.responseBodyConverter<UsageLimitAuthenticationPhoneNumberResponse>(
                            UsageLimitAuthenticationPhoneNumberResponse::class.java,
                            arrayOfNulls(0)
                        )

                        try {
                            // A null error body fails this assertion, and the catch below reports
                            // it through unexpectedError.
                            errorBody = response.errorBody()!!
                            val errorResponse = converter.convert(errorBody)
                            val vpassError: VpassError? = errorResponse?.getBody()?.getVpassError()
                            val errorCode: String? = vpassError?.errorCode
                            // The message stays empty if no non-null message is found, and an
                            // empty string may then reach the callbacks below.
                            var errorMessage = ""

                            // Only result codes "8" and "9" walk the error details. Result code
                            // "1" walks the validation errors, and every other code goes straight
                            // to handleError.
                            if ("8" == errorResponse?.getResultCode() || "9" == errorResponse?.getResultCode()) {
                                if (!CollectionUtils.isEmpty(errorResponse?.getBody()?.getVpassError()?.getErrorDetails())) {
                                    for (detail: VpassError.ErrorDetail in errorResponse!!.getBody()?.getVpassError()?.getErrorDetails()!!) {
                                        for (messageItem: VpassError.ErrorMessage in detail.getErrorMessages()!!) {
                                            if (messageItem.getMessage() != null) {
                                                // Html.fromHtml strips markup, and each later
                                                // non-null message overwrites the one before.
                                                errorMessage = Html.fromHtml(messageItem.getMessage()).toString()
                                            }

                                            // The first message item that matches a branch ends
                                            // the method. For example, result code "8" with error
                                            // code "BUSINESS ERROR" and key "00.U385.E0000042"
                                            // goes to onSpecificBusinessError, and the same codes
                                            // with any other key go to onBusinessError. If no item
                                            // matches, the loops finish and control falls through
                                            // to handleError.
                                            if ("8" == errorResponse?.getResultCode() && !Util.isEmptyString(errorCode) && "BUSINESS ERROR" == errorCode) {
                                                // One message key is reported through its own callback
                                                if ("00.U385.E0000042" == messageItem.getKey()) {
                                                    resultCallback.onSpecificBusinessError(errorMessage)
                                                } else {
                                                    resultCallback.onBusinessError(errorMessage)
                                                }
                                                return
                                            } else if ("9" == errorResponse?.getResultCode() && !Util.isEmptyString(errorCode) && "FAILED" == errorCode) {
                                                resultCallback.onFailedError(errorMessage)
                                                return
                                            }
                                        }
                                    }
                                }
                            } else if ("1" == errorResponse?.getResultCode()) {
                                // Only the first validation message that is not null is reported,
                                // and items with a null message are skipped. If every message is
                                // null, control falls through to handleError.
                                if (!CollectionUtils.isEmpty(errorResponse?.getBody()?.getValidationErrors())) {
                                    for (validationError: ValidationErrors in errorResponse!!.getBody()?.getValidationErrors()!!) {
                                        for (messageItem: VpassError.ErrorMessage in validationError.getErrorMessages()!!) {
                                            if (messageItem.getMessage() != null) {
                                                errorMessage = Html.fromHtml(messageItem.getMessage()).toString()
                                                resultCallback.onValidationError(errorMessage)
                                                return
                                            }
                                        }
                                    }
                                }
                            }

                            // A response without a header throws an IOException here. It is caught
                            // below and reported through unexpectedError instead of reaching
                            // handleError.
                            handleError(errorResponse?.getBody()?.getVpassError(), errorResponse?.header ?: throw IOException("Error response has no header"), resultCallback)
                        } catch (e: Exception) {
                            // Catches converter failures, failed null assertions and the
                            // missing-header exception, and reports each one as unexpected.
                            resultCallback.unexpectedError(e)
                        }
                    }
                }
            })
    }

    companion object {
        private var instance: UsageLimitAuthenticationPhoneNumberAPI? = null

        /**
         * Creates the instance on the first call and returns that same instance on every later
         * call.
         */
        fun getInstance(): UsageLimitAuthenticationPhoneNumberAPI? {
            if (instance == null) {
                instance = UsageLimitAuthenticationPhoneNumberAPI()
            }

            return instance
        }
    }
}
