/*
 * A dialog that lists the bank accounts carrying a special type code and lets the user pick one.
 * The caller creates it with newInstance, then calls setAccounts and setListener before the view
 * is built. onViewCreated filters the accounts, marks the one at the saved filtered position as
 * selected and attaches the adapter. A tap looks the account up in that filtered list and either
 * only dismisses, dismisses and reports the position, or does nothing, depending on the account's
 * flags.
 */
package com.tortazo.vpass.ui.home.edit.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeEditBankAccountListDialogFragment
        extends ListDialogFragment {

    @BindView(R.id.list)
    public RecyclerView listView;

    /**
     * Built in onViewCreated; it stays null when no accounts were set.
     */
    public HomeEditBankAccountListAdapter adapter;

    public Listener listener;

    /**
     * Must be set before onViewCreated runs; that method overwrites each account's selected flag
     * in place.
     */
    public List<BankAccount> accounts;
    /**
     * Read from the arguments in onViewCreated, so any earlier value stored in this field is
     * replaced.
     */
    public int currentBank;

    public interface Listener {
        void onItemSelected(int pos);
    }

    /**
     * The position goes into the arguments bundle rather than a field, and onViewCreated reads it
     * back from there.
     */
    public static HomeEditBankAccountListDialogFragment newInstance(int currentBank) {
        HomeEditBankAccountListDialogFragment dialog = new HomeEditBankAccountListDialogFragment();
        Bundle args = new Bundle();
        args.putInt("current_bank", currentBank);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The framework re-creates fragments through this no-argument constructor, so input comes
     * through arguments and setters.
     */
    public HomeEditBankAccountListDialogFragment() {
    }

    public void setListener(Listener l) {
        this.listener = l;
    }

    public void setAccounts(List<BankAccount> a) {
        this.accounts = a;
    }

    /**
     * idx is a position in the filtered list, as reported by the adapter's group click.
     */
    private boolean onItemClick(List<BankAccount> accounts, int idx) {
        selectAccount(accounts.get(idx), idx);
        return false;
    }

    /**
     * A selected account only closes the dialog. An unselected account whose isSpecialType is true
     * closes it, then reports pos. Any other account leaves the dialog open and reports nothing.
     */
    private void selectAccount(BankAccount item, int pos) {
        if (item.getSelected()) {
            dismiss();
        } else if (item.isSpecialType()) {
            dismiss();
            if (listener != null) {
                listener.onItemSelected(pos);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_edit_bank_account_list_dialog, container, false);
        // Binding assigns listView here, and onViewCreated depends on it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        // currentBank is a position in the filtered list, as is the pos reported on a tap.
        currentBank = getArguments().getInt("current_bank");
        // With no accounts set, the list gets a layout manager but no adapter and shows nothing.
        if (accounts != null) {
            List<BankAccount> filteredAccounts = new ArrayList<>();
            for (BankAccount account : accounts) {
                // The test runs before the add, so filteredAccounts.size() equals the index this
                // account will take. The match therefore falls on the currentBank-th qualifying
                // account. Accounts without the code are always deselected.
                if (account.hasSpecialTypeCode() && filteredAccounts.size() == currentBank) {
                    account.setSelected(true);
                } else {
                    account.setSelected(false);
                }
                if (account.hasSpecialTypeCode()) {
                    filteredAccounts.add(account);
                }
            }
            // Example: with accounts A, B, C, currentBank 1, and only A and C having the type
            // code, C is selected, the list shows A, C, and tapping C reports pos 1.
            adapter = new HomeEditBankAccountListAdapter(filteredAccounts);
            listView.setAdapter(adapter);
            // The lambda captures filteredAccounts, so a tapped position is resolved in the same
            // list the adapter shows, not in accounts.
            adapter.setOnGroupClickListener(pos -> onItemClick(filteredAccounts, pos));
        }
    }
}
