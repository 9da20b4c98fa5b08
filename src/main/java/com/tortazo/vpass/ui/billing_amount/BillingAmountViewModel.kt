/*
 * Builds the flat row list for a billing amount screen from CreditCardRepository data.
 * getDisplayMonths lists the months to offer, drawn only from entries whose shiharaiDate string
 * has exactly four characters. getDisplayItemsForMonth then turns one month's entries into date
 * header rows, detail rows and a closing footer. Detail rows are the repository's own objects,
 * changed in place by decorateAmount, so they carry view state after a call. sumKinByDate supplies
 * the total shown in each header.
 */
package com.tortazo.vpass.ui.billing_amount

import com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository
import com.tortazo.vpass.ui.BaseViewModel

class BillingAmountViewModel : BaseViewModel() {

    /**
     * Adds getDisplayShiharaiKin of every entry whose shiharaiDate equals date, skipping null
     * amounts. A null list gives 0, and a null date matches only entries whose date is also null.
     */
    private  fun sumKinByDate(
        billingAmounts: List<MultiCardBillingAmount>?,
        date: String?
    ): Long {
        var sum = 0L

        if (billingAmounts != null) {
            for (billingAmount in billingAmounts) {
                if (billingAmount.shiharaiDate == date) {
                    billingAmount.getDisplayShiharaiKin()?.toLong()
                        ?.let { sum = sum.plus(it) }
                }
            }
        }

        return sum
    }

    private fun getValidAmounts(): List<MultiCardBillingAmount> {
        val amounts =  ArrayList<MultiCardBillingAmount>()
        CreditCardRepository.getInstance()!!.getBillingAmounts()?.let {
            for (i in it.indices) {
                val billingAmount = it[i]
                // A null date counts as length 0 and is dropped, so only four-character dates
                // pass: the shape the header label slices into two two-character parts.
                if (4 ==  billingAmount.shiharaiDate?.length ?: 0 ) {
                    amounts.add(billingAmount)
                }
            }
        }
        return amounts
    }

    /**
     * Both callers pass amounts[index] as amount, so writes through either reach the same object.
     * The card lookup happens only when cardIdentifyKey is non-null.
     */
    private fun decorateAmount(amount: MultiCardBillingAmount, amounts: List<MultiCardBillingAmount>, index: Int) {
        // The divider is shown only when the next entry shares this entry's date, so the last row
        // of each date group, and the last row overall, get none.
        if (amounts.size > index + 1) {
            val targetAmount = amounts[index + 1]
            if (amount.shiharaiDate == targetAmount.shiharaiDate) {
                amount.isVisibleDivider = true
            } else {
                amount.isVisibleDivider = false
            }
        } else {
            amount.isVisibleDivider = false
        }

        // fpayランク変更制御
        val card = amounts[index].cardIdentifyKey?.let { CreditCardRepository.getInstance()!!.getCreditCard(it) }

        // クレカ画像取得
        amounts[index].cardImageFilePath = card?.cardImageFilePath

        // fpayランク変更フラグを引き継ぐ
        if (card != null) {
            // The card's flag is copied only when non-null; otherwise the entry keeps whatever
            // value it already had.
            card.fpayRankChangeFlag?.let {
                amounts[index].fpayRankChangeFlag = it
            }
        }

        amount.displayType = MultiCardBillingAmount.VIEW_DETAIL
    }

    /**
     * Emits a header before each new date, then the entries, then one VIEW_FOOTER footer.
     * Equal dates must be adjacent, or a date gets several headers. A null month list gives an
     * empty result.
     */
    fun getDisplayItemsForMonth(displayMonth: String): List<MultiCardBillingAmount> {
        val amounts =  ArrayList<MultiCardBillingAmount>()

        CreditCardRepository.getInstance()!!.getBillingAmountsByMonth(displayMonth)
            ?.let {
                var preAmount: MultiCardBillingAmount? = null

                for (i in it.indices) {
                    val billingAmount = it[i]

                    // preAmount starts null, so the first entry opens a group unless its own date
                    // is also null, which compares equal and gets no header.
                    if (billingAmount.shiharaiDate == preAmount?.shiharaiDate) {
                        decorateAmount(billingAmount, it, i)

                        amounts.add(billingAmount)
                    } else {
                        billingAmount.displayType = MultiCardBillingAmount.VIEW_SECTION

                        val section = MultiCardBillingAmount()
                        // For a date such as "0325", toInt drops the leading zero and the label
                        // becomes 3月25日.
                        section.shiharaiDate = "${billingAmount.shiharaiDate?.substring(0, 2)?.toInt()}月${billingAmount.shiharaiDate?.substring(2, 4)?.toInt()}日"
                        // The total covers every entry in the month list with this date, not just
                        // adjacent ones. For example, 1200 and 800 give "2,000" under a
                        // comma-grouping locale.
                        section.shiharaiKin = String.format("%,d", sumKinByDate(it, billingAmount.shiharaiDate))
                        amounts.add(section)

                        decorateAmount(billingAmount, it, i)

                        amounts.add(billingAmount)
                    }

                    preAmount = billingAmount

                }
                // The footer is added whenever the month list is non-null, even if it is empty.
                val footerSection = MultiCardBillingAmount()
                footerSection.displayType = MultiCardBillingAmount.VIEW_FOOTER
                amounts.add(footerSection)
            }
        return amounts
    }

    fun getDisplayMonths(): List<String> {
        val amounts = getValidAmounts()
        val displayMonths = ArrayList<String>()

        for (i in amounts.indices) {
            val monthStr = amounts[i].displayMonth
            // Each month appears once, in order of first appearance, and entries with a null
            // displayMonth are skipped.
            if (monthStr != null && !displayMonths.contains(monthStr)) {
                displayMonths.add(monthStr)
            }
        }

        return displayMonths
    }
}
