package com.tortazo.vpass.ui.fa.fpay.usage_detail

import com.tortazo.vpass.shared_library.service.model.TopCard

class FpayUsageDetailCreditCardChangeListener(private val fragment: FpayUsageDetailCreditFragment) : CreditCardChangeDialogFragment.CardChangeListener {
    override fun onCardChanged() {
        // The current card is reset first, so the loads below use the newly chosen card.
        fragment.viewModel.initCurrentCard()
        fragment.clearSearch(false)
        // Set before loading starts, so the fragment can tell these results come from a switch.
        fragment.isCardSwitching = true
        // The new card's month is reloaded before the top card is fetched: a top card already held
        // answers at once, and its refresh queues a second request for the month, which must come
        // after this one is on its way (the request queue sends only while it holds one key).
        if (!fragment.viewModel.checkBillingMonth(fragment.yearMonth) || fragment.viewModel.hasPendingBillingKeys()) {
            fragment.refreshCreditDetail()
            fragment.bindMonthTitle(TopCard.DisplayMonth.Current)
        }
        when {
            fragment.viewModel.getApplicationStatus() == "10" -> {
                fragment.viewModel.fetchTopCard()
            }
            else -> {
                fragment.viewModel.loadMonth(fragment.yearMonth,
                        TopCard.DisplayMonth.Current)
            }
        }
    }
}
