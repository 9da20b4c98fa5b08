/*
 * Holds the transaction list shown by the search screen in transactionLiveData and feeds it from
 * three sources: the detail screen's list, a re-query of the stored result, and a server search by
 * account and date range. Server replies arrive through the DirectAPI callback methods. A loaded
 * result replaces the LiveData value, while errors go to the BaseViewModel error channels, so the
 * list observer only ever receives results.
 */
package com.tortazo.vpass.ui.bank_account.search;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.service.data.remote.app.DirectAPI;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.tortazo.vpass.shared_library.service.model.BankAccountSearchOption;
import com.tortazo.vpass.shared_library.service.model.BankAccountTransaction;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.repository.DirectRepository;
import com.tortazo.vpass.ui.BaseViewModel;

/**
 * Holds the search result of the bank account detail search. The result is kept as the stored
 * search transaction, so filter and sort changes re-read it instead of asking the server again.
 */
public class BankAccountDetailSearchViewModel extends BaseViewModel implements DirectAPI.TransactionResultCallback {
    public final MutableLiveData<BankAccountTransaction> transactionLiveData = new MutableLiveData<>();

    public MutableLiveData<BankAccountTransaction> getTransactionLiveData() {
        return transactionLiveData;
    }

    /**
     * The detail screen's transactions become the first search result.
     */
    public void saveTransaction(BankAccountTransaction transaction) {
        // Stored before publishing, so a later loadTransactions filters this list rather than an
        // older one.
        DirectRepository.getInstance().saveTransaction(transaction, false);
        transactionLiveData.setValue(transaction);
    }

    /**
     * Re-reads the stored result with the option's filter (page) and sort (pageSize).
     */
    public void loadTransactions(BankAccountSearchOption option) {
        BankAccountTransaction transaction = DirectRepository.getInstance().getTransactionsByOption(option, false);
        // A null from the repository leaves the current result on screen instead of clearing it.
        if (transaction != null) {
            transactionLiveData.setValue(transaction);
        }
    }

    public boolean isDirectAuthorized() {
        return DirectRepository.getInstance().isDirectAuthorized();
    }

    public void searchTransactions(BankAccount account, String startDate, String endDate, BankAccountSearchOption option) {
        // Asynchronous, with this view model as the callback: results come back through
        // onTransactionLoaded or the error callbacks below.
        DirectRepository.getInstance().getDirectDetails(account, false, startDate, endDate, option, this);
    }

    @Override
    public void onTransactionLoaded(int index, BankAccountTransaction transaction) {
        // The index argument is ignored; every loaded result replaces the whole list.
        transactionLiveData.setValue(transaction);
    }

    @Override
    public void onTransactionError(int index, String message) {
        errorForMessageOnly(message);
    }

    @Override
    public void onTransactionErrorMessage(@NonNull ErrorMessage errorMessage) {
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
        // Both error-message callbacks end here, publishing the message for the screen's error
        // observer.
        errorMessageObservable.setValue(errorMessage);
    }
}
