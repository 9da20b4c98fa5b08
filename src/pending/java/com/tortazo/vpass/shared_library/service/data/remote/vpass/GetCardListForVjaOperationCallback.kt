package com.tortazo.vpass.shared_library.service.data.remote.vpass

/**
 * Once the operation card is updated, repeats the card-list request for the same callback.
 */
class GetCardListForVjaOperationCallback(private val api: CreditCardAPI,
                                         private val callback: CreditCardAPI.ListResultCallback) : VpassAPI.UpdateOperationCardResultCallbackForAPI(callback) {

    override fun onOperationUpdated(completed: Boolean?) {
        api.getCardListForVja(callback)
    }
}
