/*
 * Keeps the home ticker pager and the fragment's indicator in step and makes the pager loop.
 * onPageSelected notes when a dummy end page is reached, and onPageScrollStateChanged carries out
 * the jump once scrolling is idle; the two share pendingPosition. Every scroll frame also writes
 * the raw pager position into the fragment's selectedIndex.
 */
package com.tortazo.vpass.ui.home;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Looping ticker. Pages 0 and realCount + 1 are dummies at the ends, and the pager jumps from them
 * to the matching real page.
 */
public class HomeTickerPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final HomeFragment fragment;
    // 端のダミーページから移動する先の位置（未指定は -1）
    public int pendingPosition = -1;

    public HomeTickerPageChangeCallback(HomeFragment homeFragment) {
        super();
        this.fragment = homeFragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Runs on every scroll frame; the adapter turns the pager position, dummies included, into
        // a ticker index for the indicator.
        this.fragment.updateTickerIndicator(this.fragment.tickerAdapter.toTickerIndex(position));
        this.fragment.selectedIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The jump waits for the idle state and runs without animation, so it is not seen.
        // With realCount 3, landing on 0 jumps to 3 and landing on 4 jumps to 1.
        if (state == ViewPager2.SCROLL_STATE_IDLE && this.pendingPosition >= 0) {
            this.fragment.tickerPager.setCurrentItem(this.pendingPosition, false);
            // Reset to -1 after the jump, so the next idle state without a new dummy page does
            // nothing.
            this.pendingPosition = -1;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Real pages are 1 to realCount; only the two ends set a jump, and other pages leave any
        // earlier pending value as it is.
        int realCount = this.fragment.tickerAdapter.getTickerCount();
        if (position == 0) {
            this.pendingPosition = realCount;
        } else if (position == realCount + 1) {
            this.pendingPosition = 1;
        }
        // getPosition + (position - getPosition) gives position back. For example, position 2
        // and getPosition 1 set index 2.
        int offset = position - HomeFragment.getPosition(this.fragment);
        this.fragment.creditCardIndex = HomeFragment.getPosition(this.fragment) + offset;
        // selectedIndex is overwritten with getPosition here, replacing the raw position
        // onPageScrolled wrote.
        this.fragment.selectedIndex = HomeFragment.getPosition(this.fragment);
    }
}
