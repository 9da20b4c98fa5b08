/*
 * Attaches a CreditCardCommonPointUsedEasyFragment to its inflated layout: the constructor looks
 * up six views by id and stores them in the fragment's fields, then finds eight clickable views
 * and routes every tap on them to the fragment's single onClicked method. Those eight views are
 * also kept here so that unbind can detach their listeners later. The constructor must run on the
 * UI thread once the layout exists, and unbind is its counterpart when the view goes away.
 */
package com.tortazo.vpass.ui.credit_card.point.common_point;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

/**
 * vポイント簡単利用
 * */
public class CreditCardCommonPointUsedEasyFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views and the clicks; set in the constructor and cleared first in
     * unbind.
     */
    public CreditCardCommonPointUsedEasyFragment target;

    /**
     * Each of these fields keeps one clickable view found in the constructor, only so that unbind
     * can remove its listener and drop the reference.
     */
    public View viewUseVpointAppButton;
    public View viewVpointCharge;
    public View viewVpointTransfer;
    public View viewVpointGift;
    public View viewChevron;
    public View viewConfirmAmount;
    public View viewPointExchangeDestination;
    public View viewPointExchangeTitleChevron;

    @UiThread
    public CreditCardCommonPointUsedEasyFragment_ViewBinding(
            final CreditCardCommonPointUsedEasyFragment target,
            View source
    ) {
        // Stored so unbind can release it.
        this.target = target;

        // Each lookup fails at bind time if the id is missing from the layout or the view is not
        // of the given class; the quoted text names the field in that error.
        target.vpointBox = Utils.findRequiredViewAsType(source, R.id.vpoint_box, "field 'vpointBox'", ImageView.class);
        target.noVpointAppArea = Utils.findRequiredViewAsType(source, R.id.no_vpoint_app, "field 'noVpointAppArea'", ConstraintLayout.class);
        target.vpointAppArea = Utils.findRequiredViewAsType(source, R.id.vpoint_app_exist, "field 'vpointAppArea'", ConstraintLayout.class);
        target.usageDescription = Utils.findRequiredViewAsType(source, R.id.usage_description, "field 'usageDescription'", TextView.class);
        target.usedEasyBannerArea = Utils.findRequiredViewAsType(source, R.id.used_easy_banner_area, "field 'usedEasyBannerArea'", RecyclerView.class);
        target.iconListPoint = Utils.findRequiredViewAsType(source, R.id.icon_list, "field 'iconListPoint'", RecyclerView.class);

        View view;
        // All eight click targets follow the same pattern and reach the same handler, so the
        // fragment tells them apart by the id of the view passed to onClicked. The debouncing
        // listener ignores further taps for a short time after one is handled.
        view = Utils.findRequiredView(source, R.id.use_vpoint_app_button, "method 'onClicked'");
        viewUseVpointAppButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vpoint_charge, "method 'onClicked'");
        viewVpointCharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vpoint_transfer, "method 'onClicked'");
        viewVpointTransfer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vpoint_gift, "method 'onClicked'");
        viewVpointGift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.chevron, "method 'onClicked'");
        viewChevron = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_amount, "method 'onClicked'");
        viewConfirmAmount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.point_exchange_destination, "method 'onClicked'");
        viewPointExchangeDestination = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.point_exchange_title_chevron, "method 'onClicked'");
        viewPointExchangeTitleChevron = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    /**
     * The anonymous listeners capture the constructor's target argument rather than this field, so
     * setting the field to null does not stop clicks on its own. Removing each listener before
     * dropping its view is what cuts the link to the fragment.
     */
    @CallSuper
    @Override
    public void unbind() {
        target = null;

        viewUseVpointAppButton.setOnClickListener(null);
        viewUseVpointAppButton = null;
        viewVpointCharge.setOnClickListener(null);
        viewVpointCharge = null;
        viewVpointTransfer.setOnClickListener(null);
        viewVpointTransfer = null;
        viewVpointGift.setOnClickListener(null);
        viewVpointGift = null;
        viewChevron.setOnClickListener(null);
        viewChevron = null;
        viewConfirmAmount.setOnClickListener(null);
        viewConfirmAmount = null;
        viewPointExchangeDestination.setOnClickListener(null);
        viewPointExchangeDestination = null;
        viewPointExchangeTitleChevron.setOnClickListener(null);
        viewPointExchangeTitleChevron = null;
    }
}
