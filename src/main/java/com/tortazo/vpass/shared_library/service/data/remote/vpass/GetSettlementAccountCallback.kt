package com.tortazo.vpass.shared_library.service.data.remote.vpass

import com.tortazo.vpass.shared_library.service.model.SettlementAccount
import java.io.IOException

/**
 * Wraps a SettlementAccountCallback and routes every event to the wrapped onSettlementError. Only
 * onStart, onFailure2 and onNetworkError pass a non-null string.
 */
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
        // The start event is forwarded as the literal "onSessionTimeout" marker.
        callback.onSettlementError("onSessionTimeout")
    }

    override fun onSuccess(s: String?) {
        callback.onSettlementError(null)
    }

    override fun onError(s: String?) {
        callback.onSettlementError(s)
    }

    override fun onNetworkError(s: String?) {
        callback.onSettlementError(s)
    }

    override fun onFailure(s: String?) {
        callback.onSettlementError(null)
    }

    override fun onTimeout(s: String?) {
        callback.onSettlementError(null)
    }

    /**
     * A loaded account is not forwarded.
     */
    override fun onSettlementAccountLoaded(account: SettlementAccount?) {

    }

    override fun onSessionExpired(s: String?) {
        callback.onSettlementError(null)
    }

    override fun onSettlementError(s: String?) {
        callback.onSettlementError(null)
    }

    override fun onCancel(s: String?) {
        callback.onSettlementError(null)
    }

}
