/*
 * Displays one transaction row in an expandable list. Binding takes a BankAccountDetail group and
 * writes its name, unsigned amount, converted date and a plus or minus icon into views that
 * ButterKnife fills in at construction.
 */
package com.tortazo.vpass.ui.debit_card.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.BankAccountDetail;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class DebitCardDetailViewHolder extends GroupViewHolder {

    @BindView(R.id.bank_account_detail_item_title)
    public TextView title;
    @BindView(R.id.bank_account_detail_item_amount)
    public TextView amount;
    @BindView(R.id.bank_account_detail_item_date)
    public TextView date;
    @BindView(R.id.bank_account_detail_item_balance)
    public TextView balance;
    @BindView(R.id.bank_account_detail_type)
    public ImageView type;

    public DebitCardDetailViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields from itemView; bindGroup relies on them being non-null.
        ButterKnife.bind(this, itemView);
    }

    public void bindGroup(ExpandableGroup group) {
        // The group must be a BankAccountDetail; any other ExpandableGroup fails with
        // ClassCastException.
        BankAccountDetail detail = (BankAccountDetail) group;
        title.setText(detail.getDisplayName());
        // Only the magnitude is shown, e.g. an amount of -1500 is formatted from 1500, and the
        // direction is carried by the icon set below.
        amount.setText(Utils.formatLongValue(Math.abs(detail.getAmount())));
        // INVISIBLE rather than GONE keeps the balance's space in the row layout.
        balance.setVisibility(View.INVISIBLE);
        // Reformats from a four-digit-year, dash-separated form to a two-digit-year, dot-separated
        // form.
        date.setText(Utils.convertDate(detail.getDate(), "yyyy-MM-dd", "yy.MM.dd"));
        type.setImageResource(detail.isWithdrawal() ? R.drawable.ic_minus : R.drawable.ic_plus);
    }
}
