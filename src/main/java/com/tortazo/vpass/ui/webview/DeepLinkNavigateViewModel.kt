/*
 * Turns an incoming link into a login takeover. startLoginTakeOver remembers the normalized target
 * URL and asks LoginRepository to start the takeover, passing this view model as the
 * LoginTakeOverAPI callback. onKeyReceived later joins the returned key with that URL and posts
 * the result to loginUrlLiveData. The other callbacks report trouble on one of three channels:
 * errorForLogout with the forced-logout string, the inherited errorMessageObservable, or this
 * class's own errorLiveData exposed by getErrorLiveData. The remaining methods pass login state
 * straight through to the LoginRepository and CedynaRepository singletons.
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

class DeepLinkNavigateViewModel : BaseViewModel(), LoginTakeOverAPI.ResultCallback {
    private val loginUrlLiveData: MutableLiveData<String> = MutableLiveData()
    private val errorLiveData = MutableLiveData<ErrorMessage>()
    /**
     * Written only by startLoginTakeOver and read only by onKeyReceived, so the takeover has to be
     * started through that method for the built URL to carry the right target.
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
        // Timeout and cancel messages go to errorLiveData rather than errorMessageObservable, so a
        // screen must observe both channels to see every failure.
        errorLiveData.postValue(generateErrorMessage("", message))
    }

    override fun onSessionExpired(message: String?) {
        errorMessageObservable.postValue(generateErrorMessage("", message))
    }

    override fun onCancel(message: String?) {
        errorLiveData.postValue(generateErrorMessage("", message))
    }

    fun getNinshoMoji(): String {
        // Yields an empty string, not null, when the repository instance, its login info or the
        // field is missing.
        return CedynaRepository.getInstance()?.getLoginInfo()?.ninshoMoji ?: ""
    }

    fun getOmcSessionId(): String {
        return CedynaRepository.getInstance()?.getLoginInfo()?.omcSessionId ?: ""
    }

    fun getLoginErrorMessage(context: Context?): ErrorMessage? {
        return LoginRepository.getInstance()?.buildTermsErrorMessage(context!!)
    }

    override fun onNoCreditCard() {
        errorLiveData.postValue(generateErrorMessage("", VpassApplication.getInstance().getString(R.string.error_vpass)))
    }

    override fun onKeyReceived(key: String?) {
        val smbcCardUrl = String.format(
            "%s?takeOverKey=%s&strURL=%s",
            VpassApplication.getInstance().getString(R.string.tortazo_take_over_login_url),
            key,
            Uri.encode(currentUrl)
        )
        // postValue lets this callback run on any thread; if several values are posted before the
        // main thread runs, observers receive only the last one.
        loginUrlLiveData.postValue(smbcCardUrl)
    }

    override fun unexpectedError(t: Throwable?) {
        errorLiveData.postValue(
            generateErrorMessage(
                "", VpassApplication.getInstance().getString(R.string.error_vpass)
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

    fun getLoginTypeCode(): Int? {
        // Null here means there is no LoginRepository instance, not a particular login type.
        return LoginRepository.getInstance()?.getLoginType()
    }

    fun setLoggedIn(isRemember: Boolean) {
        LoginRepository.getInstance()?.setPopupDeepLinkFlag(isRemember)
    }

    fun isLoggedIn() : Boolean? {
        return LoginRepository.getInstance()?.isSessionTimeOut()
    }

    fun setLoginTypeCode(loginOptionType: Int) {
        LoginRepository.getInstance()?.setNowLoginType(loginOptionType)
    }

    fun startLoginTakeOver(uri: String) {
        // Stored before takeOverLogin is called, so the URL is already in place when onKeyReceived
        // fires.
        currentUrl = BaseClient.normalizeUrl(uri)
        LoginRepository.getInstance()?.takeOverLogin(this@DeepLinkNavigateViewModel)
    }

}
