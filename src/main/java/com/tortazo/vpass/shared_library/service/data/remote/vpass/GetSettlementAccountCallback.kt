/*
 * Wraps a SettlementAccountCallback and collapses the events it receives onto the wrapped
 * callback's onSettlementError. Only onError and onNetworkError pass their message through.
 * onStart sends the fixed text "onSessionTimeout". onSettlementAccountLoaded does nothing. Every
 * other event, including onSettlementError itself, sends null.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import com.tortazo.vpass.shared_library.service.model.SettlementAccount
import java.io.IOException

class GetSettlementAccountCallback(private val callback: CreditCardAPI.SettlementAccountCallback) : CreditCardAPI.SettlementAccountCallback {
    override fun networkError(e: IOException?) {
        callback.onSettlementError(null)
    }

    override fun timeoutError(e: Throwable?) {
        callback.onSettlementError(null)
    }

    override fun unexpectedError(e: Throwable?) {
        callback.onSettlementError(null)
    }

    override fun onStart() {
        callback.onSettlementError("onSessionTimeout")
    }

    override fun onSuccess(message: String?) {
        callback.onSettlementError(null)
    }

    override fun onError(message: String?) {
        callback.onSettlementError(message)
    }

    override fun onNetworkError(message: String?) {
        callback.onSettlementError(message)
    }

    override fun onFailure(message: String?) {
        callback.onSettlementError(null)
    }

    override fun onTimeout(message: String?) {
        callback.onSettlementError(null)
    }

    /**
     * A loaded account leads to no call on the wrapped callback.
     */
    override fun onSettlementAccountLoaded(account: SettlementAccount?) {

    }

    override fun onSessionExpired(message: String?) {
        callback.onSettlementError(null)
    }

    override fun onSettlementError(message: String?) {
        // The incoming message is dropped, and null is forwarded instead.
        callback.onSettlementError(null)
    }

    override fun onCancel(message: String?) {
        callback.onSettlementError(null)
    }

}
