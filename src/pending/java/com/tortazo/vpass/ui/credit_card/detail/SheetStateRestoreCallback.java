/*
 * On the first collapse of the bottom sheet, puts the fragment's regular callback back in place of
 * itself and then moves the sheet to half-expanded.
 */
package com.tortazo.vpass.ui.credit_card.detail;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class SheetStateRestoreCallback extends BottomSheetBehavior.BottomSheetCallback
{
    private final CreditCardDetailFragment fragment;

    SheetStateRestoreCallback(CreditCardDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            CreditCardDetailFragment.getBottomSheet(fragment).removeBottomSheetCallback(this);
            CreditCardDetailFragment.getBottomSheet(fragment).addBottomSheetCallback(CreditCardDetailFragment.getBottomSheetCallback(fragment));
            // The state is set after the swap, so the half-expanded change reaches the regular
            // callback and not this one, which has already been removed.
            CreditCardDetailFragment.getBottomSheet(fragment).setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
}
