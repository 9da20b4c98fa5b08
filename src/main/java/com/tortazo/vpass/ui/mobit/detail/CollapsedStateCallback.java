/*
 * A one-shot bottom sheet callback: once the sheet settles in the collapsed state, it hands over
 * to the callback the fragment supplies and raises the sheet to half-expanded.
 */
package com.tortazo.vpass.ui.mobit.detail;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class CollapsedStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    private final MobitAccountDetailFragment fragment;

    public CollapsedStateCallback(MobitAccountDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // no implement
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Slide events and any other state are ignored until the sheet has fully collapsed.
        if (newState != BottomSheetBehavior.STATE_COLLAPSED) {
            return;
        }

        // Removing itself first makes this callback fire only once; the replacement is attached
        // before setState, so it sees the move to half-expanded.
        MobitAccountDetailFragment.getBottomSheetBehavior(fragment).removeBottomSheetCallback(this);
        MobitAccountDetailFragment.getBottomSheetBehavior(fragment)
                .addBottomSheetCallback(MobitAccountDetailFragment.getBottomSheetCallback(fragment));
        MobitAccountDetailFragment.getBottomSheetBehavior(fragment).setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
    }
}
