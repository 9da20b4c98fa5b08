package com.tortazo.vpass.ui.home;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Looping ticker. Pages 0 and realCount + 1 are dummies at the ends, and the pager jumps from them
 * to the matching real page.
 */
public class HomeFragment$6 extends ViewPager2.OnPageChangeCallback {
    public final HomeFragment this$0;
    // 端のダミーページから移動する先の位置（未指定は -1）
    public int pendingPosition = -1;

    public HomeFragment$6(HomeFragment homeFragment) {
        super();
        this.this$0 = homeFragment;
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        HomeFragment homeFragment = this.this$0;
        homeFragment.updateTickerIndicator(homeFragment.tickerAdapter.toTickerIndex(i));
        this.this$0.selectedIndex = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        int i2;
        // The jump waits for the idle state (0) and runs without animation, so it is not seen.
        // With realCount 3, landing on 0 jumps to 3 and landing on 4 jumps to 1.
        if (i == 0 && (i2 = this.pendingPosition) >= 0) {
            this.this$0.tickerPager.setCurrentItem(i2, false);
            this.pendingPosition = -1;
        }
    }

    @Override
    public void onPageSelected(int i) {
        int realCount = this.this$0.tickerAdapter.getTickerCount();
        if (i == 0) {
            this.pendingPosition = realCount;
        } else if (i == realCount + 1) {
            this.pendingPosition = 1;
        }
        // getPosition + (i - getPosition) gives i back. For example, i = 2 and position 1 set
        // index 2.
        int position = i - HomeFragment.getPosition(this.this$0);
        this.this$0.creditCardIndex = HomeFragment.getPosition(this.this$0) + position;
        this.this$0.selectedIndex = HomeFragment.getPosition(this.this$0);
    }
}
