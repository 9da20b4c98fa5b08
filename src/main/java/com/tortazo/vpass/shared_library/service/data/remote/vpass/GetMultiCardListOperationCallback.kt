/*
 * After the card operation update reports back, it calls fetchMultiCardList again with the same
 * ListResultCallback and the stored flag, both fixed at construction.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

class GetMultiCardListOperationCallback(private val api: CreditCardAPI,
                                        private val resultCallback: CreditCardAPI.ListResultCallback,
                                        private val flag: Boolean) : VpassAPI.UpdateOperationCardResultCallbackForAPI(resultCallback) {

    override fun onOperationUpdated(completed: Boolean?) {
        api.fetchMultiCardList(resultCallback, flag)
    }
}
