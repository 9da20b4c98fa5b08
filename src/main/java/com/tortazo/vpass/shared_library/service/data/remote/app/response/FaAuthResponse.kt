/*
 * Parses the login reply of another authentication path, whose data block carries many account and
 * status flags beside the shared login fields. Only transit_to and the main-card flag are read
 * here; the rest are kept for callers. isSuccess() rejects the delete page before applying the
 * base rules. buildErrorMessage() follows the same transit mapping as the other login reply, with
 * the same strings and codes, and falls back to the base mapping by type.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.model.ErrorMessage

class FaAuthResponse : AppResponse() {
    @Expose
    @SerializedName(value = "data")
    var data: Data? = null

    /**
     * Fields map one to one onto JSON keys through SerializedName, mixing snake_case and camelCase
     * keys; absent keys stay null.
     */
    inner class Data {
        @Expose
        @SerializedName(value = "creditApplicationStatus")
        var creditApplicationStatus: String? = null

        @Expose
        @SerializedName(value = "main_card_change_propriety_flg")
        var mainCardChangeProprietyFlg: String? = null

        @Expose
        @SerializedName(value = "commonId")
        var commonId: String? = null

        @Expose
        @SerializedName(value = "push_existence_flg")
        var pushExistenceFlg: Int? = null

        @Expose
        @SerializedName(value = "bankAccountStatus")
        var bankAccountStatus: String? = null

        @Expose
        @SerializedName(value = "debitFlg")
        var debitFlg: String? = null

        @Expose
        @SerializedName(value = "login_token")
        var loginToken: String? = null

        @Expose
        @SerializedName(value = "main_card_select_key")
        var mainCardSelectKey: String? = null

        @Expose
        @SerializedName(value = "confirm_mail_token")
        var confirmMailToken: String? = null

        @Expose
        @SerializedName(value = "prepaidFlg")
        var prepaidFlg: String? = null

        @Expose
        @SerializedName(value = "transit_to")
        var transitTo: String? = null

        @Expose
        @SerializedName(value = "vpassFlg")
        var vpassFlg: Int? = null

        @Expose
        @SerializedName(value = "debitApplicationStatus")
        var debitApplicationStatus: String? = null

        @Expose
        @SerializedName(value = "creditFlg")
        var creditFlg: String? = null

        @Expose
        @SerializedName(value = "multiStatus")
        var multiStatus: Int? = null

        @Expose
        @SerializedName(value = "fpayApplicationStatus")
        var fpayApplicationStatus: String? = null

        @Expose
        @SerializedName(value = "fpayStatus")
        var fpayStatus: String? = null

        @Expose
        @SerializedName(value = "faErrorFlg")
        var faErrorFlg: Int? = null

        @Expose
        @SerializedName(value = "directFlg")
        var directFlg: Int? = null

        /**
         * Missing transit_to counts as allowed; only a value containing the delete page name
         * returns false.
         */
        fun isTransitAllowed(): Boolean {
            return transitTo?.contains("LoginDelete_index.html") != true
        }
    }

    /**
     * Unlike the other login reply, a missing data block gives false here instead of failing, and
     * the transit check runs before the status check.
     */
    override fun isSuccess(): Boolean {
        return data?.isTransitAllowed() == true
                && super.isSuccess()
    }

    override fun buildErrorMessage(): ErrorMessage {
        // A reply that passed the base rules got here only through its transit page or a missing
        // data block, so transit_to decides the message.
        if (super.isSuccess()) {
            val errorMessage = ErrorMessage()
            val context = BaseClient.context

            // Each transit message gets the formatted URL with the app key; the fall-through path
            // returns a different object.
            errorMessage.detailMessage =
                String.format(
                    context.getString(R.string.tortazo_force_login_url),
                    BaseClient.appKey
                )

            // Requires both data and transit_to to be present; the checks run in order, so a value
            // naming both the first-login and delete pages takes the first-login branch.
            if (data?.transitTo!!.contains("LoginFirst_index.html")) {
                // The flag is compared as a string; "0" and "1" pick different footers with the
                // same browser action and code 5.
                if (data?.mainCardChangeProprietyFlg == "0") {
                    errorMessage.footer = context.getString(R.string.error_login_first)
                    errorMessage.setSummaryWithErrorCode(
                        context.getString(R.string.action_open_browser),
                        5
                    )
                    return errorMessage
                } else if (data?.mainCardChangeProprietyFlg == "1") {
                    errorMessage.footer =
                        context.getString(R.string.error_login_first_change_main_card)
                    errorMessage.setSummaryWithErrorCode(
                        context.getString(R.string.action_open_browser),
                        5
                    )
                    return errorMessage
                }
            } else if (data?.transitTo!!.contains("LoginUpdate_index.html")) {
                errorMessage.footer = context.getString(R.string.error_login_update)
                errorMessage.setSummaryWithErrorCode(
                    context.getString(R.string.action_open_browser),
                    5
                )
                return errorMessage
            } else if (data?.transitTo!!.contains("LoginDelete_index.html")) {
                errorMessage.footer = context.getString(R.string.error_login_delete)
                errorMessage.setSummaryWithErrorCode(
                    context.getString(R.string.action_open_vpass),
                    5
                )
                return errorMessage
            }
        }

        // Reached when the base rules failed or no transit page matched; it then maps by type.
        return super.buildErrorMessage()
    }
}
