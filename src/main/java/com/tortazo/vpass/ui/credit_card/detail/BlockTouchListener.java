/*
 * Makes a RecyclerView ignore all touch input by claiming every event and then doing nothing with
 * it.
 */
package com.tortazo.vpass.ui.credit_card.detail;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class BlockTouchListener implements RecyclerView.OnItemTouchListener
{
    private final CreditCardDetailFragment fragment;

    BlockTouchListener(CreditCardDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Returning true for every event, including the first down, sends the whole gesture to the
        // empty onTouchEvent below, so neither the list nor its rows scroll or react to taps.
        return true;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
