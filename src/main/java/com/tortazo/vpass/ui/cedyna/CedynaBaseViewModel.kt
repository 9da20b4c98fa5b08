/*
 * Supplies the Cedyna screens with login state read from shared singletons. Each getter falls back
 * to false or "" when a singleton or its login info is missing, and only getCedynaLoginInfo can
 * return null. The logout flag set by setLogoutFlag travels through sessionTimeOutEvent.
 */
package com.tortazo.vpass.ui.cedyna

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO
import com.tortazo.vpass.shared_library.service.repository.CedynaRepository
import com.tortazo.vpass.shared_library.service.repository.CommonRepository
import com.tortazo.vpass.ui.BaseViewModel
import com.tortazo.vpass.view.SingleLiveEvent

open class CedynaBaseViewModel : BaseViewModel() {
    val sessionTimeOutEvent = SingleLiveEvent<Boolean>()

    fun getSessionTimeOutLiveEvent(): SingleLiveEvent<Boolean> {
        return sessionTimeOutEvent
    }

    fun isCardChangeTapped(): Boolean {
        return CommonRepository.getSharedInstance()?.isFlagEnabled("cardChangeTapFlag") ?: false
    }

    fun hasLoginOption(): Boolean {
        // This is true only when a login option exists and its value is not "NONE"; with no
        // preference instance it is false.
        return VpassPreference.getInstance()?.loginOption?.let { it.value != "NONE" } ?: false
    }

    fun getCedynaviId(): String {
        return CedynaRepository.getInstance()?.getLoginInfo()?.cedynaviId ?: ""
    }

    fun getNinshoMoji(): String {
        return CedynaRepository.getInstance()?.getLoginInfo()?.ninshoMoji ?: ""
    }

    fun getOmcSessionId(): String {
        return CedynaRepository.getInstance()?.getLoginInfo()?.omcSessionId ?: ""
    }

    fun setLogoutFlag(isLogout: Boolean) {
        // The value is posted rather than set directly.
        sessionTimeOutEvent.postValue(isLogout)
    }

    fun getCedynaLoginInfo(): CedynaLoginInfoRO? {
        return CedynaRepository.getInstance()?.getLoginInfo()
    }
}
