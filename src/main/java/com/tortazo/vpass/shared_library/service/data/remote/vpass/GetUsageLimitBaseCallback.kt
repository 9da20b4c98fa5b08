/*
 * Forwards usage-limit results unchanged to the wrapped UsageLimitCallback, which is also passed
 * to BaseUsageLimitCallback. Two overrides differ: onFailure is delivered as onUsageLimitMessage,
 * and onTimeout decides its text from the flag fixed at construction.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.UsageLimit

class GetUsageLimitBaseCallback(private val resultCallback: CreditCardAPI.UsageLimitCallback, private val flag: Boolean) : CreditCardAPI.BaseUsageLimitCallback(resultCallback) {

    override fun onUsageLimitLoaded(limit: UsageLimit?) {
        resultCallback.onUsageLimitLoaded(limit)
    }

    override fun onUsageLimitMailRegister(message: ErrorMessage?) {
        resultCallback.onUsageLimitMailRegister(message)
    }

    override fun onUsageLimitTimeout(e: Throwable?) {
        resultCallback.onUsageLimitTimeout(e)
    }

    override fun onUsageLimitMessage(message: String?) {
        resultCallback.onUsageLimitMessage(message)
    }

    override fun onUsageLimitEntryBlocked(message: ErrorMessage?) {
        resultCallback.onUsageLimitEntryBlocked(message)
    }

    override fun onFailure(message: String) {
        // Failure text goes down the usage-limit message path rather than to a failure handler on
        // the result callback.
        resultCallback.onUsageLimitMessage(message)
    }

    /**
     * With flag false, the message is passed through as it is, including null.
     */
    override fun onTimeout(message: String?) {
        // When flag is set, the timeout text is replaced by an empty string, so message never
        // reaches the caller.
        if (flag)
            resultCallback.onTimeout("")
        else
            resultCallback.onTimeout(message)
    }
}
