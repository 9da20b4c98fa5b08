/*
 * Handles a received dynamic link by taking the login over into a web page. startLoginTakeOver
 * saves the normalized link URL and hands this view model to LoginRepository as the
 * LoginTakeOverAPI callback. When onKeyReceived fires, it builds the takeover URL from a string
 * resource, the key and the encoded link, and posts that URL to loginUrlLiveData. Failure
 * callbacks post messages to one of three outputs: errorForLogout with the forced-logout text, the
 * inherited errorMessageObservable, or errorLiveData. Login-state getters and setters forward to
 * the LoginRepository and CedynaRepository singletons and fall back to empty or default values
 * when those are absent.
 */
package com.tortazo.vpass.ui.webview

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.vpass.LoginTakeOverAPI
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.repository.CedynaRepository
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import com.tortazo.vpass.ui.BaseViewModel
import java.io.IOException

class DynamicLinkNavigateViewModel : BaseViewModel(), LoginTakeOverAPI.ResultCallback {
    private val loginUrlLiveData: MutableLiveData<String> = MutableLiveData()
    private val errorLiveData = MutableLiveData<ErrorMessage>()
    /**
     * Only startLoginTakeOver assigns this, and only onKeyReceived reads it, so the value always
     * belongs to the most recently started takeover.
     */
    private var currentUrl: String? = null

    fun getLoginUrlLiveData(): MutableLiveData<String> {
        return loginUrlLiveData
    }

    override fun onStart() {
        errorForLogout(
            VpassApplication.getInstance().getString(R.string.error_force_logtout)
        )
    }

    override fun onNetworkError(message: String?) {
        errorForLogout(
            VpassApplication.getInstance().getString(R.string.error_force_logtout)
        )
    }

    override fun onFailure(message: String?) {
        errorMessageObservable.postValue(generateErrorMessage("", message))
    }

    override fun onError(message: String?) {
        errorForLogout(
            VpassApplication.getInstance().getString(R.string.error_force_logtout)
        )
    }

    override fun onSuccess(message: String?) {
        errorMessageObservable.postValue(generateErrorMessage("", message))
    }

    override fun onTimeout(message: String?) {
        // Unlike the session-expired and failure paths, timeout and cancel post to errorLiveData,
        // which observers reach through getErrorLiveData.
        errorLiveData.postValue(generateErrorMessage("", message))
    }

    override fun onSessionExpired(message: String?) {
        errorMessageObservable.postValue(generateErrorMessage("", message))
    }

    override fun onCancel(message: String?) {
        errorLiveData.postValue(generateErrorMessage("", message))
    }

    fun getNinshoMoji(): String {
        // Each missing link in the chain (repository instance, login info, field) collapses to an
        // empty string instead of null.
        return CedynaRepository.getInstance()?.getLoginInfo()?.ninshoMoji ?: ""
    }

    fun getOmcSessionId(): String {
        return CedynaRepository.getInstance()?.getLoginInfo()?.omcSessionId ?: ""
    }

    fun getLoginErrorMessage(context: Context?): ErrorMessage? {
        return LoginRepository.getInstance()?.buildTermsErrorMessage(context!!)
    }

    override fun onNoCreditCard() {
        errorLiveData.postValue(
            generateErrorMessage(
                "",
                VpassApplication.getInstance().getString(R.string.error_vpass)
            )
        )
    }

    override fun onKeyReceived(key: String?) {
        val smbcCardUrl = String.format(
            "%s?takeOverKey=%s&strURL=%s",
            VpassApplication.getInstance().getString(R.string.tortazo_take_over_login_url),
            key,
            Uri.encode(currentUrl)
        )
        // Because postValue hands the value to the main thread, the callback's thread does not
        // matter; of several quick posts, observers get only the latest.
        loginUrlLiveData.postValue(smbcCardUrl)
    }

    override fun unexpectedError(t: Throwable?) {
        errorLiveData.postValue(
            generateErrorMessage(
                "",
                VpassApplication.getInstance().getString(R.string.error_vpass)
            )
        )
    }

    override fun networkError(e: IOException?) {
        errorLiveData.postValue(
            generateErrorMessage(
                "",
                VpassApplication.getInstance().getString(R.string.error_network_message)
            )
        )
    }

    override fun timeoutError(t: Throwable?) {
        errorLiveData.postValue(
            generateErrorMessage(
                "",
                VpassApplication.getInstance().getString(R.string.error_timeout_message)
            )
        )
    }

    fun getErrorLiveData(): MutableLiveData<ErrorMessage> = errorLiveData

    override fun getLoginType(): Int {
        // Falls back to 0 when no LoginRepository instance exists, so callers always receive an
        // Int; DeepLinkNavigateViewModel's getLoginTypeCode returns null in that case instead.
        return LoginRepository.getInstance()?.getLoginType() ?: 0
    }

    fun setLoggedIn(isRemember: Boolean) {
        // Writes the PopupDynamicLink flag, not setPopupDeepLinkFlag as in
        // DeepLinkNavigateViewModel.
        LoginRepository.getInstance()?.setPopupDynamicLinkFlag(isRemember)
    }

    fun isLoggedIn() : Boolean? {
        return LoginRepository.getInstance()?.isSessionTimeOut()
    }

    fun setLoginTypeCode(loginOptionType: Int) {
        LoginRepository.getInstance()?.setNowLoginType(loginOptionType)
    }

    fun startLoginTakeOver(uri: String) {
        // Assigned before takeOverLogin runs so that the URL is ready for onKeyReceived when the
        // key arrives.
        currentUrl = BaseClient.normalizeUrl(uri)
        LoginRepository.getInstance()?.takeOverLogin(this@DynamicLinkNavigateViewModel)
    }
}
