/*
 * Renders one row of the payment list, choosing its layout from the row's type string. The three
 * layouts are a bank header with account name, balance and an overdraft warning; a card line with
 * memo, amount and due date; and a footer showing balance plus card total. Rows arrive already
 * flattened by PFMPaymentViewModel.onRefresh, which decides which fields each type carries.
 * bindGroup sets the visibility of every section it uses on each call, because a recycled holder
 * keeps whatever the previous row left.
 */
package com.tortazo.vpass.ui.pfm.credit_card;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.MTAccount;
import com.tortazo.vpass.shared_library.service.model.PFMPayment;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class PFMPaymentViewHolder extends GroupViewHolder {
    @BindView(R.id.pfm_bank_account_name_layout)
    public ConstraintLayout bankAccountLayout;
    @BindView(R.id.pfm_bank_name)
    public TextView bankName;
    @BindView(R.id.pfm_bank_account_type)
    public TextView bankAccountName;
    @BindView(R.id.pfm_payment_warning_layout)
    public ConstraintLayout warningLayout;
    @BindView(R.id.pfm_bank_amount)
    public TextView bankAmount;
    @BindView(R.id.pfm_bank_account_add)
    public ConstraintLayout bankAccountAddLayout;
    @BindView(R.id.pfm_credit_card_layout)
    public ConstraintLayout creditCardLayout;
    @BindView(R.id.pfm_credit_card_divider)
    public View creditCardDivider;
    @BindView(R.id.pfm_credit_card_name)
    public TextView creditCardName;
    @BindView(R.id.pfm_credit_card_setting)
    public ImageView settingImage;
    @BindView(R.id.pfm_credit_card_payment_date)
    public TextView creditCardDueDate;
    @BindView(R.id.pfm_credit_card_amount)
    public TextView creditCardAmount;
    @BindView(R.id.pfm_credit_card_currency)
    public TextView creditCardCurrency;
    @BindView(R.id.pfm_total_amount_layout)
    public ConstraintLayout totalAmountLayout;
    @BindView(R.id.pfm_total_amount)
    public TextView totalAmount;
    @BindView(R.id.pfm_total_amount_currency)
    public TextView totalAmountCurrency;

    /**
     * Used only to resolve strings and colors in bindGroup; the views themselves come from
     * itemView.
     */
    public Context context;

    public PFMPaymentViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        // Finds PFMPaymentViewHolder_ViewBinding by its name and fills every @BindView field; it
        // throws if an id is absent from itemView, so all fields are non-null afterwards.
        ButterKnife.bind(this, itemView);
    }

    public void bindGroup(ExpandableGroup group) {
        // The cast assumes the adapter's groups are PFMPayment instances; a type string outside
        // the three cases leaves the views as the previous bind set them.
        PFMPayment pfmPayment = (PFMPayment) group;
        MTAccount account = pfmPayment.getAccount();
        switch (pfmPayment.type) {
            case "bank":
                if (account == null) {
                    bankAccountLayout.setVisibility(View.GONE);
                    bankAccountAddLayout.setVisibility(View.VISIBLE);
                } else {
                    bankAccountLayout.setVisibility(View.VISIBLE);
                    bankAccountAddLayout.setVisibility(View.GONE);

                    bankName.setText(pfmPayment.bankName);
                    bankAccountName.setText(account.getName());
                    double currentBalance = account.getCurrentBalance();
                    bankAmount.setText(Utils.formatWholeNumber(currentBalance));
                    // pfmPayment.total is the sum of the group's card amounts from the view model;
                    // a balance of 10000 and a total of -15000 give -5000, so the warning shows.
                    double total = currentBalance + pfmPayment.total;
                    if (total < 0) {
                        warningLayout.setVisibility(View.VISIBLE);
                    } else {
                        warningLayout.setVisibility(View.GONE);
                    }
                }
                creditCardLayout.setVisibility(View.GONE);
                totalAmountLayout.setVisibility(View.GONE);
                break;
            case "credit_card":
                creditCardName.setText(pfmPayment.detail.getMemo());
                creditCardAmount.setText(Utils.formatWholeNumber(pfmPayment.detail.getAmount()));
                // With no due date, amount and currency become INVISIBLE rather than GONE, so they
                // keep their space and the row height does not change.
                if (pfmPayment.detail.getDueDate().isEmpty()) {
                    creditCardDueDate.setText(context.getString(R.string.label_pfm_payment_no_due_date));
                    creditCardAmount.setVisibility(View.INVISIBLE);
                    creditCardCurrency.setVisibility(View.INVISIBLE);
                } else {
                    // Converts the date from yyyy-MM-dd to yyyy.MM.dd, passing the raw due date as
                    // the last argument, before inserting it into the due-date string resource.
                    String reformatDate = Utils.reformatDate(pfmPayment.detail.getDueDate(), "yyyy-MM-dd", "yyyy.MM.dd", pfmPayment.detail.getDueDate());
                    creditCardDueDate.setText(String.format(context.getString(R.string.label_pfm_payment_due_date), reformatDate));
                    creditCardAmount.setVisibility(View.VISIBLE);
                    creditCardCurrency.setVisibility(View.VISIBLE);
                }
                // For linked cards the view model numbers each card within its bank, so the first
                // card under a header drops its divider; unlinked cards always show the divider
                // and hide the settings icon with INVISIBLE so the row does not shift.
                if (account != null) {
                    if (pfmPayment.index == 0) {
                        creditCardDivider.setVisibility(View.GONE);
                    } else {
                        creditCardDivider.setVisibility(View.VISIBLE);
                    }
                    settingImage.setVisibility(View.VISIBLE);
                } else {
                    creditCardDivider.setVisibility(View.VISIBLE);
                    settingImage.setVisibility(View.INVISIBLE);
                }
                bankAccountLayout.setVisibility(View.GONE);
                bankAccountAddLayout.setVisibility(View.GONE);
                creditCardLayout.setVisibility(View.VISIBLE);
                totalAmountLayout.setVisibility(View.GONE);
                break;
            // The view model creates total rows only for payments that have an account, so account
            // is set whenever this case runs.
            case "total_amount":
                bankAccountLayout.setVisibility(View.GONE);
                bankAccountAddLayout.setVisibility(View.GONE);
                creditCardLayout.setVisibility(View.GONE);
                // Same sum as the bank header's warning test: for example, 10000 plus 2500 gives
                // 12500, shown in black, while any negative result turns both number and currency
                // red.
                double currentBalance = account.getCurrentBalance() + pfmPayment.total;
                if (currentBalance < 0) {
                    totalAmount.setTextColor(context.getResources().getColor(R.color.colorRed));
                    totalAmountCurrency.setTextColor(context.getResources().getColor(R.color.colorRed));
                } else {
                    totalAmount.setTextColor(context.getResources().getColor(R.color.colorPrimaryBlack));
                    totalAmountCurrency.setTextColor(context.getResources().getColor(R.color.colorPrimaryBlack));
                }

                totalAmount.setText(Utils.formatWholeNumber(currentBalance));
                totalAmountLayout.setVisibility(View.VISIBLE);
                break;
        }
    }
}
