/*
 * Fills the nine widget fields of a row holder from its item view. ButterKnife.bind(this, view) in
 * the holder's constructor creates this binding. No widget is clickable, so no listeners are set.
 * unbind nulls all nine fields and can run only once.
 */
package com.tortazo.vpass.ui.debit_card.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class DebitCardListViewHolder_ViewBinding implements Unbinder {
    public DebitCardListViewHolder holder;

    @UiThread
    public DebitCardListViewHolder_ViewBinding(DebitCardListViewHolder holder, View source) {
        this.holder = holder;

        // Each lookup throws IllegalStateException when the row layout lacks the id or the view is
        // of another type, so a row layout edit fails as soon as a holder is created.
        holder.accountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'accountName'", TextView.class);
        holder.accountAmount = Utils.findRequiredViewAsType(source, R.id.account_amount, "field 'accountAmount'", TextView.class);
        holder.moneyUnit = Utils.findRequiredViewAsType(source, R.id.money_unit, "field 'moneyUnit'", TextView.class);
        holder.accountImage = Utils.findRequiredViewAsType(source, R.id.bank_account_img, "field 'accountImage'", ImageView.class);
        holder.debitStatus = Utils.findRequiredViewAsType(source, R.id.debit_status, "field 'debitStatus'", TextView.class);
        holder.accountAction = Utils.findRequiredViewAsType(source, R.id.account_action, "field 'accountAction'", ImageView.class);
        holder.debitCardApplication = Utils.findRequiredViewAsType(source, R.id.widget_debit_card_application, "field 'debitCardApplication'", ConstraintLayout.class);
        holder.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", TextView.class);
        holder.selectedCard = Utils.findRequiredViewAsType(source, R.id.debit_card_list_selected_img, "field 'selectedCard'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DebitCardListViewHolder holder = this.holder;
        // The holder field is cleared before the widgets, so a second unbind throws here instead
        // of clearing again.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.accountName = null;
        holder.accountAmount = null;
        holder.moneyUnit = null;
        holder.accountImage = null;
        holder.debitStatus = null;
        holder.accountAction = null;
        holder.debitCardApplication = null;
        holder.errorMessage = null;
        holder.selectedCard = null;
    }
}
