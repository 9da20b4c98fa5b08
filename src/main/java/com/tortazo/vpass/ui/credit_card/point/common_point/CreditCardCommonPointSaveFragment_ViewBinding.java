/*
 * Connects CreditCardCommonPointSaveFragment's annotated fields and handlers to views found by id
 * in its inflated layout, and undoes the connection in unbind. The constructor looks up each
 * required view, failing if an id is missing or has the wrong type, and assigns it to the
 * fragment. It also attaches debounced click listeners for retry and the see-all link that call
 * onClicked, plus a page listener that calls bannerPagerChanged on selection. The views that carry
 * listeners are kept in fields so unbind can detach them, and unbind works only once per binding.
 */
package com.tortazo.vpass.ui.credit_card.point.common_point;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class CreditCardCommonPointSaveFragment_ViewBinding implements Unbinder {
    public CreditCardCommonPointSaveFragment target;

    /**
     * Views holding the listeners installed here, kept so unbind can remove exactly those
     * listeners.
     */
    public View retryView;
    public View campaignAllView;
    public View bannerPagerView;
    public ViewPager.OnPageChangeListener bannerPagerListener;

    @UiThread
    public CreditCardCommonPointSaveFragment_ViewBinding(CreditCardCommonPointSaveFragment target, View source) {
        this.target = target;

        target.usedSaveBannerArea = Utils.findRequiredViewAsType(source, R.id.used_save_banner_area, "field 'usedSaveBannerArea'", RecyclerView.class);
        target.campaignLayoutError = Utils.findRequiredViewAsType(source, R.id.campaign_layout_error_area, "field 'campaignLayoutError'", ConstraintLayout.class);
        // The view is looked up once as a plain View for its listener and then cast for the field;
        // the failure message names both the field and the method that need it.
        View view = Utils.findRequiredView(source, R.id.campaign_error_retry, "field 'campaignErrorRetry' and method 'onClicked'");
        target.campaignErrorRetry = Utils.castView(view, R.id.campaign_error_retry, "field 'campaignErrorRetry'", ConstraintLayout.class);
        retryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        target.campaignErrorMessage = Utils.findRequiredViewAsType(source, R.id.campaign_error_message, "field 'campaignErrorMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.campaign_all, "field 'campaignAll' and method 'onClicked'");
        target.campaignAll = Utils.castView(view, R.id.campaign_all, "field 'campaignAll'", TextView.class);
        campaignAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.banner_pager, "field 'bannerPager' and method 'bannerPagerChanged'");
        target.bannerPager = Utils.castView(view, R.id.banner_pager, "field 'bannerPager'", CampaignBannerInfoViewPager.class);
        bannerPagerView = view;
        // Only selection is forwarded here; the scroll and state callbacks are empty, and the
        // fragment handles those with its own listener.
        bannerPagerListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                target.bannerPagerChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        ((ViewPager) view).addOnPageChangeListener(bannerPagerListener);
        target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", ConstraintLayout.class);
        target.bannerPagerIndex = Utils.findRequiredViewAsType(source, R.id.banner_pager_index, "field 'bannerPagerIndex'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreditCardCommonPointSaveFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fragment's view fields drops its references to the destroyed view hierarchy.
        target.usedSaveBannerArea = null;
        target.campaignLayoutError = null;
        target.campaignErrorRetry = null;
        target.campaignErrorMessage = null;
        target.campaignAll = null;
        target.bannerPager = null;
        target.bannerContainer = null;
        target.bannerPagerIndex = null;

        // Listeners are removed from the views before the references to those views are dropped.
        retryView.setOnClickListener(null);
        retryView = null;
        campaignAllView.setOnClickListener(null);
        campaignAllView = null;
        ((ViewPager) bannerPagerView).removeOnPageChangeListener(bannerPagerListener);
        bannerPagerListener = null;
        bannerPagerView = null;
    }
}
