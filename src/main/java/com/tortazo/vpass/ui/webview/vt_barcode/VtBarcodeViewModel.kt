/*
 * Asks the point repository for a barcode page URL and an app ID token for one point account, and
 * turns the reply into a VtBarcodeUrlInfo posted on urlInfo. The repository answers through an
 * anonymous ResultCallback. An accepted reply becomes a URL plus a form-encoded post body, and a
 * rejected one becomes a fixed error message. Server errors are posted on errorMessageObservable,
 * and timeout, network and unexpected failures go to the matching BaseViewModel handlers. If
 * obtainInstance returns null, no request is made and nothing is posted.
 */
package com.tortazo.vpass.ui.webview.vt_barcode

import android.net.Uri
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.remote.app.VtBarcodeAPI
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.VtBarcodeUrlInfo
import com.tortazo.vpass.shared_library.service.repository.PointRepository
import com.tortazo.vpass.ui.BaseViewModel
import com.tortazo.vpass.view.SingleLiveEvent
import java.io.IOException

class VtBarcodeViewModel : BaseViewModel() {
    /**
     * Gets one VtBarcodeUrlInfo for each accepted reply; postValue can be called from any thread.
     */
    val urlInfo = SingleLiveEvent<VtBarcodeUrlInfo>()

    private fun showResponseErrorMessage() {
        val message = VpassApplication.getInstance().getString(R.string.vt_barcode_response_error)
        errorForMessageOnly(message)
    }

    /**
     * Each call starts a separate request; there is no check for a request already in flight.
     */
    fun fetchUrlInfo(commonPointAcct: String) {
        PointRepository.obtainInstance()?.fetchVtBarcode(
            commonPointAcct = commonPointAcct,
            callback = object : VtBarcodeAPI.ResultCallback {
                override fun onVtBarcodeLoaded(url: String, appIdToken: String) {
                    // The URL must be non-empty and pass Utils.isHttpUrl, and the token must be
                    // non-empty; for example, a valid URL with an empty token shows the error
                    // message instead.
                    if (!url.isEmpty() && Utils.isHttpUrl(url) && appIdToken.isNotEmpty()) {
                        // Uri.encode percent-encodes the token, so characters such as '&' or '='
                        // stay inside the single app_id_tkn form field.
                        urlInfo.postValue(
                            VtBarcodeUrlInfo(
                                url = url,
                                postData = "app_id_tkn=${Uri.encode(appIdToken)}",
                                commonPointAcct = commonPointAcct
                            )
                        )
                    } else
                        showResponseErrorMessage()
                }

                // Nothing runs here; results and errors arrive through the other callbacks.
                override fun onComplete() {
                }

                override fun onServerError(errorMessage: ErrorMessage) {
                    val closeButtonTitle = VpassApplication
                        .getInstance()
                        .getString(R.string.action_close)
                    // Passes the close-button title and 0 to setSummaryWithErrorCode before the
                    // message is posted for display.
                    errorMessage.setSummaryWithErrorCode(closeButtonTitle, 0)
                    errorMessageObservable.postValue(errorMessage)
                }

                override fun timeoutError(throwable: Throwable) {
                    // The call is qualified with the view model because an unqualified
                    // timeoutError inside this object would call this override again and recurse.
                    this@VtBarcodeViewModel.timeoutError(throwable)
                }

                override fun networkError(exception: IOException) {
                    this@VtBarcodeViewModel.networkError(exception)
                }

                override fun unexpectedError(throwable: Throwable) {
                    this@VtBarcodeViewModel.unexpectedError(throwable)
                }
            }
        )
    }
}
