/*
 * Handles the reply to the multi-card service request and routes its outcome to a
 * MultiCardLoginDeleteCallBack. Transport failures are sorted by exception type, as in
 * ExecuteMultiCardDeleteCallback. When a successful reply's service bean reports
 * isMulticardServiceableCardIsOne, the delete is started through executeMultiCardDelete with the
 * same callback and LoginData. Otherwise onDeleteMessage receives an ErrorMessage built from
 * string resources. HTML replies, missing content and error bodies that carry an error or
 * transition are all reported as onDeleteSuccess.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.MultiCardServiceResponse
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.LoginData
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class GetMultiCardsServiceDeleteCallback(private val callback: CreditCardAPI.MultiCardLoginDeleteCallBack, private val api: CreditCardAPI, private val loginData: LoginData) : Callback<MultiCardServiceResponse> {

    override fun onFailure(call: Call<MultiCardServiceResponse>, t: Throwable) {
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
        // Checked before the status code, so an HTML page counts as success even on an error
        // status.
        if (contentType.contains("text/html")) {
            callback.onDeleteSuccess()
            return
        }

        if (response.isSuccessful) {
            val body = response.body()?.body
            val content = body?.content
            val serviceBean = content?.multicardComResponseServiceBean
            // A reply with no body, content or service bean skips the delete and is reported as
            // success.
            if (content != null && serviceBean != null) {
                if (serviceBean.isMulticardServiceableCardIsOne) {
                    api.executeMultiCardDelete(callback, loginData)
                } else {
                    val errorMessage = ErrorMessage()
                    val context = BaseClient.context
                    // The force-login URL resource is used as a format pattern, with
                    // BaseClient.appKey passed as its argument.
                    val detailMessage = String.format(context.getString(R.string.tortazo_force_login_url), BaseClient.appKey)
                    errorMessage.detailMessage = detailMessage
                    errorMessage.footer = BaseClient.context.getString(R.string.error_login_delete)
                    errorMessage.setSummaryWithErrorCode(context.getString(R.string.action_open_vpass), 5)
                    callback.onDeleteMessage(errorMessage)
                }
            } else {
                callback.onDeleteSuccess()
            }
        } else {
            // Needs VpassClient.instance and its client to be set, because these !! are evaluated
            // outside the try.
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
            } catch (ignored: Exception) {
                // Here a parse failure, or a missing error body, counts as success, whereas
                // ExecuteMultiCardDeleteCallback reports it as a timeout.
                callback.onDeleteSuccess()
            }
        }
    }
}
