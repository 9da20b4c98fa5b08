/*
 * Once the card operation update reports back, it reissues getAllUsageStatement with the stored
 * key and page, and passes the same AllDetailResultCallback that was given to the base class.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

class GetAllUsageStatementOperationCallback(private val api: CreditCardAPI,
                                            private val resultCallback: CreditCardAPI.AllDetailResultCallback,
                                            private val key: String,
                                            private val page: Int) : VpassAPI.UpdateOperationCardResultCallbackForAPI(resultCallback) {

    override fun onOperationUpdated(completed: Boolean?) {
        api.getAllUsageStatement(key, page, resultCallback)
    }
}
