/*
 * Keeps the debit card detail search result in transactionLiveData and fills it from three
 * sources: the detail screen's transactions, a re-read of the stored result in a new order, and a
 * new server search through DirectRepository. The view model passes itself as the callback of its
 * own searches, so server answers and errors come back into the same live data and error
 * observable the screen watches. canSearch reports the repository's Direct authorization, which a
 * screen can check before it starts a search.
 */
package com.tortazo.vpass.ui.debit_card.search;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.service.data.remote.app.DirectAPI;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.tortazo.vpass.shared_library.service.model.BankAccountSearchOption;
import com.tortazo.vpass.shared_library.service.model.BankAccountTransaction;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.DirectRepository;
import com.tortazo.vpass.ui.BaseViewModel;

/**
 * Holds the search result of the debit card detail search. The result is kept as the stored
 * search transaction, so filter and sort changes re-read it instead of asking the server again.
 */
public class DebitCardDetailSearchViewModel extends BaseViewModel implements DirectAPI.TransactionResultCallback {
    /**
     * Written by setTransaction, sortTransactions and a loaded search alike; whichever sets it
     * last is what the screen shows.
     */
    public final MutableLiveData<BankAccountTransaction> transactionLiveData = new MutableLiveData<>();

    public MutableLiveData<BankAccountTransaction> getTransaction() {
        return transactionLiveData;
    }

    /**
     * The detail screen's transactions become the first search result.
     */
    public void setTransaction(BankAccountTransaction transaction) {
        // Saved before publishing, so a later sortTransactions reads back this same result.
        DirectRepository.getInstance().saveTransaction(transaction, true);
        transactionLiveData.setValue(transaction);
    }

    /**
     * Re-reads the stored result in the option's order (pageSize).
     */
    public void sortTransactions(BankAccountSearchOption option) {
        BankAccountTransaction transaction = DirectRepository.getInstance().getTransactionsByOption(option, true);
        // A null from the repository leaves the shown result as it was instead of clearing the
        // list.
        if (transaction != null) {
            transactionLiveData.setValue(transaction);
        }
    }

    public boolean canSearch() {
        return DirectRepository.getInstance().isDirectAuthorized();
    }

    public void searchTransactions(BankAccount account, String startDate, String endDate, BankAccountSearchOption option) {
        // Nothing is returned here; the answer arrives later through the callback methods below.
        DirectRepository.getInstance().getDirectDetails(account, true, startDate, endDate, option, this);
    }

    /**
     * The bank's Sunday-night maintenance, as the last transactions answer reported it.
     */
    public boolean isUnderMaintenance() {
        return CommonRepository.getSharedInstance().hasPreference("bankAccountSundayNightFlag");
    }

    @Override
    public void onTransactionLoaded(int index, BankAccountTransaction transaction) {
        // The index is ignored; any loaded answer replaces the shown result.
        transactionLiveData.setValue(transaction);
    }

    @Override
    public void onTransactionError(int index, String message) {
        errorForMessageOnly(message);
    }

    @Override
    public void onTransactionErrorMessage(@NonNull ErrorMessage errorMessage) {
        // Both server error kinds go through onServerError, so the screen watches a single error
        // observable for them.
        onServerError(errorMessage);
    }

    @Override
    public void onTransactionErrorDetail(@NonNull ErrorMessage errorMessage) {
        onServerError(errorMessage);
    }

    @Override
    public void onComplete() {
        errorForSessionTimeOut();
    }

    @Override
    public void onServerError(ErrorMessage errorMessage) {
        // Uses setValue, so this must be called on the main thread.
        errorMessageObservable.setValue(errorMessage);
    }
}
