/*
 * Requests the user's accounts from the shared repository as soon as it is constructed and acts as
 * the repository's result callback. Only accounts for which isSpecialType returns true are
 * published through accountsLiveData. Too-many-requests errors, account errors and server errors
 * are stored in the base class's error observable, and a new error is stored only while none is
 * pending. selectAccount writes the chosen account's code/branch key back to the repository.
 */
package com.tortazo.vpass.ui.bank_account.option;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.service.data.remote.app.DirectAPI;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.tortazo.vpass.shared_library.service.model.BankAccountError;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.repository.DirectRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class BankAccountOptionViewModel extends BaseViewModel implements DirectAPI.AccountResultCallback {
    public final MutableLiveData<List<BankAccount>> accountsLiveData = new MutableLiveData<>();

    public BankAccountOptionViewModel() {
        final DirectRepository repository = DirectRepository.getInstance();
        // The request starts in the constructor, so each new instance triggers another load.
        repository.getDirectAccounts(false, this);
    }

    @Override
    public void onComplete() {
        errorForSessionTimeOut();
    }

    @Override
    public void onAccountsLoaded(boolean debit, List<BankAccount> accounts) {
        // A null list publishes nothing, so observers keep waiting. For example, from three
        // accounts with one special type, a one-element list is published; with no special types,
        // an empty list is still published.
        if (accounts != null) {
            final List<BankAccount> savingAccounts = new ArrayList<>();
            for (BankAccount account : accounts) {
                if (account.isSpecialType()) {
                    savingAccounts.add(account);
                }
            }
            accountsLiveData.setValue(savingAccounts);
        }
    }

    @Override
    public void onTooManyRequests(boolean debit, BankAccountError error) {
        // An error that arrives while another is still pending is dropped, so the message already
        // shown is not replaced.
        if (errorMessageObservable.getValue() == null) {
            errorForMessageOnly(error.getDescription());
        }
    }

    @Override
    public void onAccountsError(boolean debit, BankAccountError error) {
        // Account errors are handled exactly like too-many-requests errors.
        onTooManyRequests(debit, error);
    }

    public MutableLiveData<List<BankAccount>> getAccounts() { return accountsLiveData; }

    public void selectAccount(final BankAccount account) {
        DirectRepository.getInstance().updateAccountKey(account.formatCodeBranchNumber());
    }

    @Override
    public void onServerError(final ErrorMessage errorMessage) {
        if (errorMessageObservable.getValue() == null) {
            errorMessageObservable.setValue(errorMessage);
        }
    }
}
