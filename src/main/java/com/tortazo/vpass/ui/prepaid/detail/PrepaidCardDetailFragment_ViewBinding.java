/*
 * Connects a PrepaidCardDetailFragment to its inflated layout. The constructor looks up each
 * required view in the source hierarchy by resource id and stores it into the fragment's fields.
 * It attaches a debounced click listener to eight of those views, and each listener forwards the
 * click to the fragment's single onClicked(View) handler. The clickable views are also kept in
 * this object's own fields so that unbind can later detach their listeners. Construction must run
 * on the UI thread before the fragment touches any bound field, and unbind can succeed only once,
 * after which the fragment's view fields are null again.
 */
package com.tortazo.vpass.ui.prepaid.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.R;

public class PrepaidCardDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    public PrepaidCardDetailFragment target;

    /**
     * Each View field below keeps one clickable view so unbind can remove the listener set on it;
     * all match a fragment field except backButtonView, which has none.
     */
    public View infoView;

    public View chargeIconView;

    public View usageIconView;

    public View menuIconView;

    public View otherMonthIconView;

    public View prepaidCardNameAreaView;

    public View refreshView;

    public View backButtonView;

    @UiThread
    public PrepaidCardDetailFragment_ViewBinding(final PrepaidCardDetailFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view, carried from lookup through the cast,
        // the stored copy and the listener setup.
        View view;
        // A missing id throws IllegalStateException naming the field from the quoted description,
        // so a layout without this id fails at bind time instead of leaving a null field for later
        // code.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_detail, "field 'recyclerView'", RecyclerView.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.prepaid_card_name_toolbar, "field 'toolbarTitle'", TextView.class);
        target.totalBalance = Utils.findRequiredViewAsType(source, R.id.prepaid_card_amount, "field 'totalBalance'", TextView.class);
        target.chargeableAmount = Utils.findRequiredViewAsType(source, R.id.prepaid_card_chargeable_amount, "field 'chargeableAmount'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.prepaid_card_detail_sub_title, "field 'subTitle'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message_list_empty, "field 'message'", TextView.class);
        // Clickable views are first found as plain View, so that one reference can be cast into
        // the fragment field and also receive the listener; the description names both the field
        // and the method for the error message.
        view = Utils.findRequiredView(source, R.id.icon_detail_info, "field 'info' and method 'onClicked'");
        target.info = Utils.castView(view, R.id.icon_detail_info, "field 'info'", ImageView.class);
        infoView = view;
        // DebouncingOnClickListener ignores further clicks that arrive before its reset runs on
        // the main thread, so a quick double tap reaches onClicked only once; the fragment tells
        // the sources apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.prepaid_card_detail_charge, "field 'chargeIcon' and method 'onClicked'");
        target.chargeIcon = Utils.castView(view, R.id.prepaid_card_detail_charge, "field 'chargeIcon'", ImageView.class);
        chargeIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.prepaid_card_detail_usage, "field 'usageIcon' and method 'onClicked'");
        target.usageIcon = Utils.castView(view, R.id.prepaid_card_detail_usage, "field 'usageIcon'", ImageView.class);
        usageIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.prepaid_card_detail_menu, "field 'menuIcon' and method 'onClicked'");
        target.menuIcon = Utils.castView(view, R.id.prepaid_card_detail_menu, "field 'menuIcon'", ImageView.class);
        menuIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.prepaid_card_detail_others, "field 'otherMonthIcon' and method 'onClicked'");
        target.otherMonthIcon = Utils.castView(view, R.id.prepaid_card_detail_others, "field 'otherMonthIcon'", ImageView.class);
        otherMonthIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        target.otherMonthText = Utils.findRequiredViewAsType(source, R.id.prepaid_card_detail_others_text, "field 'otherMonthText'", TextView.class);
        target.amountLayout = Utils.findRequiredViewAsType(source, R.id.container_summary, "field 'amountLayout'", ConstraintLayout.class);
        // The card name area is a ConstraintLayout rather than an icon, but a tap anywhere inside
        // it goes to the same onClicked handler.
        view = Utils.findRequiredView(source, R.id.prepaid_card_name_area, "field 'prepaidCardNameArea' and method 'onClicked'");
        target.prepaidCardNameArea = Utils.castView(view, R.id.prepaid_card_name_area, "field 'prepaidCardNameArea'", ConstraintLayout.class);
        prepaidCardNameAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        target.subMenuLayout = Utils.findRequiredViewAsType(source, R.id.prepaid_card_detail_sub_menu, "field 'subMenuLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.refresh_button, "field 'refresh' and method 'onClicked'");
        target.refresh = Utils.castView(view, R.id.refresh_button, "field 'refresh'", ImageView.class);
        refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        target.changePrepaidCardChevron = Utils.findRequiredViewAsType(source, R.id.prepaid_card_name_chevron, "field 'changePrepaidCardChevron'", ImageView.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
        // The back button is looked up only to attach its listener; the fragment has no field for
        // it, so the description names only the method.
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onClicked'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local lets the binding clear its own reference first, so a repeated unbind
        // hits the null check and throws instead of clearing twice.
        PrepaidCardDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its references to the old view hierarchy; any later
        // fragment code that reads them sees null.
        target.recyclerView = null;
        target.appBar = null;
        target.toolbarTitle = null;
        target.totalBalance = null;
        target.chargeableAmount = null;
        target.subTitle = null;
        target.message = null;
        target.info = null;
        target.chargeIcon = null;
        target.usageIcon = null;
        target.menuIcon = null;
        target.otherMonthIcon = null;
        target.otherMonthText = null;
        target.amountLayout = null;
        target.prepaidCardNameArea = null;
        target.subMenuLayout = null;
        target.refresh = null;
        target.changePrepaidCardChevron = null;
        target.mNestedScrollView = null;

        // Listeners are removed before the stored references are dropped, so the views stop
        // holding anonymous listeners that capture the fragment.
        infoView.setOnClickListener(null);
        infoView = null;
        chargeIconView.setOnClickListener(null);
        chargeIconView = null;
        usageIconView.setOnClickListener(null);
        usageIconView = null;
        menuIconView.setOnClickListener(null);
        menuIconView = null;
        otherMonthIconView.setOnClickListener(null);
        otherMonthIconView = null;
        prepaidCardNameAreaView.setOnClickListener(null);
        prepaidCardNameAreaView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
