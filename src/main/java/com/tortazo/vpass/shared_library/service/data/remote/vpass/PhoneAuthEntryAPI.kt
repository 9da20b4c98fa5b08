/*
 * Submits a phone number given in three parts, plus a function id, to the phone-auth-entry service
 * and reports the result through a PhoneAuthEntryCallback. On success, the returned auth details
 * are copied into a PhoneAuthEntry, saved through PhoneAuthEntryDAO after its deleteEntry call,
 * and passed to the callback. Failed HTTP responses are decoded and dispatched by result code: 8
 * and 9 go to the duplicate, business or failed handlers, 1 goes to onTimeout for one validation
 * key, and the rest go to handleError. Transport failures are split into network, timeout and
 * unexpected errors.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import android.text.Html
import com.google.android.gms.common.util.CollectionUtils
import com.tortazo.vpass.shared_library.service.data.local.PhoneAuthEntryDAO
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.PhoneAuthEntryRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.PhoneAuthEntryResponse
import com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry
import io.realm.internal.Util
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class PhoneAuthEntryAPI : VpassAPI() {
    companion object {
        private var instance: PhoneAuthEntryAPI? = null

        /**
         * This is read as a property rather than called. The instance is built on first access and
         * reused afterwards.
         */
        val getInstance: PhoneAuthEntryAPI?
            get() {
                if (PhoneAuthEntryAPI.instance == null) {
                    PhoneAuthEntryAPI.instance = PhoneAuthEntryAPI()
                }
                return PhoneAuthEntryAPI.instance
            }
    }

    fun requestPhoneAuthEntry(tel1: String,tel2: String, tel3: String, funcId: String, resultCallback: PhoneAuthEntryCallback) {
        val request: PhoneAuthEntryRequest = PhoneAuthEntryRequest(tel1, tel2, tel3, funcId)

        val call: Call<PhoneAuthEntryResponse> = this.service.getPhoneAuthEntry(this.apiVersion, request)
        call.enqueue(object : Callback<PhoneAuthEntryResponse?> {
            override fun onFailure(call: Call<PhoneAuthEntryResponse?>, t: Throwable) {
                // This is tested before IOException, so a NoConnectivityException reaches
                // networkError even if it is also an IOException.
                if (t is NoConnectivityException) {
                    resultCallback.networkError(t)
                } else if (t is IOException) {
                    resultCallback.timeoutError(t)
                } else {
                    resultCallback.unexpectedError(t)
                }
            }

           override  fun onResponse(call: Call<PhoneAuthEntryResponse?>, response: Response<PhoneAuthEntryResponse?>) {
                // A false result from the maintenance check ends handling, with no further
                // callback from this method.
                if (!this@PhoneAuthEntryAPI.checkMaintenanceResponse(response, resultCallback)) {
                    return
                }
                if (!response.isSuccessful) {
                    // The Retrofit client's converter decodes the raw error body into the same
                    // response type as a success body.
                    val converter: Converter<ResponseBody, PhoneAuthEntryResponse?> = VpassClient.instance!!
                        .getClient("")!!
                        .responseBodyConverter<PhoneAuthEntryResponse?>(
                            PhoneAuthEntryResponse::class.java,
                            arrayOfNulls<Annotation>(0)
                        )
                    // Any exception here, including a missing error body or header, is reported
                    // to the callback as unexpected.
                    try {
                        val errorResponse: PhoneAuthEntryResponse? = converter.convert(response.errorBody()!!)

                        // Holds the last decoded message text. It stays empty while every message
                        // seen has a null text, and an earlier text carries over when a later
                        // message's text is null.
                        var content: String = ""
                        val errorBody = errorResponse?.body
                        val vpassError = errorBody?.vpassError
                        val errorCode = vpassError?.errorCode

                        // Result codes 8 and 9 carry their messages in the error details
                        if (errorResponse?.getResultCode() == "8" || errorResponse?.getResultCode() == "9") {
                            if (!CollectionUtils.isEmpty(errorBody?.vpassError?.errorDetails)) {
                                errorBody?.vpassError?.errorDetails?.let { list ->
                                    for (item in list) {
                                        // A detail whose errorMessages is null makes the !! throw,
                                        // which ends in unexpectedError through the catch.
                                        for (msg in item.errorMessages!!) {
                                            msg.message?.let {
                                                content = Html.fromHtml(it).toString()
                                            }
                                            // Every matching branch returns, so when the codes
                                            // pair up, only the first message decides the outcome.
                                            // For example, result code 8 with error code BUSINESS
                                            // ERROR sends key 00.U373.E0000033 to onDuplicateError
                                            // and any other key to onBusinessError. If the codes
                                            // do not pair up, the loops finish with no callback
                                            // and control falls through to handleError.
                                            if (errorResponse?.getResultCode() == "8" && !Util.isEmptyString(errorCode) && errorCode == "BUSINESS ERROR") {
                                                if (msg.key == "00.U373.E0000033") {
                                                    resultCallback.onDuplicateError(content)
                                                    return
                                                } else {
                                                    resultCallback.onBusinessError(content)
                                                    return
                                                }
                                            }
                                            // Result code 9 needs error code FAILED. In that case
                                            // the first message's HTML-stripped text goes to
                                            // onFailed, or an empty string if that text is null.
                                            if (errorResponse?.getResultCode() == "9" && !Util.isEmptyString(errorCode) && errorCode == "FAILED") {
                                                resultCallback.onFailed(content)
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }


                        if (errorResponse?.getResultCode() == "1") {
                            if (!CollectionUtils.isEmpty(errorResponse?.body?.validationErrors)) {
                                errorResponse?.body?.validationErrors?.let { list ->
                                    for (item in list) {
                                        for (msg in item.errorMessages!!) {
                                            val content: String? = msg.message
                                            // All validation messages are scanned. The first one
                                            // with this key and a non-null message goes to
                                            // onTimeout with its HTML stripped; if none matches,
                                            // control falls through to handleError.
                                            if (msg.key == "00.U373.E0000001" && content != null) {
                                                resultCallback.onTimeout(Html.fromHtml(content).toString())
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // This is reached for any case not returned above. A null header makes the
                        // !! throw, and the catch reports unexpectedError.
                        handleError(errorResponse?.body?.vpassError, errorResponse?.header!!, resultCallback)
                    } catch (e: Exception) {
                        resultCallback.unexpectedError(e)
                    }
                } else {
                    // deleteEntry runs before the new entry is built and saved, so the save always
                    // follows the delete.
                    PhoneAuthEntryDAO.getInstance()!!.deleteEntry()
                    val entry = PhoneAuthEntry()

                    // If any level of the body is missing, serviceBean is null, and the entry is
                    // still saved and reported with all four fields null.
                    val serviceBean: PhoneAuthEntryResponse.VpassBody.Content.ServiceBean? = response.body()?.body?.content?.serviceBean
                    entry.phoneAuthTimeLimit = serviceBean?.phoneAuthTimeLimit
                    entry.authPhoneNumber = serviceBean?.authPhoneNumber
                    entry.authPhoneNumberWithHyphen = serviceBean?.authPhoneNumberWithHyphen
                    entry.callMessage = serviceBean?.callMessage

                    PhoneAuthEntryDAO.getInstance()!!.saveEntry(entry)
                    resultCallback.onPhoneAuthEntrySuccess(entry)
                }
            }
        })
    }

    /* ===============
 * Sub-Interface
 * =============== */
    interface PhoneAuthEntryCallback : VpassCallback {
        /**
         * Called on a business error whose message key is 00.U373.E0000033
         *
         * @param content The error message text
         */
        fun onDuplicateError(content: String?)

        /**
         * Called when the phone auth entry request succeeds
         *
         * @param entry The stored phone auth entry
         */
        fun onPhoneAuthEntrySuccess(entry: PhoneAuthEntry?)

        /**
         * Called for result code 9 with error code FAILED, with the HTML-stripped message text.
         */
        fun onFailed(content: String?)

        /**
         * Called for result code 8 with error code BUSINESS ERROR when the message key is not the
         * duplicate key.
         */
        fun onBusinessError(content: String?)

    }
}
