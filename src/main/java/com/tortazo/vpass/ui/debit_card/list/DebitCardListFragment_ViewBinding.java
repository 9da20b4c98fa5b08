/*
 * Connects the fragment to its inflated layout. ButterKnife.bind(this, view) in the fragment's
 * onCreateView builds this binding, which stores every view the @BindView fields name on the
 * fragment and routes refresh and close clicks to onClicked. The two clickable views are also kept
 * here so unbind can detach their listeners. unbind works only once.
 */
package com.tortazo.vpass.ui.debit_card.list;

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

public class DebitCardListFragment_ViewBinding implements Unbinder {
    public DebitCardListFragment target;

    public View refreshButtonView;
    public View closeButtonView;

    @UiThread
    public DebitCardListFragment_ViewBinding(final DebitCardListFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException when the layout lacks the id or the view has
        // another type, so a layout edit that drops or retypes a view fails as soon as the
        // fragment binds.
        target.messageText = Utils.findRequiredViewAsType(source, R.id.list_message, "field 'messageText'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.bank_account_list_view, "field 'listView'", RecyclerView.class);
        target.totalAmountLabel = Utils.findRequiredViewAsType(source, R.id.label_total_amount, "field 'totalAmountLabel'", TextView.class);
        target.totalAmount = Utils.findRequiredViewAsType(source, R.id.account_total_amount, "field 'totalAmount'", TextView.class);
        target.moneyUnit = Utils.findRequiredViewAsType(source, R.id.money_unit, "field 'moneyUnit'", TextView.class);
        target.warningImage = Utils.findRequiredViewAsType(source, R.id.warning_icon, "field 'warningImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.refresh_button, "field 'refreshButton' and method 'onClicked'");
        target.refreshButton = Utils.castView(view, R.id.refresh_button, "field 'refreshButton'", ImageView.class);
        refreshButtonView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that come too close together, and
        // onClicked passes the click on to the fragment's own DebouncedOnClickListener, so these
        // clicks pass two debounce layers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        target.debitCardAmountGroup = Utils.findRequiredViewAsType(source, R.id.debit_card_amount, "field 'debitCardAmountGroup'", ConstraintLayout.class);
        // The close button has no fragment field, so closeButtonView is the only reference unbind
        // can use to remove its listener.
        view = Utils.findRequiredView(source, R.id.close_button, "method 'onClicked'");
        closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DebitCardListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageText = null;
        target.listView = null;
        target.totalAmountLabel = null;
        target.totalAmount = null;
        target.moneyUnit = null;
        target.warningImage = null;
        target.refreshButton = null;
        target.debitCardAmountGroup = null;

        // The anonymous listeners capture target, so clearing them stops the buttons from calling
        // into a fragment whose view fields are now null.
        refreshButtonView.setOnClickListener(null);
        refreshButtonView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
