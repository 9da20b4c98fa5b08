/*
 * Prevents the pager from taking horizontal drags that begin on a toggle. canScroll reports any
 * nested UsageLimitToggleView as able to scroll, so the pager leaves that gesture to the toggle.
 * Every other view gets the parent's default check.
 */
package com.tortazo.vpass.ui.usage_limit.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tortazo.vpass.view.NonSwipeableViewPager;
import com.tortazo.vpass.view.UsageLimitToggleView;

/**
 * 利用可能額設定 アプリ操作時の制御を実現する、CustomViewPager
 * トグルスイッチ操作時に、ViewPagerが左右向きの移動を検知しないために
 * ViewPagerまでスクロールイベント等が伝わらないように処理をオーバーライド
 */
public class UsageLimitDetailViewPager extends NonSwipeableViewPager {

    public UsageLimitDetailViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v != this && v instanceof UsageLimitToggleView) {
                    return true;
                }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
