package com.tortazo.vpass.ui.fa.fpay

import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository
import com.tortazo.vpass.shared_library.service.repository.HomeRepository
import com.tortazo.vpass.shared_library.service.repository.LoginRepository

/**
 * Unlike FpayMenuTopViewModel, the getters below that use !! throw NullPointerException when a
 * repository instance is null.
 */
class FpayMenuViewModel : FpayBaseViewModel() {

    fun getFutureAccountStatus(): String? {
        return FutureAccountRepository.getSharedInstance()?.futureAccountStatus
    }

    fun getLoginToken(): String? {
        return LoginRepository.getInstance()!!.vpassId
    }

    fun getHomeInfo(): String? {
        return HomeRepository.peekInstance()?.fpayPaymentMode
    }

    /**
     * Returns null, not false, when there is no shared instance, so callers must handle three
     * states.
     */
    fun isFpayCardLinked(): Boolean? {
        return FutureAccountRepository.getSharedInstance()?.isFpayCardLinked
    }

    fun hasOtherFpayCardActive(): Boolean? {
        return FutureAccountRepository.getSharedInstance()?.hasOtherFpayCardActive()
    }

    fun isLoginValid(): Boolean {
        return LoginRepository.getInstance()!!.isLoginDone
    }

    fun hasCreditCard(): Boolean {
        return CreditCardRepository.getInstance()!!.hasCreditCard()
    }

    fun getFutureAccountText(): String? {
        return FutureAccountRepository.getSharedInstance()?.firstFpayCardId
    }
}
