/*
 * Gives the deep-link activities login state from LoginRepository and AppLibrary, and posts
 * handover key validity to keyValidityEvent.
 */
package com.tortazo.vpass.ui.splash

import android.content.Context
import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import com.tortazo.vpass.ui.BaseViewModel
import com.tortazo.vpass.view.SingleLiveEvent

class DeepLinkViewModel : BaseViewModel() {
    val keyValidityEvent = SingleLiveEvent<Boolean>()

    fun getLoginErrorMessage(context: Context?): ErrorMessage? {
        return LoginRepository.getInstance()?.buildTermsErrorMessage(context!!)
    }

    /**
     * Read on each access; null without a LoginRepository instance, which the callers' != 0 checks
     * treat as non-zero.
     */
    val loginType: Int?
        get() = LoginRepository.getInstance()?.getLoginType()

    fun validateKey(key: String) {
        keyValidityEvent.postValue(Utils.isHex32Key(key))
    }

    fun isLoginRequired(): Boolean {
        // Missing instances count as false; isSessionTimeOut runs only when no activity timeout is
        // reported.
        val activityExpired = AppLibrary.getInstance()?.consumeActivityTimeout() ?: false
        return activityExpired || LoginRepository.getInstance()?.isSessionTimeOut() ?: false
    }
}
