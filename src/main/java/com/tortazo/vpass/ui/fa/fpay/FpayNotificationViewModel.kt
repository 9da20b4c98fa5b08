/*
 * Holds the notification screen's visibility and click state and reads card details from the
 * repositories for the view. Clicks reach observers through clickEventData. Every read except
 * getHomeText falls back to false or an empty string when no repository instance is available.
 */
package com.tortazo.vpass.ui.fa.fpay

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository
import com.tortazo.vpass.shared_library.service.repository.HomeRepository
import com.tortazo.vpass.view.SingleLiveEvent

class FpayNotificationViewModel : FpayBaseViewModel() {

    private val clickEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val clickEventData: LiveData<Unit>
        get() = clickEvent
    val visibility: MutableLiveData<Int> = MutableLiveData<Int>(View.GONE)
    /**
     * Each click posts Unit to the private event, and observers receive it only through
     * clickEventData.
     */
    val clickListener = View.OnClickListener { clickEvent.value = Unit }
    fun setVisibility(isVisible: Boolean) {
        if (isVisible) {
            visibility.value = View.VISIBLE
        } else {
            visibility.value = View.GONE
        }
    }
    fun isFutureAccountEnabled() =
        FutureAccountRepository.getInstance()?.hasOtherFpayCardActive() ?: false

    /**
     * Unlike the other reads, this returns null rather than a default when the repository is
     * absent.
     */
    fun getHomeText() = HomeRepository.getInstance()?.fpayPaymentMode

    fun getFutureAccountText(): String = FutureAccountRepository.getInstance()?.getFirstFpayCardId() ?: ""

    fun getFutureAccountLabel(): String{
        return FutureAccountRepository.getInstance()?.getActiveFpayCardKey() ?: ""
    }

    override fun isOperationCardOliveCard(): Boolean {
        return FutureAccountRepository.getInstance()?.isFpayCardLinked()?: false
    }
}
