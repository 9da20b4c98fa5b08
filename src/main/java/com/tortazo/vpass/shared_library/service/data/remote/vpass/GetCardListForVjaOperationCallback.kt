/*
 * Once the card operation update reports back, it requests the card list again through
 * getCardListForVja, using the ListResultCallback also handed to the base class.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

class GetCardListForVjaOperationCallback(private val api: CreditCardAPI,
                                         private val resultCallback: CreditCardAPI.ListResultCallback) : VpassAPI.UpdateOperationCardResultCallbackForAPI(resultCallback) {

    override fun onOperationUpdated(completed: Boolean?) {
        api.getCardListForVja(resultCallback)
    }
}
