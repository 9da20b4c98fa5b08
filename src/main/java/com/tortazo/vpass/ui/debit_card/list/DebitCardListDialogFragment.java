/*
 * Shows a dialog listing the user's debit accounts and reports the chosen one. newInstance stores
 * the account currently shown in the arguments, and onViewCreated reads it back, observes the view
 * model's accounts and asks for a refresh when direct access is authorized. When accounts arrive,
 * only those with debit status code 0 are kept, the one matching the current account is marked
 * selected, and a dialog-mode adapter is attached whose group clicks go to onItemSelected. Picking
 * an available account dismisses the dialog and notifies the Listener. The all-cards control
 * dismisses the dialog and pops the activity's back stack.
 */
package com.tortazo.vpass.ui.debit_card.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DebitCardListDialogFragment extends ListDialogFragment{
    @BindView(R.id.list)
    public RecyclerView listView;

    public DebitCardListViewModel viewModel;
    public Listener listener;
    public DebitCardListAdapter adapter;
    public DebouncedOnClickListener clickListener;
    public BankAccount currentAccount;

    /**
     * There are three outcomes. The already selected account just closes the dialog, and an
     * account with debit available closes it and notifies the listener if one is set. Any other
     * account leaves the dialog open. Every path returns false.
     */
    private boolean onItemSelected(List<BankAccount> accounts, int position){
        BankAccount account = accounts.get(position);

        if (account.getSelected()){
            dismiss();
            return false;
        }
        if (account.isDebitAvailable()){
            dismiss();
            if (listener != null) {
                listener.onAccountSelected(account);
            }
        }
        return false;
    }

    public static DebitCardListDialogFragment newInstance(BankAccount currentAccount){
        DebitCardListDialogFragment debitCardListDialogFragment = new DebitCardListDialogFragment();
        Bundle bundle = new Bundle();
        // Stored under the key that onViewCreated reads, so BankAccount must be Serializable.
        bundle.putSerializable("current_card", currentAccount);
        debitCardListDialogFragment.setArguments(bundle);
        return debitCardListDialogFragment;
    }

    private void onAccountsLoaded(List<BankAccount> bankAccounts) {
        // A null list is ignored, and if filtering leaves nothing, any earlier adapter stays in
        // place.
        if (bankAccounts != null) {
            List<BankAccount> accounts = new ArrayList<>();


            for(BankAccount account : bankAccounts) {
                // Example: three accounts with status codes 0, 2 and 0 produce a two-row list.
                if (account.getDebitStatusCode() == 0){
                    accounts.add(account);
                    // currentAccount is read from the arguments in onViewCreated before the
                    // observer that calls this method is registered.
                    if (account.getAccountId().equals(currentAccount.getAccountId())){
                        viewModel.selectAccount(account);
                    }
                }
            }

            if (accounts.size() > 0) {

                // Dialog mode picks the compact row layout; account selection goes through the
                // group click listener set below.
                adapter = new DebitCardListAdapter(accounts, null, true);
                listView.setAdapter(adapter);

                // The lambda captures the filtered list, so position indexes the rows shown rather
                // than the unfiltered input.
                adapter.setOnGroupClickListener(position -> onItemSelected(accounts, position));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.debit_card_list_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.all_list_debit_card})
    public void onViewClicked(View view) {
        // clickListener is created in onViewCreated, so a click can only be handled once the view
        // is set up.
        clickListener.onClick(view);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // A new view model is created on each view creation and is not shared with the hosting
        // screen.
        viewModel = new DebitCardListViewModel();
        initClickListener();
        listView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Throws NullPointerException if the fragment has no arguments, which newInstance always
        // supplies.
        currentAccount = (BankAccount) Objects.requireNonNull(getArguments()).getSerializable("current_card");

        // The fragment is the lifecycle owner, so updates stop when the fragment is destroyed.
        viewModel.getAccounts().observe(this, this::onAccountsLoaded);

        // Without authorization no refresh is requested, so the list fills only if the view model
        // already holds accounts.
        if (viewModel.isDirectAuthorized()) {
            viewModel.refreshAccounts(false, true);
        }
    }

    public void setListener(DebitCardListDialogFragment.Listener listener) {
        this.listener = listener;
    }

    public void initClickListener() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                switch (view.getId()) {
                    case R.id.all_list_debit_card:
                        // After the dialog is dismissed, the activity's fragment back stack is
                        // also popped by one entry.
                        dismiss();
                        Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
                        break;
                }
            }
        };
    }


    public interface Listener {
        void onAccountSelected(BankAccount account);
    }
}
