/*
 * Waits once for the bottom sheet to collapse, then unregisters itself and passes the view model's
 * refresh-request flag to the fragment. All other sheet states are ignored.
 */
package com.tortazo.vpass.ui.credit_card.detail;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class RefreshRequestCallback extends BottomSheetBehavior.BottomSheetCallback
{
    private final CreditCardDetailFragment fragment;

    RefreshRequestCallback(CreditCardDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(@NonNull View topSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // Removed before acting, so the request is applied on the first collapse only and not
            // on later ones.
            CreditCardDetailFragment.getBottomSheet(fragment).removeBottomSheetCallback(this);
            CreditCardDetailFragment.applyRefreshRequest(fragment, CreditCardDetailFragment.getViewModel(fragment).isRefreshRequested());
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
}
