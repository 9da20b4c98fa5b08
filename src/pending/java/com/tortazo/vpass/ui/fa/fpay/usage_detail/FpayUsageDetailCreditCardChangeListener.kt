package com.tortazo.vpass.ui.fa.fpay.usage_detail

import com.tortazo.vpass.shared_library.service.model.TopCard

class FpayUsageDetailCreditCardChangeListener(private val fragment: FpayUsageDetailCreditFragment) : CreditCardChangeDialogFragment.CardChangeListener {
    override fun onCardChanged() {
        // The current card is reset first, so the loads below use the newly chosen card.
        fragment.viewModel.initCurrentCard()
        fragment.clearSearchState()
        // Set before loading starts, so the fragment can tell these results come from a switch.
        fragment.cardSwitching = true
        when {
            fragment.viewModel.getApplicationStatus() == "10" -> {
                fragment.viewModel.fetchTopCard()
            }
            else -> {
                fragment.viewModel.loadMonth(selectedItem = fragment.selectedItem,
                        month = TopCard.DisplayMonth.Current)
            }
        }
        // Runs after either branch above.
        if (!fragment.viewModel.checkBillingMonth(fragment.selectedItem) || fragment.viewModel.hasPendingBillingKeys()) {
            fragment.reloadData()
            fragment.showMonth(month = TopCard.DisplayMonth.Current)
        }
    }
}
