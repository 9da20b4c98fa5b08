/*
 * After the card operation update reports back, it repeats getUsageStatement with the stored key
 * and page, and passes the DetailResultCallback that was also given to the base class.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

class GetUsageStatementOperationCallback(private val api: CreditCardAPI,
                                         private val resultCallback: CreditCardAPI.DetailResultCallback,
                                         private val key: String,
                                         private val page: Int) : VpassAPI.UpdateOperationCardResultCallbackForAPI(resultCallback) {

    override fun onOperationUpdated(completed: Boolean?) {
        api.getUsageStatement(key, page, resultCallback)
    }
}
