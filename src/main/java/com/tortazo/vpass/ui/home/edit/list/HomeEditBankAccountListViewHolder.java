/*
 * Holds one bank-account row. It binds the name and marker views once at construction. On each
 * bind it shows the account type name and shows the marker only for the selected account.
 */
package com.tortazo.vpass.ui.home.edit.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class HomeEditBankAccountListViewHolder extends GroupViewHolder {

    @BindView(R.id.account_name)
    public TextView accountName;
    @BindView(R.id.account_action)
    public ImageView accountAction;

    public HomeEditBankAccountListViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The cast requires the adapter's groups to be BankAccount objects. GONE rather than INVISIBLE
     * means an unselected row reserves no space for the marker. Both branches set visibility, so a
     * recycled row never keeps an old marker state.
     */
    public void bindAccount(ExpandableGroup group) {
        BankAccount account = (BankAccount) group;
        accountName.setText(account.getAccountTypeName());
        if (account.getSelected()) {
            accountAction.setVisibility(View.VISIBLE);
        } else {
            accountAction.setVisibility(View.GONE);
        }
    }
}
