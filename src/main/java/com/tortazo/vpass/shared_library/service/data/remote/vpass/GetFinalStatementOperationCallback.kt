/*
 * After the card operation update reports back, it repeats getFinalStatement with the stored key
 * and page, and hands over the DetailResultCallback the base class also holds.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

class GetFinalStatementOperationCallback(private val api: CreditCardAPI,
                                         private val resultCallback: CreditCardAPI.DetailResultCallback, private val key: String, private val page: Int) : VpassAPI.UpdateOperationCardResultCallbackForAPI(
        resultCallback) {

    override fun onOperationUpdated(completed: Boolean?) {
        api.getFinalStatement(key, page, resultCallback)
    }
}
