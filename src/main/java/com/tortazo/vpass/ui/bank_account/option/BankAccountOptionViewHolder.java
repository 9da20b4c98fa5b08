/*
 * Holds the views of one account row and fills them from a BankAccount. The row shows the account
 * type name, the branch name followed by the masked account number, and the formatted current
 * amount. An action icon is visible only for operation accounts.
 */
package com.tortazo.vpass.ui.bank_account.option;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;

import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class BankAccountOptionViewHolder extends GroupViewHolder {
    @BindView(R.id.account_type)
    public TextView accountType;

    @BindView(R.id.account_name)
    public TextView acccountName;

    @BindView(R.id.account_amount)
    public TextView accountAmount;

    @BindView(R.id.account_action)
    public ImageView accountAction;

    public BankAccountOptionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(ExpandableGroup group) {
        // Throws ClassCastException if the group is anything other than a BankAccount.
        final BankAccount bankAccount = (BankAccount) group;
        accountType.setText(bankAccount.getAccountTypeName());
        // The branch name and the masked number are joined by a single space.
        acccountName.setText(String.format("%s %s", bankAccount.getBranchName(), bankAccount.maskAccountNumber()));
        accountAmount.setText(bankAccount.formatCurrentAmount());

        if (bankAccount.getOperationAccount()) {
            accountAction.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so the amount stays
            // in the same position on every row.
            accountAction.setVisibility(View.INVISIBLE);
        }
    }
}
