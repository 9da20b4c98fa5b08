/*
 * Shows one prepaid card transaction as a group row in an expandable list: the constructor binds
 * four text views through ButterKnife, and bindTransaction fills them each time the row is bound.
 */
package com.tortazo.vpass.ui.prepaid.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.PrepaidCardTransaction;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import io.realm.internal.Util;

public class PrepaidCardDetailViewHolder extends GroupViewHolder {
    @BindView(R.id.prepaid_card_detail_item_title)
    public TextView title;

    @BindView(R.id.prepaid_card_detail_item_amount)
    public TextView amount;

    @BindView(R.id.prepaid_card_detail_item_date)
    public TextView date;

    @BindView(R.id.prepaid_card_detail_item_payment)
    public TextView payment;

    public PrepaidCardDetailViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The group must really be a PrepaidCardTransaction; any other ExpandableGroup makes this cast
     * throw ClassCastException.
     */
    public void bindTransaction(ExpandableGroup group) {
        PrepaidCardTransaction transaction = (PrepaidCardTransaction) group;
        title.setText(transaction.getTitle());
        amount.setText(transaction.getCommaAmount());
        date.setText(transaction.getFormattedDate());

        String text = transaction.getForeignAmountText();
        // INVISIBLE keeps the payment line's space in the row, and the else branch restores
        // visibility because a recycled holder may have been hidden by an earlier row.
        if (Util.isEmptyString(text)) {
            payment.setVisibility(View.INVISIBLE);
        } else {
            payment.setText(text);
            payment.setVisibility(View.VISIBLE);
        }
    }
}
