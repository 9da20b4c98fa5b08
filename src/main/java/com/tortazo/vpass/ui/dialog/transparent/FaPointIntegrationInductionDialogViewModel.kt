/*
 * Starts a login take-over for a target page and turns the outcome into either a URL for the
 * screen to open or an error on BaseViewModel's observables. takeOverLogin resolves the target
 * through BaseClient.resolveUrl, then passes an anonymous LoginTakeOverAPI.ResultCallback to the
 * LoginRepository instance. When a key arrives, urlObservable receives the full take-over URL.
 * Failures post to errorMessageObservable or go through errorForLogout, and three callbacks post
 * nothing. Every result is set with postValue, so observers receive it on the main thread.
 */
package com.tortazo.vpass.ui.dialog.transparent

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.vpass.LoginTakeOverAPI
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import com.tortazo.vpass.ui.BaseViewModel
import java.io.IOException

class FaPointIntegrationInductionDialogViewModel: BaseViewModel() {

    /**
     * Carries the take-over URL built in onKeyReceived; nothing in this class reads it back.
     */
    val urlObservable = MutableLiveData<String>()

    /**
     * The uri is passed to BaseClient.resolveUrl first, and the result becomes the strURL parameter
     * once a take-over key is received.
     */
    fun takeOverLogin(uri: String) {
        // Resolved once, before the request, so the callback captures the resolved form and not
        // the raw uri.
        val strUrl = BaseClient.resolveUrl(uri)
        // The safe call means a null repository skips the request silently, with no URL and no
        // error posted.
        LoginRepository.getInstance()?.takeOverLogin(object : LoginTakeOverAPI.ResultCallback {
            override fun networkError(e: IOException) {
                // The network, timeout and unexpected error paths each post a fixed message from
                // resources with an empty title.
                errorMessageObservable.postValue(generateErrorMessage("", VpassApplication.getInstance().getString(R.string.error_network_message)))
            }

            override fun timeoutError(e: Throwable) {
                errorMessageObservable.postValue(generateErrorMessage("", VpassApplication.getInstance().getString(R.string.error_timeout_message)))
            }

            override fun unexpectedError(e: Throwable) {
                errorMessageObservable.postValue(generateErrorMessage("", VpassApplication.getInstance().getString(R.string.error_vpass)))
            }

            // Login, auth and status errors are ignored, so no message is shown for them.
            override fun onError(message: String) {}

            override fun onCancel(message: String) {}

            override fun onNetworkError(message: String) {}

            // A required logout, forced logout and expired session all lead to the same
            // forced-logout message.
            override fun onSessionExpired(message: String) {
                errorForLogout(VpassApplication.getInstance().getString(R.string.error_force_logtout))
            }

            // Unlike the fixed resource texts above, onTimeout and onFailure show the message text
            // passed to them.
            override fun onTimeout(message: String) {
                errorMessageObservable.postValue(generateErrorMessage("", message))
            }

            // Worked example: a strUrl of a?b=1 ends the URL with strURL=a%3Fb%3D1. A null
            // takeOverKey is formatted by String.format as the text null.
            override fun onKeyReceived(takeOverKey: String?) {
                // strUrl is URI-encoded because it is nested as a query value; takeOverKey is
                // inserted as it stands.
                val url = String.format("%s?takeOverKey=%s&strURL=%s", VpassApplication.getInstance().getString(R.string.tortazo_take_over_login_url), takeOverKey, Uri.encode(strUrl))
                // postValue is used because this callback may run off the main thread.
                urlObservable.postValue(url)
            }

            override fun onSuccess(message: String) {
                errorForLogout(VpassApplication.getInstance().getString(R.string.error_force_logtout))
            }

            // Having no credit card is reported with the same generic error_vpass text as an
            // unexpected error.
            override fun onNoCreditCard() {
                errorMessageObservable.postValue(generateErrorMessage("", VpassApplication.getInstance().getString(R.string.error_vpass)))
            }

            override fun onStart() {
                errorForLogout(VpassApplication.getInstance().getString(R.string.error_force_logtout))
            }

            override fun onFailure(message: String) {
                errorMessageObservable.postValue(generateErrorMessage("", message))
            }
        })
    }

}
