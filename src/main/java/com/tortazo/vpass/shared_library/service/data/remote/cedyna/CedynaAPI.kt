/*
 * Base for the Cedyna request classes. It builds the Retrofit service from CedynaClient and turns
 * a decoded response's answer code into either onAnswerOk or an ErrorMessage passed to onError. It
 * also supplies a fallback ErrorMessage. Subclasses call createService to send a request and then
 * pass the decoded body to handleResponse, and the CedynaCallback they give decides what success
 * and failure mean for that request.
 */
package com.tortazo.vpass.shared_library.service.data.remote.cedyna

import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.service.data.remote.BaseAPI
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaResponse
import com.tortazo.vpass.shared_library.service.model.CedynaLoginData
import com.tortazo.vpass.shared_library.service.model.ErrorMessage

open class CedynaAPI : BaseAPI() {

    /**
     * Because it extends CedynaCallback, an implementer also has to handle the answer and
     * transport callbacks, not just these two results.
     */
    interface ResultCallback : CedynaCallback {

        fun onSuccess(loginData: CedynaLoginData)

        fun onFailure(errorMessage: ErrorMessage)
    }

    /**
     * The !! throws if CedynaClient.instance is null; a null from getClient gives a null service
     * instead.
     */
    fun createService(): CedynaService? {
        return CedynaClient.instance!!.getClient(null)?.create(CedynaService::class.java)
    }

    /**
     * Used where no server text is available: the summary gets the close label with code 0, and
     * the footer gets the error_processing string.
     */
    fun createGenericError(): ErrorMessage {
        val errorMessage = ErrorMessage()

        errorMessage.setSummaryWithErrorCode(BaseClient.context.getString(R.string.action_close), 0)

        val message = BaseClient.context.applicationContext.getString(R.string.error_processing)
        errorMessage.footer = message

        return errorMessage
    }

    // Maps the answer code of a Cedyna response to the callback
    fun handleResponse(response: CedynaResponse?, callback: CedynaCallback) {
        // A null response leaves errorCode null, so it falls to the else branch, and onError gets
        // an ErrorMessage with no title, footer or summary.
        val errorCode = response?.answerCode
        val errorMessageText = response?.errorMessage
        val errorMessage = ErrorMessage()
        errorMessage.title = errorCode
        val context = BaseClient.context

        // Codes 01, 02, 03, 05 and 06 build the same dialog: the server text as footer and a close
        // summary. Code 04 adds a detail URL string and a login-button message with code 2, with
        // cancel as the summary. Any other code keeps only its title.
        when (errorCode) {
            "00" -> callback.onAnswerOk()
            "01" -> {
                errorMessage.footer = errorMessageText
                errorMessage.setSummaryWithErrorCode(context.getString(R.string.action_close), 0)
                callback.onError(errorMessage)
            }
            "02" -> {
                errorMessage.footer = errorMessageText
                errorMessage.setSummaryWithErrorCode(context.getString(R.string.action_close), 0)
                callback.onError(errorMessage)
            }
            "03" -> {
                errorMessage.footer = errorMessageText
                errorMessage.setSummaryWithErrorCode(context.getString(R.string.action_close), 0)
                callback.onError(errorMessage)
            }
            "04" -> {
                errorMessage.footer = errorMessageText

                errorMessage.detailMessage = context.getString(R.string.cedyna_id_top_url)
                errorMessage.setMessageWithCode(context.getString(R.string.label_button_login_invalid_id), 2)
                errorMessage.setSummaryWithErrorCode(context.getString(R.string.dialog_cancel_button_description), 0)

                callback.onError(errorMessage)
            }
            "05" -> {
                errorMessage.footer = errorMessageText
                errorMessage.setSummaryWithErrorCode(context.getString(R.string.action_close), 0)
                callback.onError(errorMessage)
            }
            "06" -> {
                errorMessage.footer = errorMessageText
                errorMessage.setSummaryWithErrorCode(context.getString(R.string.action_close), 0)
                callback.onError(errorMessage)
            }
            "07" -> {
                // This code drops the server's errorMessage text and reuses the generic processing
                // footer.
                errorMessage.footer = createGenericError().footer
                errorMessage.setSummaryWithErrorCode(context.getString(R.string.action_close), 0)
                callback.onError(errorMessage)
            }
            else -> callback.onError(errorMessage)
        }
    }
}
