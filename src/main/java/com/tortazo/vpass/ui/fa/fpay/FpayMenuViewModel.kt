/*
 * Read-only view model whose methods return values from the login, home, credit-card and
 * future-account repository singletons unchanged. The methods that use ?. return null when there
 * is no instance. getLoginToken, isLoginValid and hasCreditCard use !! and throw
 * NullPointerException instead.
 */
package com.tortazo.vpass.ui.fa.fpay

import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository
import com.tortazo.vpass.shared_library.service.repository.HomeRepository
import com.tortazo.vpass.shared_library.service.repository.LoginRepository

class FpayMenuViewModel : FpayBaseViewModel() {

    fun getFutureAccountStatus(): String? {
        return FutureAccountRepository.getInstance()?.getFaFpayCreditApplicationStatus()
    }

    fun getLoginToken(): String? {
        return LoginRepository.getInstance()!!.getVpassId()
    }

    fun getHomeInfo(): String? {
        return HomeRepository.getInstance()?.fpayPaymentMode
    }

    /**
     * A null result means the repository instance was missing, not that the card is unlinked.
     */
    fun isFpayCardLinked(): Boolean? {
        return FutureAccountRepository.getInstance()?.isFpayCardLinked()
    }

    fun hasOtherFpayCardActive(): Boolean? {
        return FutureAccountRepository.getInstance()?.hasOtherFpayCardActive()
    }

    fun isLoginValid(): Boolean {
        return LoginRepository.getInstance()!!.isFingerPrintLogin()
    }

    fun hasCreditCard(): Boolean {
        return CreditCardRepository.getInstance()!!.hasAnyCard()
    }

    fun getFutureAccountText(): String? {
        return FutureAccountRepository.getInstance()?.getFirstFpayCardId()
    }
}
