/*
 * Holds the loading flag and a retry signal for the debit-info screen, and answers its account,
 * card and login queries from the shared repositories.
 */
package com.tortazo.vpass.ui.fa

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import com.tortazo.vpass.ui.BaseViewModel

class FaFpayDebitInfoViewModel : BaseViewModel() {
    private val retrySignal: MutableLiveData<Unit> = MutableLiveData()
    val retryEvents: LiveData<Unit> = retrySignal

    private val loading: MutableLiveData<Boolean> = MutableLiveData()

    fun getLoading() = loading

    /**
     * True only when the repository exists and its status text equals "10", so a null repository
     * gives false.
     */
    fun isFutureAccountType() = FutureAccountRepository.getInstance()?.getFaFpayCreditApplicationStatus() == "10"

    fun hasCreditCard() = CreditCardRepository.getInstance()!!.hasAnyCard()

    fun isLoggedIn() = LoginRepository.getInstance()!!.isFingerPrintLogin()

    fun setLoading(value: Boolean) { loading.value = value }

    /**
     * Each click sets Unit, so observers of retryEvents get one emission per click.
     */
    val retryClickListener = View.OnClickListener {
        retrySignal.value = Unit
    }

    fun getLoginId() = LoginRepository.getInstance()!!.getVpassId()
}
