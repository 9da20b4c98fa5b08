/*
 * Asks the remote service for the phone authentication result and reports it through
 * CertifyPhoneAuthCallback. certifyPhoneAuth enqueues an asynchronous request, and a successful
 * response passes callResult to onResult. An unsuccessful response is parsed from its error body;
 * for result codes 8 and 9 it is routed to the business-error or failure callbacks by error code
 * and message key. Other errors go to handleError from VpassAPI, and any exception during parsing
 * becomes unexpectedError.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import android.text.Html
import com.google.android.gms.common.util.CollectionUtils
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.CertifyPhoneAuthRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.CertifyPhoneAuthResponse
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.VpassError
import io.realm.internal.Util
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CertifyPhoneAuthAPI : VpassAPI() {
    companion object {
        private var instance: CertifyPhoneAuthAPI? = null
        /**
         * Creates the shared instance on the first call; every later call returns the same object.
         */
        fun obtain(): CertifyPhoneAuthAPI {
            if(instance == null)
                instance = CertifyPhoneAuthAPI()
            return instance!!
        }
    }

    /**
     * onResult carries callResult from a successful response. The other three carry a plain-text
     * message taken from the error body's details.
     */
    interface CertifyPhoneAuthCallback : VpassCallback {
        fun onResult(certifyPhoneAuthStatus: String?)
        fun onFailed(errorMessage: String?)
        fun onBusinessError(errorMessage: String?)
        fun onSpecificBusinessError(errorMessage: String?)
    }

    fun certifyPhoneAuth(
        resultCallback: CertifyPhoneAuthCallback,
    ) {
        val certifyPhoneAuthRequest =
            CertifyPhoneAuthRequest()

        // The request is built with no arguments, and the outcome reaches resultCallback
        // asynchronously.
        service.getCertifyPhoneAuth(apiVersion, certifyPhoneAuthRequest)
            .enqueue(object : Callback<CertifyPhoneAuthResponse> {
                override fun onFailure(call: Call<CertifyPhoneAuthResponse>, t: Throwable) {
                    // NoConnectivityException is tested before IOException because it is itself an
                    // IOException and would otherwise be reported as a timeout.
                    when (t) {
                        is NoConnectivityException -> resultCallback.networkError(t)
                        is IOException -> resultCallback.timeoutError(t)
                        else -> resultCallback.unexpectedError(t)

                    }
                }

                override fun onResponse(
                    call: Call<CertifyPhoneAuthResponse>,
                    response: Response<CertifyPhoneAuthResponse>,
                ) {
                    // A false result means the maintenance case has been handled, so processing
                    // stops.
                    if (!checkMaintenanceResponse(response, resultCallback)) {
                        return
                    }

                    if (!response.isSuccessful) {
                        val converter =
                            VpassClient.instance!!.getClient("")!!.responseBodyConverter<CertifyPhoneAuthResponse>(
                                CertifyPhoneAuthResponse::class.java,
                                arrayOf<Annotation>()
                            )
                        try {
                            val certifyPhoneAuthResponse =
                                converter.convert(response.errorBody()!!)

                            val vpassError = certifyPhoneAuthResponse?.body?.vpassError
                            val errorCode = vpassError?.errorCode
                            // The message stays empty unless some error message has non-null text.
                            // Any HTML in that text is reduced to plain text below.
                            var message = ""

                            // Result codes 8 and 9 carry messages that are reported through dedicated callbacks
                            if("8" == certifyPhoneAuthResponse?.getResultCode() || "9" == certifyPhoneAuthResponse?.getResultCode()) {
                                if (!CollectionUtils.isEmpty(certifyPhoneAuthResponse?.body?.vpassError?.errorDetails)) {
                                    val errorDetails =
                                        certifyPhoneAuthResponse?.body?.vpassError?.errorDetails
                                    var errorMessages: List<VpassError.ErrorMessage>
                                    // Each matching branch below returns at once, so the first
                                    // error message whose error code pairs with the result code
                                    // decides the outcome. A null errorMessages list throws and
                                    // ends in unexpectedError.
                                    for (details in errorDetails!!) {
                                        errorMessages = details.errorMessages!!
                                        for (errorMessage in errorMessages) {
                                            // A message with null text leaves the previous text,
                                            // or the empty string, in place, and that text is what
                                            // gets reported.
                                            if (errorMessage.message != null) {
                                                message =
                                                    Html.fromHtml(errorMessage.message).toString()
                                            }
                                            if ("8" == certifyPhoneAuthResponse?.getResultCode() && !Util.isEmptyString(
                                                    errorCode
                                                ) && "BUSINESS ERROR" == errorCode
                                            ) {
                                                // One specific message key gets its own callback.
                                                // Every other key under result 8 with BUSINESS ERROR
                                                // goes to onBusinessError.
                                                if ("00.U366.E0000102" == errorMessage.key) {
                                                    resultCallback.onSpecificBusinessError(message)
                                                    return
                                                } else {
                                                    resultCallback.onBusinessError(message)
                                                    return
                                                }

                                            } else if ("9" == certifyPhoneAuthResponse?.getResultCode() && !Util.isEmptyString(
                                                    errorCode
                                                ) && "FAILED" == errorCode
                                            ) {
                                                // Result 9 paired with error code FAILED ends here
                                                // with the converted message.
                                                resultCallback.onFailed(message)
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                            // This is reached when the result code is neither 8 nor 9, when no
                            // details exist, or when no message's error code matches its result
                            // code. A null header throws and ends in unexpectedError.
                            handleError(
                                certifyPhoneAuthResponse?.body?.vpassError,
                                certifyPhoneAuthResponse?.header!!,
                                resultCallback
                            )

                        } catch (e: Exception) {
                            // Any failure in parsing the error body is caught here.
                            resultCallback.unexpectedError(e)
                        }
                        return
                    }

                    val certifyPhoneAuthResponse = response.body()
                    // callResult is null when any part of the body is missing, and it is passed to
                    // onResult unchanged.
                    resultCallback.onResult(certifyPhoneAuthResponse?.body?.content?.serviceBean?.callResult)
                }
            })

    }

}
