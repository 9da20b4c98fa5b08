/*
 * Waits once for the bottom sheet to reach the collapsed state, then reloads the month currently
 * on display using the fragment's filter type. It then clears the fragment's waiting-for-sheet
 * flag and swaps itself out for the fragment's regular sheet callback.
 */
package com.tortazo.vpass.ui.credit_card.detail;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class ReloadMonthCollapsedCallback extends BottomSheetBehavior.BottomSheetCallback
{
    private final CreditCardDetailFragment fragment;

    ReloadMonthCollapsedCallback(CreditCardDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            CreditCardDetailViewModel viewModel = CreditCardDetailFragment.getViewModel(fragment);
            // The month comes from the LiveData's current value at the moment of collapse and is
            // passed as is, even if it has never been set.
            viewModel.loadMonth(fragment.filterType, CreditCardDetailFragment.getViewModel(fragment).getDisplayMonthLiveData().getValue());
            CreditCardDetailFragment.setAwaitingBottomSheet(fragment, false);
            CreditCardDetailFragment.getBottomSheet(fragment).removeBottomSheetCallback(this);
            // Putting the regular callback back makes later state changes go to the fragment's
            // usual handling instead of triggering another reload.
            CreditCardDetailFragment.getBottomSheet(fragment).addBottomSheetCallback(CreditCardDetailFragment.getBottomSheetCallback(fragment));
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
}
