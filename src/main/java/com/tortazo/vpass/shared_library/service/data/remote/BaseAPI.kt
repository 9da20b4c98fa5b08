/*
 * Builds the ErrorMessage objects shown for failed requests from string resources reached through
 * BaseClient.context, so BaseClient.appInterface must already be set with a context. The network
 * and timeout variants start from the default message and replace only its title and footer, so
 * they keep its close-label summary with code 0.
 */
package com.tortazo.vpass.shared_library.service.data.remote

import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.service.model.ErrorMessage

open class BaseAPI {
    companion object {
        fun defaultError(): ErrorMessage {
            val errorMessage = ErrorMessage()
            errorMessage.title = "unexpected_error"
            val context = BaseClient.context
            errorMessage.footer = context.getString(R.string.error_vpass)
            errorMessage.setSummaryWithErrorCode(context.getString(R.string.action_close), 0)
            return errorMessage
        }

        fun networkError(): ErrorMessage {
            val errorMessage = defaultError()
            errorMessage.title = "network_error"
            errorMessage.footer =
                BaseClient.context.applicationContext.getString(R.string.error_network_message)
            return errorMessage
        }

        fun timeoutError(): ErrorMessage {
            val errorMessage = defaultError()
            errorMessage.title = "timeout_error"
            errorMessage.footer =
                BaseClient.context.applicationContext.getString(R.string.error_timeout_message)
            return errorMessage
        }

    }
}
