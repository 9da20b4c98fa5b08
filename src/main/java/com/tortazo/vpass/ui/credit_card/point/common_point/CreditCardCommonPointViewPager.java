/*
 * A wrap-content view pager for the common point screen that lets any nested
 * CampaignBannerInfoViewPager handle horizontal swipes instead of paging itself.
 */
package com.tortazo.vpass.ui.credit_card.point.common_point;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tortazo.vpass.view.WrapContentViewPager;

/**
 * 共通ポイント画面の viewpager.
 *
 */
public class CreditCardCommonPointViewPager extends WrapContentViewPager {

    public CreditCardCommonPointViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScroll(
            View v,
            boolean checkV,
            int dx,
            int x,
            int y
    ) {
        // A nested banner pager always takes the horizontal swipe.
        if (v instanceof CampaignBannerInfoViewPager) {
            return true;
        } else {
            // Other children are judged by the usual pager check of dx and the touch point.
            return super.canScroll(v, checkV, dx, x, y);
        }
    }
}
