/*
 * Connects a PFMAssetFragment to the views of its inflated layout and wires its clicks, following
 * ButterKnife's Unbinder contract. The constructor looks up each required view by id, checks it
 * has the type the fragment's field expects and stores it on the fragment. For fourteen of these
 * views it also installs a debouncing click listener that forwards to the fragment's single
 * onClicked method. The same pattern repeats for bank accounts, credit cards, stored value,
 * investments and points: an add icon, a new-entry panel, total views and a list, with some of
 * these parts absent for some groups. unbind must be called once when the view goes away, and it
 * clears both the fragment's fields and the listeners.
 */
package com.tortazo.vpass.ui.pfm.asset.list;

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

import com.tortazo.vpass.R;

/**
 * Holds the fragment and one View for each clickable id so unbind can detach the listeners later.
 * Two clickable views, pfm_all_currency and pfm_all_info, have no fragment field at all, so these
 * references are the only way back to them.
 */
public class PFMAssetFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value marks the binding as already
     * cleared, and unbind checks it to reject a second call.
     */
    public PFMAssetFragment target;

    /**
     * Each of these fields keeps a view that received a click listener, so that unbind can remove
     * the listener again.
     */
    public View bankAccountAddView;

    public View bankAccountNewView;

    public View creditCardAddView;

    public View creditCardNewView;

    public View storedValueAddView;

    public View storedValueNewView;

    public View investmentAddView;

    public View investmentNewView;

    public View pointAddView;

    public View pointNewView;

    public View alertLayoutView;

    public View allAmountView;

    public View allCurrencyView;

    public View allInfoView;

    /**
     * Must run on the main thread after the fragment's layout has been inflated into source. An id
     * missing from that layout makes the lookup fail here, not later through a null field.
     */
    @UiThread
    public PFMAssetFragment_ViewBinding(final PFMAssetFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent. The description string names both the field
        // and the method, so the error message points at what was being bound.
        view = Utils.findRequiredView(source, R.id.pfm_bank_account_add, "field 'bankAccountAdd' and method 'onClicked'");
        // castView checks that the view is an ImageView before storing it. A layout that uses
        // another widget type fails here, with the field name in the message.
        target.bankAccountAdd = Utils.castView(view, R.id.pfm_bank_account_add, "field 'bankAccountAdd'", ImageView.class);
        bankAccountAddView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // let through and re-enabled. Its enabled flag is shared by every such listener, so a fast
        // double tap triggers onClicked only once, even across different bound views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener captures the constructor's target parameter, not this.target.
                // Nulling the field in unbind therefore does not release the fragment; only
                // removing the listener does that. onClicked must tell the fourteen views apart by
                // v.
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pfm_bank_account_new, "field 'bankAccountNew' and method 'onClicked'");
        target.bankAccountNew = Utils.castView(view, R.id.pfm_bank_account_new, "field 'bankAccountNew'", ConstraintLayout.class);
        bankAccountNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        // Views bound with findRequiredViewAsType get no listener: they are looked up and
        // type-checked in one call and only stored on the fragment.
        target.bankAccountTotalLayout = Utils.findRequiredViewAsType(source, R.id.pfm_bank_account_total_layout, "field 'bankAccountTotalLayout'", ConstraintLayout.class);
        target.bankAccountTotal = Utils.findRequiredViewAsType(source, R.id.pfm_bank_account_total_amount, "field 'bankAccountTotal'", TextView.class);
        target.bankAccountList = Utils.findRequiredViewAsType(source, R.id.pfm_bank_account_list, "field 'bankAccountList'", RecyclerView.class);
        // Only the bank account and investment groups bind an exclude-total row; the credit card,
        // stored value and point groups have none.
        target.bankAccountExcludeTotal = Utils.findRequiredViewAsType(source, R.id.pfm_bank_account_exclude_total, "field 'bankAccountExcludeTotal'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.pfm_credit_card_add, "field 'creditCardAdd' and method 'onClicked'");
        target.creditCardAdd = Utils.castView(view, R.id.pfm_credit_card_add, "field 'creditCardAdd'", ImageView.class);
        creditCardAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pfm_credit_card_new, "field 'creditCardNew' and method 'onClicked'");
        target.creditCardNew = Utils.castView(view, R.id.pfm_credit_card_new, "field 'creditCardNew'", ConstraintLayout.class);
        creditCardNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        target.creditCardTotalLayout = Utils.findRequiredViewAsType(source, R.id.pfm_credit_card_total_layout, "field 'creditCardTotalLayout'", ConstraintLayout.class);
        target.creditCardTotal = Utils.findRequiredViewAsType(source, R.id.pfm_credit_card_total_amount, "field 'creditCardTotal'", TextView.class);
        target.creditCardList = Utils.findRequiredViewAsType(source, R.id.pfm_credit_card_list, "field 'creditCardList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.pfm_stored_value_add, "field 'storedValueAdd' and method 'onClicked'");
        target.storedValueAdd = Utils.castView(view, R.id.pfm_stored_value_add, "field 'storedValueAdd'", ImageView.class);
        storedValueAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pfm_stored_value_new, "field 'storedValueNew' and method 'onClicked'");
        target.storedValueNew = Utils.castView(view, R.id.pfm_stored_value_new, "field 'storedValueNew'", ConstraintLayout.class);
        storedValueNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        target.storedValueTotalLayout = Utils.findRequiredViewAsType(source, R.id.pfm_stored_value_total_layout, "field 'storedValueTotalLayout'", ConstraintLayout.class);
        target.storedValueTotal = Utils.findRequiredViewAsType(source, R.id.pfm_stored_value_total_amount, "field 'storedValueTotal'", TextView.class);
        target.storedValueList = Utils.findRequiredViewAsType(source, R.id.pfm_stored_value_list, "field 'storedValueList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.pfm_investment_add, "field 'investmentAdd' and method 'onClicked'");
        target.investmentAdd = Utils.castView(view, R.id.pfm_investment_add, "field 'investmentAdd'", ImageView.class);
        investmentAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pfm_investment_new, "field 'investmentNew' and method 'onClicked'");
        target.investmentNew = Utils.castView(view, R.id.pfm_investment_new, "field 'investmentNew'", ConstraintLayout.class);
        investmentNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        target.investmentTotalLayout = Utils.findRequiredViewAsType(source, R.id.pfm_investment_total_layout, "field 'investmentTotalLayout'", ConstraintLayout.class);
        target.investmentTotal = Utils.findRequiredViewAsType(source, R.id.pfm_investment_total_amount, "field 'investmentTotal'", TextView.class);
        target.investmentList = Utils.findRequiredViewAsType(source, R.id.pfm_investment_list, "field 'investmentList'", RecyclerView.class);
        target.investmentExcludeTotal = Utils.findRequiredViewAsType(source, R.id.pfm_investment_exclude_total, "field 'investmentExcludeTotal'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.pfm_point_add, "field 'pointAdd' and method 'onClicked'");
        target.pointAdd = Utils.castView(view, R.id.pfm_point_add, "field 'pointAdd'", ImageView.class);
        pointAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pfm_point_new, "field 'pointNew' and method 'onClicked'");
        target.pointNew = Utils.castView(view, R.id.pfm_point_new, "field 'pointNew'", ConstraintLayout.class);
        pointNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        // The point group binds only its add icon, new-entry panel and list, with no total layout
        // or total amount.
        target.pointList = Utils.findRequiredViewAsType(source, R.id.pfm_point_list, "field 'pointList'", RecyclerView.class);
        target.assetScrollView = Utils.findRequiredViewAsType(source, R.id.asset_scroll_view, "field 'assetScrollView'", NestedScrollView.class);
        // The authorization alert panel is both stored on the fragment as a ConstraintLayout and
        // clickable through the shared onClicked handler.
        view = Utils.findRequiredView(source, R.id.pfm_alert_authorization_layout, "field 'alertLayout' and method 'onClicked'");
        target.alertLayout = Utils.castView(view, R.id.pfm_alert_authorization_layout, "field 'alertLayout'", ConstraintLayout.class);
        alertLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        target.allLayout = Utils.findRequiredViewAsType(source, R.id.pfm_all_layout, "field 'allLayout'", ConstraintLayout.class);
        // allAmount is a TextView that also takes clicks, so the displayed total acts as a button
        // as well.
        view = Utils.findRequiredView(source, R.id.pfm_all_amount, "field 'allAmount' and method 'onClicked'");
        target.allAmount = Utils.castView(view, R.id.pfm_all_amount, "field 'allAmount'", TextView.class);
        allAmountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        // The description names only the method: pfm_all_currency and pfm_all_info must exist and
        // receive clicks, but no fragment field is set for them.
        view = Utils.findRequiredView(source, R.id.pfm_all_currency, "method 'onClicked'");
        allCurrencyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pfm_all_info, "method 'onClicked'");
        allInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
    }

    /**
     * Call once, when the fragment's view is destroyed, so the fragment stops holding views of a
     * layout that no longer exists.
     */
    @Override
    @CallSuper
    public void unbind() {
        PFMAssetFragment target = this.target;
        // A second call fails fast here, because the first call already set target to null before
        // doing anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twenty-nine view fields the constructor set on the fragment are nulled here. A field
        // added to the constructor must also be added here, or the fragment keeps a stale view.
        target.bankAccountAdd = null;
        target.bankAccountNew = null;
        target.bankAccountTotalLayout = null;
        target.bankAccountTotal = null;
        target.bankAccountList = null;
        target.bankAccountExcludeTotal = null;
        target.creditCardAdd = null;
        target.creditCardNew = null;
        target.creditCardTotalLayout = null;
        target.creditCardTotal = null;
        target.creditCardList = null;
        target.storedValueAdd = null;
        target.storedValueNew = null;
        target.storedValueTotalLayout = null;
        target.storedValueTotal = null;
        target.storedValueList = null;
        target.investmentAdd = null;
        target.investmentNew = null;
        target.investmentTotalLayout = null;
        target.investmentTotal = null;
        target.investmentList = null;
        target.investmentExcludeTotal = null;
        target.pointAdd = null;
        target.pointNew = null;
        target.pointList = null;
        target.assetScrollView = null;
        target.alertLayout = null;
        target.allLayout = null;
        target.allAmount = null;

        // Removing each listener drops the anonymous listener and the fragment it captured.
        // Nulling the view reference afterwards leaves this binding holding nothing.
        bankAccountAddView.setOnClickListener(null);
        bankAccountAddView = null;
        bankAccountNewView.setOnClickListener(null);
        bankAccountNewView = null;
        creditCardAddView.setOnClickListener(null);
        creditCardAddView = null;
        creditCardNewView.setOnClickListener(null);
        creditCardNewView = null;
        storedValueAddView.setOnClickListener(null);
        storedValueAddView = null;
        storedValueNewView.setOnClickListener(null);
        storedValueNewView = null;
        investmentAddView.setOnClickListener(null);
        investmentAddView = null;
        investmentNewView.setOnClickListener(null);
        investmentNewView = null;
        pointAddView.setOnClickListener(null);
        pointAddView = null;
        pointNewView.setOnClickListener(null);
        pointNewView = null;
        alertLayoutView.setOnClickListener(null);
        alertLayoutView = null;
        allAmountView.setOnClickListener(null);
        allAmountView = null;
        // These two views have no fragment field, so this is the only place their listeners are
        // removed.
        allCurrencyView.setOnClickListener(null);
        allCurrencyView = null;
        allInfoView.setOnClickListener(null);
        allInfoView = null;
    }
}
