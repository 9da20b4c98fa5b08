/*
 * Holds the account shown on the debit card detail screen and loads its transactions through
 * DirectRepository, acting itself as the result callback. Successful results are pushed into
 * transactionLiveData for the screen to observe. Each error callback is routed into
 * BaseViewModel's error reporting, either as a message string or as an ErrorMessage placed in
 * errorMessageObservable. Loading always requests index 0 for the stored account, so the account
 * must be set before loadDetails is called.
 */
package com.tortazo.vpass.ui.debit_card.detail;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.data.remote.app.DirectAPI;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.tortazo.vpass.shared_library.service.model.BankAccountTransaction;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.DirectRepository;
import com.tortazo.vpass.ui.BaseViewModel;

public class DebitCardDetailViewModel extends BaseViewModel implements DirectAPI.TransactionResultCallback {

    /**
     * Holds the latest loaded transaction; because onTransactionLoaded uses setValue, that
     * callback has to arrive on the main thread.
     */
    public final MutableLiveData<BankAccountTransaction> transactionLiveData = new MutableLiveData<>();
    public BankAccount account;

    public BankAccountTransaction getTransactionValue() {
        return transactionLiveData.getValue();
    }

    /**
     * Stores the account first because the repository call reads it from the field. lazyLoading is
     * passed through unchanged, whereas loadDetails always passes true.
     */
    public void setAccountAndLoad(BankAccount account, boolean lazyLoading) {
        this.account = account;
        DirectRepository.getInstance().getDirectDetailsForDebit(lazyLoading, 0, this.account, this);
    }

    public BankAccount getAccount() {
        return account;
    }

    public void setAccount(BankAccount account) {
        this.account = account;
    }

    public MutableLiveData<BankAccountTransaction> getTransactionLiveData() {
        return transactionLiveData;
    }

    @Override
    public void onTransactionLoaded(int index, BankAccountTransaction transaction) {
        transactionLiveData.setValue(transaction);
    }
    @Override
    public void onTransactionError(int index, String message) {
        errorForMessageOnly(message);
    }

    @Override
    public void unexpectedError(Throwable e) {
        // The throwable is not shown to the user; a fixed generic error string is reported
        // instead.
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_vpass));
    }

    @Override
    public void onComplete() {
        // Completion is reported to the base class as a session timeout.
        errorForSessionTimeOut();
    }

    @Override
    public void onTransactionErrorMessage(@NonNull ErrorMessage errorMessage) {
        // Both ErrorMessage callbacks funnel into onServerError, so an observer cannot tell them
        // apart.
        onServerError(errorMessage);
    }

    @Override
    public void onServerError(ErrorMessage errorMessage) {
        errorMessageObservable.setValue(errorMessage);
    }

    @Override
    public void onTransactionErrorDetail(@NonNull ErrorMessage errorMessage) {
        onServerError(errorMessage);
    }

    public boolean isDirectAuthorized() {
        return DirectRepository.getInstance().isDirectAuthorized();
    }

    public boolean isDirectOptionAvailable() {
        // Both the repository option flag and the installed-app check must be true.
        return DirectRepository.getInstance().isOptionEnabled() && Utils.isAppInstalled();
    }

    public void loadDetails() {
        DirectRepository.getInstance().getDirectDetailsForDebit(true, 0, account, this);
    }

    /**
     * Only the presence of the preference key is checked, not its stored value.
     */
    boolean isSundayNightFlagSet() {
        return CommonRepository.getSharedInstance().hasPreference("bankAccountSundayNightFlag");
    }
}
