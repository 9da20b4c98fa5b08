/*
 * Adapts VpassCallback events to a NextMonthBillingResultCallback and tags the month-specific ones
 * with the requested display month. The one-element responded array is shared with whoever built
 * this object, so that party can read whether an answer came. Each handler except onSessionExpired
 * and onCancel sets the flag before it forwards the event.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import com.tortazo.vpass.shared_library.service.model.TopCard
import java.io.IOException

// responded[0] is set once any result other than the two ignored ones arrives
class GetNextMonthBillingVpassCallback(private val responded: BooleanArray, private val callback: CreditCardAPI.NextMonthBillingResultCallback, private val month: TopCard.DisplayMonth) : VpassCallback {

    override fun onSessionExpired(message: String?) {}

    override fun onCancel(message: String?) {}

    override fun networkError(error: IOException) {
        responded[0] = true
        callback.onNextMonthNetworkError(error, month)
    }

    override fun timeoutError(e: Throwable) {
        responded[0] = true
        callback.onNextMonthTimeoutError(e, month)
    }

    override fun unexpectedError(e: Throwable?) {
        responded[0] = true
        // An unexpected error, possibly null, is forwarded as onNextMonthTimeout with the month,
        // not through an error method.
        callback.onNextMonthTimeout(e, month)
    }

    /**
     * A start event also sets responded[0], so a request that has only started already counts as
     * answered.
     */
    override fun onStart() {
        responded[0] = true
        callback.onStart()
    }

    override fun onSuccess(message: String) {
        responded[0] = true
        callback.onNextMonthWithPeriod(message, month)
    }

    override fun onError(message: String?) {
        responded[0] = true
        callback.onError(message)
    }

    override fun onNetworkError(message: String?) {
        responded[0] = true
        callback.onNetworkError(message)
    }

    override fun onFailure(message: String) {
        responded[0] = true
        // onFailure maps to onNextMonthPeriodFound, and onTimeout below maps to onNextMonthNoData,
        // each passing the month along.
        callback.onNextMonthPeriodFound(message, month)
    }

    override fun onTimeout(message: String) {
        responded[0] = true
        callback.onNextMonthNoData(message, month)
    }
}
