/*
 * Holds the account chosen for the detail screen and requests its transactions from
 * DirectRepository, registering itself as the callback for the results. A loaded transaction is
 * published through transactionData, and failures become error messages on the base class's
 * observables. The account-list callbacks ignore the list they receive. Success requests
 * transactions for the account already stored, and errors go through loadAccountData. So account
 * should be set before those callbacks arrive, through setAccount, selectAccount or
 * setAccountAndLoadTransactions.
 */
package com.tortazo.vpass.ui.bank_account.detail;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.app.DirectAPI;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.tortazo.vpass.shared_library.service.model.BankAccountError;
import com.tortazo.vpass.shared_library.service.model.BankAccountTransaction;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.DirectRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.util.List;

public class BankAccountDetailViewModel extends BaseViewModel implements DirectAPI.TransactionResultCallback, DirectAPI.AccountResultCallback {
  /**
   * Account whose transactions are requested; null until one of the setters runs.
   */
  public BankAccount account;
  public final MutableLiveData<BankAccountTransaction> transactionData = new MutableLiveData<>();

  /**
   * If the nonLiquidAccountReqFlag preference is absent, the account list is fetched again. If it
   * is present, the stored account's transactions are requested without refetching the list.
   */
  private void loadAccountData() {
    if (!CommonRepository.getSharedInstance().hasPreference("nonLiquidAccountReqFlag")) {
      fetchAccountList();
    } else {
      setAccountAndLoadTransactions(account);
    }
  }

  @Override
  public void unexpectedError(Throwable e) {
    errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_vpass));
  }

  @Override
  public void onComplete() {
    errorForSessionTimeOut();
  }

  public void fetchAccountList() {
    DirectRepository repository = DirectRepository.getInstance();
    repository.getDirectAccounts(false, this);
  }

  @Override
  public void onTransactionError(int index, String message) {
    errorForMessageOnly(message);
  }

  public BankAccount getAccount() {
    return account;
  }

  @Override
  public void onTransactionErrorDetail(@NonNull ErrorMessage errorMessage) {
    onServerError(errorMessage);
  }

  public void requestTransactions() {
    DirectRepository.getInstance().getDirectDetails(true, account, this);
  }

  /**
   * The debit flag and the delivered list are both ignored; the stored account is reused as is.
   */
  @Override
  public void onAccountsLoaded(boolean debit, List<BankAccount> accounts) {
    setAccountAndLoadTransactions(account);
  }

  @Override
  public void onTooManyRequests(boolean debit, BankAccountError error) {
    loadAccountData();
  }

  public boolean isSundayNightWarningEnabled() {
    return CommonRepository.getSharedInstance().hasPreference("bankAccountSundayNightFlag");
  }

  @Override
  public void onAccountsError(boolean debit, BankAccountError error) {
    onTooManyRequests(debit, error);
  }

  public BankAccountTransaction getTransaction() {
    return transactionData.getValue();
  }

  @Override
  public void onTransactionErrorMessage(@NonNull ErrorMessage errorMessage) {
    onServerError(errorMessage);
  }

  /**
   * LiveData.setValue throws off the main thread, so this callback must be delivered there;
   * observers then receive the new transaction.
   */
  @Override
  public void onTransactionLoaded(int index, BankAccountTransaction transaction) {
    transactionData.setValue(transaction);
  }

  public MutableLiveData<BankAccountTransaction> getTransactionData() {
    return transactionData;
  }

  public void setAccount(BankAccount account) {
    this.account = account;
  }

  /**
   * The account is stored first so that, when the reload answers through onAccountsLoaded, the
   * transactions requested are for this account.
   */
  public void selectAccount(BankAccount newAccount) {
    account = newAccount;
    DirectRepository.getInstance().loadAccounts(true, true, true, this);
  }

  public boolean isDirectAuthorized() {
    return DirectRepository.getInstance().isDirectAuthorized();
  }

  public void setAccountAndLoadTransactions(BankAccount account) {
    this.account = account;
    DirectRepository.getInstance().getDirectDetails(true, this.account, this);
  }

  @Override
  public void onServerError(ErrorMessage errorMessage) {
    errorMessageObservable.setValue(errorMessage);
  }
}
