/*
 * Builds the payment-account details for a credit card's next billing row. The init block reads
 * that row from CreditCardRepository once, at construction, and fills the bank, branch, account
 * type, masked number, reference code and joining date fields. UI actions leave that data alone
 * and only post Unit or a URL onto SingleLiveEvent fields for the screen to observe. proceed picks
 * the confirm or navigate event from needsConfirmation and agreed, which the screen sets
 * beforehand.
 */
package com.tortazo.vpass.ui.credit_card.payment_account

import android.content.Context

import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.CreditCard
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository
import com.tortazo.vpass.shared_library.service.repository.DirectRepository
import com.tortazo.vpass.shared_library.service.repository.MoneytreeRepository
import com.tortazo.vpass.ui.BaseViewModel
import com.tortazo.vpass.view.SingleLiveEvent

class CreditCardDetailPaymentAccountViewModel(
        context: Context,
        billingPeriod: String?,
        nextRowNo: Int
): BaseViewModel() {
    /**
     * The caller must set both flags before proceed runs; when needsConfirmation is false, agreed
     * is ignored.
     */
    var agreed = false
    var needsConfirmation = false

    @JvmField
    var bankName = ""
    @JvmField
    var branchName = ""
    @JvmField
    var accountType = ""
    @JvmField
    var maskedNumber = ""
    val reloadEvent = SingleLiveEvent<Unit>()
    val navigateEvent = SingleLiveEvent<Unit>()
    val confirmEvent = SingleLiveEvent<Unit>()
    val urlEvent = SingleLiveEvent<String>()
    var referenceCode: String? = null
    var joiningDate: String? = null
    val creditCard: CreditCard?

    init {
        // nextRowNo is 1-based, so getNextBillingRow receives it minus one. Without a
        // repository or billing, text fields stay "" and referenceCode and joiningDate stay null.
        CreditCardRepository.getInstance()?.let { repository ->
            billingPeriod?.let { repository.getNextBillingRow(it, nextRowNo - 1) }?.let { billing ->
                bankName = billing.finFacilities ?: ""
                branchName = billing.branch ?: ""
                accountType = billing.subject ?: ""
                billing.accountNo.run {
                    (this ?: "").let { accountNo ->
                        // Masks the last four characters and turns full-width digits into ASCII digits
                        maskedNumber = accountNo.toCharArray().reversed().mapIndexed { index, char ->
                            if (index >= 4) {
                                // Subtracting the gap between the two zero characters shifts each
                                // full-width digit onto its ASCII digit, so '１２３４５６７' ends up as
                                // "123****".
                                if (char in '０'..'９') char.code.minus('０'.code - '0'.code).toChar().toString()
                                else char.toString()
                            } else {
                                "*"
                            }
                        }.reversed().joinToString("")
                    }
                }
                referenceCode = billing.cardName
                billing.joiningDay.run {
                    // joiningDate stays null when joiningDay is null or empty, and hasJoiningInfo
                    // then returns false.
                    if (!this.isNullOrEmpty()) {
                        val format = context.getString(R.string.credit_card_payment_joining_date_format)
                        joiningDate = Utils.convertDate(this, "yyyyMMdd", format)
                    }
                }
            }
        }
        // creditCard is read even when billingPeriod is null or no billing row is found.
        creditCard = CreditCardRepository.getInstance()?.getOperationCard()
    }

    fun proceed()
    {
        // Only the case that needs confirmation and has no agreement posts confirmEvent; every
        // other combination goes straight to navigateEvent.
        if (needsConfirmation && !agreed) {
            confirmEvent.postValue(Unit)
        } else {
            navigateEvent.postValue(Unit)
        }
    }

    fun hasMoneytreeService(): Boolean {
        return MoneytreeRepository.getInstance().isLinkEnabled()
    }

    fun openUrl(targetUrl: String)
    {
        urlEvent.postValue(targetUrl)
    }

    fun triggerReload()
    {
        reloadEvent.postValue(Unit)
    }

    fun hasJoiningInfo(): Boolean {
        return !referenceCode.isNullOrEmpty() && !joiningDate.isNullOrEmpty()
    }

    /**
     * Keeps all but the last four characters and appends four asterisks, so "1234567" becomes
     * "123****". Unlike the masking in init, full-width digits are left as they are.
     */
    fun maskAccountNumber(accountNumber: String): String {
        if (accountNumber.isEmpty()) return ""

        // 后四位固定变为 *
        val part1 = accountNumber.substring(0, accountNumber.length - 4)
        val part2 = "****"
        return part1 + part2
    }
    fun triggerNavigation() {
        navigateEvent.postValue(Unit)
    }
    fun isDirectDebitEnabled(): Boolean {
        // A missing DirectRepository instance counts as not authorized.
        return DirectRepository.getInstance()?.isDirectAuthorized() ?: false
    }

    fun getPaymentTypeLabelRes(paymentType: String?): Int {
        // Codes "1" through "8" each have their own label; null and any other string fall back to
        // the _other label.
        return when (paymentType) {
            "1" -> R.string.credit_card_payment_syubetu_1
            "2" -> R.string.credit_card_payment_syubetu_2
            "3" -> R.string.credit_card_payment_syubetu_3
            "4" -> R.string.credit_card_payment_syubetu_4
            "5" -> R.string.credit_card_payment_syubetu_5
            "6" -> R.string.credit_card_payment_syubetu_6
            "7" -> R.string.credit_card_payment_syubetu_7
            "8" -> R.string.credit_card_payment_syubetu_8
            else -> R.string.credit_card_payment_syubetu_other
        }
    }
}
