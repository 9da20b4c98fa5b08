/*
 * Runs one request to change the operation card for a given card key and exposes a loading flag
 * and a success signal as one-shot events. updateOperationCard raises loading, then hands the
 * repository a callback. Every callback branch clears loading first, then routes to success or to
 * one of the base view model's error handlers.
 */
package com.tortazo.vpass.ui.common

import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CreditCardAPI
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository
import com.tortazo.vpass.ui.BaseViewModel
import com.tortazo.vpass.view.SingleLiveEvent
import java.io.IOException

class OperationCardChangeViewModel : BaseViewModel() {

    private val loading = SingleLiveEvent<Boolean>()
    private fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    fun getLoadingLiveData() = loading

    private val success = SingleLiveEvent<Unit>()

    fun getSuccessLiveData() = success

    fun updateOperationCard(cardIdentifyKey: String) {
        setLoading(true)

        CreditCardRepository.getInstance()?.updateOperationCard(
            cardIdentifyKey,
            object : CreditCardAPI.UpdateOperationCardResultCallback {

                override fun onFailure(message: String?) {
                    setLoading(false)
                    errorForMessageOnly(message)
                }

                // The result is not inspected, so a false or null result still emits success.
                override fun onOperationUpdated(result: Boolean?) {
                    setLoading(false)
                    success.value = Unit
                }

                // The server's message is ignored; the user gets the generic maintenance text.
                override fun onNetworkError(error: String?) {
                    setLoading(false)
                    errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance))
                }

                // This branch does not signal success: its error text goes to the logout path.
                override fun onSuccess(error: String?) {
                    setLoading(false)
                    errorForLogout(error)
                }

                override fun onError(error: String?) {
                    setLoading(false)
                    errorForMessageOnly(error)
                }

                override fun onTimeout(error: String?) {
                    setLoading(false)
                    errorForMessageOnly(error)
                }

                // An expired session is shown as a plain message here, not routed to logout.
                override fun onSessionExpired(error: String?) {
                    setLoading(false)
                    errorForMessageOnly(error)
                }

                override fun networkError(e: IOException) {
                    setLoading(false)
                    // The qualifier is needed because the callback has its own networkError, and
                    // an unqualified call would recurse into itself.
                    this@OperationCardChangeViewModel.networkError(e)
                }

                override fun timeoutError(e: Throwable) {
                    setLoading(false)
                    this@OperationCardChangeViewModel.timeoutError(e)
                }

                override fun unexpectedError(e: Throwable?) {
                    setLoading(false)
                    // A null throwable passes a null message on.
                    errorForMessageOnly(e?.message)
                }

                override fun onCancel(message: String?) {
                    setLoading(false)
                    errorForMessageOnly(message)
                }

                // This branch reports a session timeout instead of marking the request's start.
                override fun onStart() {
                    setLoading(false)
                    errorForSessionTimeOut()
                }
            }

        )
    }
}
