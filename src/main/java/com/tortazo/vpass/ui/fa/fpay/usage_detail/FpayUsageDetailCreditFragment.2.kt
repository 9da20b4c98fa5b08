package com.tortazo.vpass.ui.fa.fpay.usage_detail

import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.FpayUsageDetailCreditFragmentBinding
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.TopCard
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.dialog.ActionSheetDialogHeaderBarFragment
import com.tortazo.vpass.ui.dialog.ListDialogFragment
import io.realm.internal.Util

class FpayUsageDetailCreditFragment : BaseFragment(),
    ActionSheetDialogHeaderBarFragment.Listener, ListDialogFragment.Listener {
    private lateinit var binding: FpayUsageDetailCreditFragmentBinding
    private lateinit var viewModel: FpayUsageDetailCreditViewModel
    private lateinit var sortListDialog: FpayUsageDetailSortListDialogFragment

    private var billingPeriodText: String? = null
    private var cardId2: String? = null
    private var cardId: String? = null
    private var topCard: TopCard? = null

    private var isSearchMode = false
    private var isSearchActive = false
    private var isFirstLoad = false
    private var filterApplied = false
    private var hasPendingRequest = false

    private var detailCount: Int = 0
    private var cardPosition: Int = 0

    private var cardDetails = arrayListOf<CreditCardDetail>()

    private fun clearSearch(resetSort: Boolean) {
        // Nothing to reset when search is inactive and neither a query nor a sort is set
        if (isSearchActive || !Util.isEmptyString(binding.detailSearch.query.toString()) || !Util.isEmptyString(viewModel.getSortSetting())) {
            // The clear toast appears only when a sort was set and the caller asked for it to be
            // reset.
            if (resetSort && !Util.isEmptyString(viewModel.getSortSetting())) {
                viewModel.setSortFlag(false)
                binding.toast.showMessage(getString(R.string.credit_detail_clear_toast))
            }
            filterApplied = false
            binding.detailSearch.setQuery("", false)
            viewModel.setSearchKeyword("")
            viewModel.setFilterType(CreditCardDetail.FilterType.NONE)
        }

        // Focus and search mode are cleared even when there was nothing to reset.
        clearSearchFocus()
        isSearchMode = false
    }

    private fun updateDateSelector(
        enabled: Boolean,
        displayMonth: TopCard.DisplayMonth
    ) {
        // Characters up to and including space are trimmed from both ends, then one trailing space
        // is appended, so "  Jan\t" becomes "Jan ".
        binding.vpassBillingPeriod.text = "${billingPeriodText?.trim { it <= ' ' }} "
        binding.vpassBillingPeriod.isClickable = enabled
        binding.vpassBillingPeriod.isEnabled = enabled

        if (enabled) {
            // The pending flag is cleared before the billing month is updated.
            hasPendingRequest = false
            updateBillingMonth(cardId2, displayMonth)
            binding.vpassBillingPeriod.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                requireContext().getDrawable(R.drawable.ic_fpay_icon_caclender_green),
                null
            )
            binding.vpassBillingPeriod.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimaryGreen
                )
            )
            binding.monthSelector.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimaryGreen
                )
            )

            binding.monthSelector.isClickable = true
            binding.monthSelector.isEnabled = true
        } else {
            binding.previousMonthButton.isClickable = false
            binding.creditCardDetailNext.isClickable = false
            binding.previousMonthButton.isEnabled = false
            binding.creditCardDetailNext.isEnabled = false
            binding.vpassBillingPeriod.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorGray
                )
            )
            binding.vpassBillingPeriod.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                requireContext().getDrawable(R.drawable.ic_fpay_icon_caclender_gray),
                null
            )
            binding.previousMonthButton.setImageDrawable(
                requireContext().getDrawable(
                    R.drawable.ic_fpay_icon_chevron_left_gray
                )
            )
            binding.creditCardDetailNext.setImageDrawable(
                requireContext().getDrawable(
                    R.drawable.ic_fpay_icon_chevron_right_gray
                )
            )
            binding.monthSelector.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorGray
                )
            )

            binding.monthSelector.isClickable = false
            binding.monthSelector.isEnabled = false
        }
    }

    private fun updateHeaderCard() {
        val imageUrl = viewModel.getFutureAccountNumber()
        // A null or empty value falls back to the placeholder card image.
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(requireContext()).load(imageUrl)
                .Ꭵכ(R.drawable.icon_fail_card)
                .into(binding.cardImage)
        } else {
            binding.cardImage.setImageResource(R.drawable.icon_fail_card)
        }
        binding.cardName.text = viewModel.getFutureAccountName()

        // The month selector is hidden unless there are several cards.
        binding.monthSelector.visibility =
            if (!viewModel.hasMultipleCards()) View.GONE else View.VISIBLE
    }

    private fun onSearchFocusChange(hasFocus: Boolean) {
        // The usage summary is hidden while the search field has focus.
        binding.containerSummaryUsed.visibility = if (hasFocus) View.GONE else View.VISIBLE
    }

    private fun showErrorMessage(error: ErrorMessage) {
        // After an error the date selector is re-enabled on the current month, and the toast flag
        // is turned off once shown.
        updateDateSelector(true, TopCard.DisplayMonth.Current)
        binding.toast.showMessage(error.footer)
        viewModel.setShowToastErrors(false)
    }

    private fun selectMonth(position: Int) {
        // A negative position means nothing was picked and is ignored.
        if (position >= 0) {
            cardId = billingMonths[position]
            // Runs when the picked month differs from either the target month or the last applied
            // month; a null target month compares as an empty string.
            if (cardId != (viewModel.getTargetMonth() ?: "") || cardId != cardId2) {
                cardId2 = cardId
                viewModel.setCurrentMonth(cardId2.toString())
                isFirstLoad = true

                // A month change also drops any sort, showing the clear toast if one was set.
                clearSearch(resetSort = true)

                updateBillingMonth(cardId, TopCard.DisplayMonth.Current)

                // Detail views are reset when the month fails checkBillingMonth, or when it passes
                // but billing keys are still pending.
                if (viewModel.checkBillingMonth(cardId)) {
                    if (viewModel.hasPendingBillingKeys()) {
                        resetDetailViews()
                        bindMonthTitle(TopCard.DisplayMonth.Current)
                    }
                } else {
                    resetDetailViews()
                    bindMonthTitle(TopCard.DisplayMonth.Current)
                }

                // The top card is fetched for every accepted month change, whichever reset branch
                // ran.
                viewModel.fetchTopCard()
            }
        }
    }
}
