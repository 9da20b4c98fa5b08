/*
 * Wires a SbiSecAccountDetailFragment to its layout. The constructor looks up each required view
 * in source and stores it on the fragment. It also attaches click listeners to six views, and all
 * of them forward to the fragment's single onClicked(View). The binding keeps its own references
 * to those six clickable views so that unbind can detach their listeners once the views are no
 * longer used.
 */
package com.tortazo.vpass.ui.sbi_sec.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class SbiSecAccountDetailFragment_ViewBinding implements Unbinder {
    /**
     * This is the fragment whose fields get filled in, and unbind sets it to null.
     */
    public SbiSecAccountDetailFragment target;
    /**
     * These clickable views are kept here only so unbind can remove their listeners. Of the six,
     * only sheetIcon is also stored on the fragment.
     */
    public View viewBackButton;
    public View viewAssetDetail;
    public View viewEasyInvestmentTrust;
    public View viewSheetIcon;
    public View viewIndexStockPrice;
    public View viewLearningInvestment;

    @UiThread
    public SbiSecAccountDetailFragment_ViewBinding(final SbiSecAccountDetailFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the id is missing from source or the
        // view is not of the requested class. A layout change therefore fails here, at bind time.
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mainContent'", ConstraintLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.assetTotal = Utils.findRequiredViewAsType(source,
                R.id.sbi_sec_account_asset_total, "field 'assetTotal'", TextView.class);
        target.errorMessageTextView = Utils.findRequiredViewAsType(source,
                R.id.sbi_sec_account_detail_error_message, "field 'errorMessageTextView'", TextView.class);
        target.errorImage = Utils.findRequiredViewAsType(source, R.id.error_image, "field 'errorImage'", ImageView.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", ConstraintLayout.class);
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_layout, "field 'pullRefreshLayout'", SwipeRefreshLayout.class);
        target.bannerArea = Utils.findRequiredViewAsType(source, R.id.banner_area, "field 'bannerArea'", ImageView.class);
        target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
        target.bottomSheetTitleSpace = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_title_space, "field 'bottomSheetTitleSpace'", ConstraintLayout.class);
        // sheetIcon is both a field and a click target. The view is found once without a type,
        // then cast for the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.sheet_icon, "field 'sheetIcon' and method 'onClicked'");
        target.sheetIcon = Utils.castView(view, R.id.sheet_icon, "field 'sheetIcon'", ImageView.class);
        viewSheetIcon = view;

        // DebouncingOnClickListener ignores further clicks until the main thread has run again
        // after an accepted click, so a quick double tap reaches onClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view, so onClicked tells the buttons apart by
                // that view.
                target.onClicked(p0);
            }
        });

        target.assetTotalLayout = Utils.findRequiredViewAsType(source, R.id.sbi_sec_top_layout, "field 'assetTotalLayout'", ConstraintLayout.class);
        target.menuArea = Utils.findRequiredViewAsType(source, R.id.menu_area, "field 'menuArea'", LinearLayout.class);
        target.detailList = Utils.findRequiredViewAsType(source, R.id.detail_list, "field 'detailList'", RecyclerView.class);
        // separator is stored as a plain View, so no class check is made for it.
        target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");

        // The back button and the four menu entries that follow are not stored on the fragment.
        // Their only role is to route clicks to onClicked.
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onClicked'");
        viewBackButton = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.sbi_sec_account_detail_index_stock_price, "method 'onClicked'");
        viewIndexStockPrice = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.sbi_sec_account_detail_learning_investment, "method 'onClicked'");
        viewLearningInvestment = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.sbi_sec_account_detail_asset_detail, "method 'onClicked'");
        viewAssetDetail = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.sbi_sec_account_detail_easy_investment_trust, "method 'onClicked'");
        viewEasyInvestmentTrust = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    public void unbind() {
        // The listeners captured the constructor's target parameter, not this field, so they could
        // still reach the fragment. Detaching them below is what stops further calls.
        target = null;

        viewSheetIcon.setOnClickListener(null);
        viewBackButton.setOnClickListener(null);
        viewIndexStockPrice.setOnClickListener(null);
        viewLearningInvestment.setOnClickListener(null);
        viewAssetDetail.setOnClickListener(null);
        viewEasyInvestmentTrust.setOnClickListener(null);
        // Dropping these references lets the views be collected along with their layout. The
        // fragment's own view fields are left as they are.
        viewSheetIcon = null;
        viewBackButton = null;
        viewIndexStockPrice = null;
        viewLearningInvestment = null;
        viewAssetDetail = null;
        viewEasyInvestmentTrust = null;
    }
}
