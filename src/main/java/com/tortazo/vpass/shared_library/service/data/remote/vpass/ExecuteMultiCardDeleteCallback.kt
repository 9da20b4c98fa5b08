/*
 * Turns the outcome of a multi-card delete request into calls on a MultiCardLoginDeleteCallBack.
 * Transport failures are sorted by exception type. An HTML reply counts as a delete success. A
 * successful status hands the stored LoginData back through onDeleteRequired. An error status has
 * its body parsed with the Retrofit converter from VpassClient, and is reported as success only
 * when that body carries an error or a transition.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.MultiCardServiceResponse
import com.tortazo.vpass.shared_library.service.model.LoginData
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class ExecuteMultiCardDeleteCallback(private val callback: CreditCardAPI.MultiCardLoginDeleteCallBack, private val loginData: LoginData) : Callback<MultiCardServiceResponse> {

    override fun onFailure(call: Call<MultiCardServiceResponse>, t: Throwable) {
        // NoConnectivityException is tested before IOException, so if it is itself an IOException
        // it still reaches onDeleteNetworkError rather than the timeout path.
        if (t is NoConnectivityException) {
            callback.onDeleteNetworkError(t)
        } else if (t is IOException) {
            callback.onDeleteTimeout(t)
        } else {
            callback.unexpectedError(t)
        }
    }

    override fun onResponse(call: Call<MultiCardServiceResponse>, response: Response<MultiCardServiceResponse>) {
        // A reply with no Content-Type header is not taken for an HTML page.
        val contentType = response.headers()["Content-Type"] ?: ""
        // The HTML test comes before the status check, so an HTML page ends as onDeleteSuccess
        // whatever its status code.
        if (contentType.contains("text/html")) {
            callback.onDeleteSuccess()
            return
        }

        if (response.isSuccessful) {
            callback.onDeleteRequired(loginData)
        } else {
            // Needs VpassClient.instance and its client to be set, because these !! sit outside
            // the try and would throw from onResponse.
            val vpassClient = VpassClient.instance!!
            val retrofit = vpassClient.getClient("")!!
            val converter: Converter<ResponseBody, MultiCardServiceResponse> =
                    retrofit.responseBodyConverter(MultiCardServiceResponse::class.java, arrayOfNulls<Annotation>(0))

            try {
                // Reported only when the error body carries an error or a header transition
                val errorResponse = converter.convert(response.errorBody()!!)
                if (errorResponse?.body?.vpassError != null || errorResponse?.header?.transitTo != null) {
                    callback.onDeleteSuccess()
                }
            } catch (e: Exception) {
                // A converter error, or a missing error body failing the !! inside the try, is
                // reported as a timeout.
                callback.onDeleteTimeout(e)
            }
        }
    }
}
