/*
 * Loads the user's bank accounts through DirectRepository and turns its callbacks into LiveData
 * for the list screen. That LiveData holds the account list, a formatted total, and errors in the
 * inherited errorMessageObservable. The view model passes itself as the callback to both
 * loadAccounts and refreshAccounts. The warning flags and the authorization check are read
 * straight from the repositories on each call.
 */
package com.tortazo.vpass.ui.bank_account.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.data.remote.app.DirectAPI;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.tortazo.vpass.shared_library.service.model.BankAccountError;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.DirectRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.util.List;

public class BankAccountListViewModel extends BaseViewModel
        implements DirectAPI.AuthResultCallback, DirectAPI.AccountResultCallback {
    public final MutableLiveData<List<BankAccount>> accounts = new MutableLiveData<>();
    public final MutableLiveData<String> totalAmount = new MutableLiveData<>();

    public LiveData<Boolean> isLoading = new MutableLiveData<>();

    public MutableLiveData<List<BankAccount>> getAccounts() {
        return accounts;
    }

    public void loadAccounts(boolean retrieveOnly) {

        // retrieveOnly is passed through unchanged, and the two other flags are fixed to true.
        DirectRepository.getInstance().loadAccounts(
                retrieveOnly,
                true,
                true,
                this
        );
    }

    @Override
    public void onAuthUrl(String authUrl) {

    }

    @Override
    public void onComplete() {
        // Completion is reported as a session timeout through the base class.
        errorForSessionTimeOut();
    }

    @Override
    public void onAccountsLoaded(boolean debit, List<BankAccount> accountList) {
        if (accountList != null) {
            // The sum skips type codes 2101 and 2208. For example, accounts of 3000, 2000 with
            // code 2101, and 500 give a total of 3500.
            long sum = 0L;
            for (BankAccount bankAccount : accountList) {
                String accountTypeCode = bankAccount.getAccountTypeCode();
                if (!accountTypeCode.equals("2101") && !accountTypeCode.equals("2208")) {
                    sum += bankAccount.getCurrentAmount();
                }
            }
            // The total is set before the list, so observers see the new total first; setValue
            // requires these callbacks to arrive on the main thread.
            totalAmount.setValue(Utils.formatLongValue(sum));
            accounts.setValue(accountList);
        }
    }

    @Override
    public void onAuthError(String authLink) {

    }

    @Override
    public void onAccountsError(boolean debit, BankAccountError error) {
        // Only the first error is kept while one is still pending, so later failures in the same
        // load do not replace it.
        if (errorMessageObservable.getValue() == null) {
            errorForMessageOnly(error.getDescription());
        }
    }

    @Override
    public void onTooManyRequests(boolean debit, BankAccountError error) {
        // Rate limiting is shown like any other account error.
        onAccountsError(debit, error);
    }

    @Override
    public void onServerError(ErrorMessage errorMessage) {
        if (errorMessageObservable.getValue() == null) {
            errorMessageObservable.setValue(errorMessage);
        }
    }

    public void refreshAccounts() {
        DirectRepository.getInstance().getDirectAccounts(false, this);
    }

    /**
     * Clears the selected flag on every account in the current list and sets it on the given one,
     * so at most one account in the list stays selected; null input does nothing.
     */
    public void selectAccount(BankAccount selectedAccount) {
        if (selectedAccount != null && accounts != null) {
            // clear free selection for list
            for (BankAccount account : accounts.getValue()) {
                account.setSelected(false);
            }
            selectedAccount.setSelected(true);
        }
    }

    public boolean isNonLiquidWarningEnabled() {
        return CommonRepository.getSharedInstance().hasPreference("nonLiquidAccountReqFlag");
    }

    public boolean isSundayNightWarningEnabled() {
        return CommonRepository.getSharedInstance().hasPreference("bankAccountSundayNightFlag");
    }

    public LiveData<String> getTotalAmount() {
        return totalAmount;
    }

    public boolean isDirectAuthorized() {
        return DirectRepository.getInstance().isDirectAuthorized();
    }
}
