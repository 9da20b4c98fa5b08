package com.tortazo.vpass.shared_library.service.data.remote.vpass

import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.UsageLimit

/**
 * Forwards usage-limit events to the wrapped callback. flag only changes how timeouts are
 * reported.
 */
class GetUsageLimitBaseCallback(callback: CreditCardAPI.UsageLimitCallback, private val flag: Boolean) : CreditCardAPI.BaseUsageLimitCallback(callback) {

    override fun onUsageLimitLoaded(limit: UsageLimit?) {
        callback.onUsageLimitLoaded(limit)
    }

    override fun onUsageLimitMailRegister(message: ErrorMessage?) {
        callback.onUsageLimitMailRegister(message)
    }

    override fun onUsageLimitTimeout(e: Throwable?) {
        callback.onUsageLimitTimeout(e)
    }

    override fun onUsageLimitMessage(s: String?) {
        callback.onUsageLimitMessage(s)
    }

    override fun onUsageLimitEntryBlocked(message: ErrorMessage?) {
        callback.onUsageLimitEntryBlocked(message)
    }

    override fun onUnknownError(s: String?) {
        // An unknown error reaches the caller as a usage-limit message.
        callback.onUsageLimitMessage(s)
    }

    override fun onTimeout(s: String?) {
        // When flag is set, the timeout text is replaced by an empty string, so s never reaches
        // the caller.
        if (flag)
            callback.onTimeout("")
        else
            callback.onTimeout(s)
    }
}
