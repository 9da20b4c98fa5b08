package com.tortazo.vpass.ui.fa.fpay.usage_detail

import com.tortazo.vpass.shared_library.service.model.TopCard

class FpayUsageDetailCreditCardChangeListener(private val fragment: FpayUsageDetailCreditFragment) : CreditCardChangeDialogFragment.CardChangeListener {
    override fun onCardChanged() {
        // The current card is reset first, so the loads below use the newly chosen card.
        fragment.viewModel.initCurrentCard()
        fragment.clearSearch(false)
        // Set before loading starts, so the fragment can tell these results come from a switch.
        fragment.isCardSwitching = true
        when {
            fragment.viewModel.getApplicationStatus() == "10" -> {
                fragment.viewModel.fetchTopCard()
            }
            else -> {
                fragment.viewModel.loadMonth(fragment.yearMonth,
                        TopCard.DisplayMonth.Current)
            }
        }
        // Runs after either branch above.
        if (!fragment.viewModel.checkBillingMonth(fragment.yearMonth) || fragment.viewModel.hasPendingBillingKeys()) {
            fragment.refreshCreditDetail()
            fragment.bindMonthTitle(TopCard.DisplayMonth.Current)
        }
    }
}
