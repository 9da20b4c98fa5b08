/*
 * Gives the usage-detail screens access to stored F-PAY state through the CommonRepository
 * preference singleton, and card lookups through FutureAccountRepository. booleanLiveData carries
 * tab-bar visibility from children, via postFlag, to the switch fragment. Each preference call
 * uses !!, so it throws if the shared instance is null.
 */
package com.tortazo.vpass.ui.fa.fpay.usage_detail

import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.shared_library.service.data.local.FpayCreditCardDAO
import com.tortazo.vpass.shared_library.service.repository.CommonRepository
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository
import com.tortazo.vpass.ui.BaseViewModel

class FpayUsageDetailSwitchViewModel : BaseViewModel() {
    /**
     * postValue is used, so postFlag may be called from any thread, and only the latest value
     * before dispatch reaches observers.
     */
    val booleanLiveData = MutableLiveData<Boolean>()

    fun setSortFlag(flag: Boolean) {
        CommonRepository.getSharedInstance()!!
            .saveBooleanPreference("faFpayUsageDetailSortFlag", flag)
    }

    fun postFlag(flag: Boolean) {
        booleanLiveData.postValue(flag)
    }

    fun hasPrepaid(): Boolean {
        // Checks only that the key exists, not what value it holds.
        return CommonRepository.getSharedInstance()!!.hasPreference("faFpayPrepaidExists")
    }

    fun setCurrentMonth(monthName: String) {
        CommonRepository.getSharedInstance()!!
            .setStringPreference("faFpayUsageDetailCurrentMonth", monthName)
    }

    /**
     * Also checks presence only, so a flag saved as false still counts as set.
     */
    fun isSortFlagSet(): Boolean {
        return CommonRepository.getSharedInstance()!!
            .hasPreference("faFpayUsageDetailSortFlag")
    }

    fun getCreditApplicationStatus(): String {
        return CommonRepository.getSharedInstance()!!
            .getStringPreference("faFpayCreditApplicationStatus")
    }

    /** The member's first F-PAY card (cards go by their identify key). */
    fun isInitialFpayCard(cardId: String): Boolean =
        FutureAccountRepository.getInstance()?.getFirstFpayCard()?.cardIdentifyKey == cardId

    /** Another of the member's F-PAY cards. */
    fun isOtherCard(cardId: String): Boolean =
        !isInitialFpayCard(cardId) && FutureAccountRepository.getInstance()?.findFpayCard(cardId) != null

    /** Marks the card as the one F-PAY pays with. */
    fun selectCard(cardId: String) {
        // Does nothing when the repository, the card or its globalId is null.
        FutureAccountRepository.getInstance()?.findFpayCard(cardId)?.globalId?.let {
            FpayCreditCardDAO.getInstance()?.selectCard(it)
        }
    }
}
