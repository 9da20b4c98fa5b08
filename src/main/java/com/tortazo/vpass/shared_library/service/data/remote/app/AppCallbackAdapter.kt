/*
 * Turns the generic AppCallback outcomes of one request into calls on a shared
 * TransactionResultCallback, so several requests can report to one listener. Transport errors
 * carry this adapter's index, which lets the listener tell the rows apart. A subclass supplies
 * only success(), and onComplete runs it.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import android.content.Context
import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import java.io.IOException

/**
 * Reports the AppCallback outcomes of one transaction request to a DirectAPI
 * TransactionResultCallback under the row index the caller supplied. Transport failures become
 * localized messages through onTransactionError, server errors go to onTransactionErrorMessage,
 * and onComplete calls success().
 */
abstract class AppCallbackAdapter(
    private val callback: DirectAPI.TransactionResultCallback,
    private val index: Int,
    private val context: Context
) : AppCallback {

    abstract fun success()

    override fun networkError(e: IOException?) {
        // The message text is read from the given context's resources at the moment of the error.
        callback.onTransactionError(index, context.getString(R.string.error_network_message))
    }

    override fun timeoutError(t: Throwable?) {
        callback.onTransactionError(index, context.getString(R.string.error_timeout_message))
    }

    override fun unexpectedError(t: Throwable?) {
        callback.onTransactionError(index, context.getString(R.string.error_unexpected_message))
    }

    override fun onComplete() {
        // Only onComplete leads to success; no error path calls it.
        success()
    }

    override fun onServerError(e: ErrorMessage) {
        // Unlike the transport errors, this call carries no index.
        callback.onTransactionErrorMessage(e)
    }
}
