/*
 * Wraps the common fields of a server reply, parsed from JSON by Gson, and turns a failed reply
 * into an ErrorMessage for the UI. Callers first ask isSuccess(); when it returns false,
 * buildErrorMessage() maps the reply's type onto resource strings, action labels and numeric
 * codes. Both methods read only the parsed fields, so the same instance gives the same answer each
 * time. Text comes from the shared BaseClient.context, which must be set before an error is built.
 * Subclasses widen both checks for their own payloads.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.common.AppInterface
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import java.net.HttpURLConnection

open class AppResponse {
    @Expose
    @SerializedName(value = "status")
    var statusCode: Int = 0

    @Expose
    @SerializedName(value = "description_sub")
    var descriptionSub: String? = null

    @Expose
    @SerializedName(value = "type")
    var type: String? = null

    @Expose
    @SerializedName(value = "button_name")
    var buttonName: String? = null

    @Expose
    @SerializedName(value = "link_url")
    var linkUrl: String? = null

    @Expose
    @SerializedName(value = "description")
    var description: String? = null

    /**
     * Success needs HTTP 200 and a type outside the five listed values; for example, status 200
     * with type "login_token_expired" is a failure, while status 200 with a null type passes.
     */
    open fun isSuccess(): Boolean {
        return statusCode == HttpURLConnection.HTTP_OK
                && type != "required_app_version_update"
                && type != "optional_app_version_update"
                && type != "login_invalid"
                && type != "login_token_expired"
                && type != "vpass_login_invalid"
    }

    /**
     * Sets the status to 403 so that any later isSuccess() call returns false, whatever the type.
     */
    fun markForbidden(isInterruptionAllowed: Boolean) {
        statusCode = 403
    }

    /**
     * Builds a fresh ErrorMessage on each call, choosing its content by type; the message always
     * comes back with enabled set to false.
     */
    open fun buildErrorMessage(): ErrorMessage {
        val errorMessage = ErrorMessage()

        val context = BaseClient.context

        when (this.type) {
            "required_app_version_update" -> {
                // 共通・強制アップデート
                errorMessage.footer =
                    context.getString(R.string.error_required_app_version_update)
                errorMessage.setSummaryWithErrorCode(
                    context.getString(R.string.action_goto_play_store),
                    1
                )

                // An empty or missing description_sub leaves detailMessage as ErrorMessage sets it
                // by default.
                if (!this.descriptionSub.isNullOrEmpty()) {
                    errorMessage.detailMessage = this.descriptionSub
                }

                errorMessage.enabled = false
            }
            "optional_app_version_update" -> {
                // 共通・任意アップデート
                errorMessage.footer =
                    context.getString(R.string.error_optional_app_version_update)

                // Only the label of code 4 depends on the app type; code 1 and the footer are the
                // same for every app.
                if (BaseClient.appType == AppInterface.Type.VJA) {
                    // VJAの場合は引数にキャンセルが入る
                    errorMessage.setMessageWithCode(
                        context.getString(R.string.action_cancel),
                        4
                    )
                } else {
                    errorMessage.setMessageWithCode(
                        context.getString(R.string.action_after),
                        4
                    )
                }
                errorMessage.setSummaryWithErrorCode(
                    context.getString(R.string.action_goto_play_store),
                    1
                )

                if (!this.descriptionSub.isNullOrEmpty()) {
                    errorMessage.detailMessage = this.descriptionSub
                }

                errorMessage.enabled = false
            }
            else -> {
                // Covers every other type, including null, so a 200 reply that failed only because
                // of markForbidden also lands here; the server's description wins over the generic
                // text.
                if (!this.description.isNullOrEmpty()) {
                    errorMessage.footer = this.description
                } else {
                    errorMessage.footer = context.getString(R.string.error_auth_common)
                }

                errorMessage.enabled = false
                errorMessage.setSummaryWithErrorCode(
                    context.getString(R.string.action_close),
                    3
                )
            }
        }

        return errorMessage
    }
}
