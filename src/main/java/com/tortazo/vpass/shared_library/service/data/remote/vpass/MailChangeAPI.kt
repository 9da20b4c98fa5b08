/*
 * Sends a mail-change request built from two address strings through the service and apiVersion
 * inherited from VpassAPI, and reports the outcome asynchronously through a MailChangeCallback.
 * getInstance hands out one lazily created instance. Each response first passes the maintenance
 * check. Failed HTTP responses are then decoded from the error body and routed to handleError or
 * unexpectedError, while successful ones report the returned email.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.MailChangeRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.MailChangeResponse
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class MailChangeAPI : VpassAPI() {

    companion object {

        private var instance: MailChangeAPI? = null

        /* ===============
         * Getter
         * =============== */
        fun getInstance(): MailChangeAPI? {
            // The instance is created on the first call and the same object is returned
            // afterwards, so the result is non-null despite the nullable type.
            if (instance == null) {
                instance = MailChangeAPI()
            }
            return instance
        }

    }

    /* ===============
     * Public Methods
     * =============== */
    fun requestMailChange(email: String?, emailToConfirm: String?, mailChangeCallback: MailChangeCallback) {
        val request = MailChangeRequest(email, emailToConfirm)

        val call: Call<MailChangeResponse> = service.executeMailChange(apiVersion, request)
        call.enqueue(object : retrofit2.Callback<MailChangeResponse> {
            override fun onResponse(
                call: Call<MailChangeResponse>,
                response: Response<MailChangeResponse>
            ) {
                // When the maintenance check returns false, handling stops here and this method
                // makes no further callback.
                if (!checkMaintenanceResponse(response, mailChangeCallback)) {
                    return
                }

                if (!response.isSuccessful) {
                    // Retrofit leaves error bodies raw, so the client's converter decodes them
                    // into the same MailChangeResponse type as a success body.
                    val converter: Converter<ResponseBody, MailChangeResponse> = VpassClient.instance!!
                        .getClient("")!!
                        .responseBodyConverter<MailChangeResponse>(
                            MailChangeResponse::class.java,
                            arrayOf<Annotation>()
                        )
                    try {
                        val errorResponse = converter.convert(response.errorBody()!!)

                        // Only errors carrying a vpassError or a transit target are forwarded
                        if (errorResponse?.body?.vpassError != null || errorResponse?.header?.transitTo != null) {
                            // A transit target alone passes a null error. A vpassError with no
                            // header makes the !! throw, and the catch turns that into
                            // unexpectedError.
                            handleError(errorResponse.body?.vpassError, errorResponse.header!!, mailChangeCallback)
                        } else {
                            mailChangeCallback.unexpectedError(IllegalStateException("Unhandled error response: " + response.code()))
                        }
                    } catch (e: Exception) {
                        mailChangeCallback.unexpectedError(e)
                    }
                } else {
                    // If any level of the body is missing, the email is null, and it is still
                    // reported as a success.
                    val email: String? = response.body()?.body?.content?.serviceBean?.email
                    mailChangeCallback.onMailChangeSuccess(email)
                }
            }

            override fun onFailure(call: Call<MailChangeResponse>, t: Throwable) {
                // This is tested before IOException, so a NoConnectivityException reaches
                // networkError even if it is also an IOException. Other I/O failures count as
                // timeouts.
                if (t is NoConnectivityException) {
                    mailChangeCallback.networkError(t)
                } else if (t is IOException) {
                    mailChangeCallback.timeoutError(t)
                } else {
                    mailChangeCallback.unexpectedError(t)
                }
            }

        })
    }

    /* ===============
     * Sub-Interface
     * =============== */
    interface MailChangeCallback : VpassCallback {
        fun onMailChangeSuccess(email: String?)
    }

}
