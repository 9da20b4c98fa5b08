/*
 * Holds two URL event streams for the registration sheet; which one is posted to decides how the
 * fragment opens the URL, and postValue lets callers post from any thread.
 */
package com.tortazo.vpass.ui.login

import com.tortazo.vpass.ui.BaseViewModel
import com.tortazo.vpass.view.SingleLiveEvent

class RegistrationBottomDialogViewModel : BaseViewModel() {
    val primaryUrlEvent = SingleLiveEvent<String>()
    val secondaryUrlEvent = SingleLiveEvent<String>()

    fun postPrimaryUrl(targetUrl: String) {
        primaryUrlEvent.postValue(targetUrl)
    }

    fun postSecondaryUrl(targetUrl: String) {
        secondaryUrlEvent.postValue(targetUrl)
    }
}
