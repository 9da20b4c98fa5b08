/*
 * After the card operation update reports back, it repeats getNextMonthBilling with the stored
 * key, display month and page. It passes the same NextMonthBillingResultCallback the base class
 * was built with, so that callback receives the repeated request's results.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import com.tortazo.vpass.shared_library.service.model.TopCard

class GetNextMonthBillingOperationCallback(private val api: CreditCardAPI,
                                           private val resultCallback: CreditCardAPI.NextMonthBillingResultCallback,
                                           private val key: String,
                                           private val month: TopCard.DisplayMonth,
                                           private val page: Int) : VpassAPI.UpdateOperationCardResultCallbackForAPI(resultCallback) {

    override fun onOperationUpdated(completed: Boolean?) {
        api.getNextMonthBilling(key, month, page, resultCallback)
    }
}
