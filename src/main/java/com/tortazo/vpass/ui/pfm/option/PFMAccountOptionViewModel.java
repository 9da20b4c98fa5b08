/*
 * Supplies the account list and saves the user's choice. Creating the view model starts
 * fetchAccounts with itself as the callback, and onAccountsLoaded then publishes the result to
 * accounts, which the activity observes. accountId holds the current selection and is read by both
 * save methods, so it must be set before either one runs.
 */
package com.tortazo.vpass.ui.pfm.option;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.service.data.remote.app.MTAccountAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.MTAccount;
import com.tortazo.vpass.shared_library.service.model.MTInstitution;
import com.tortazo.vpass.shared_library.service.repository.MoneytreeRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.util.List;

public class PFMAccountOptionViewModel extends BaseViewModel implements MTAccountAPI.ResultCallback {

    /**
     * Starts at 0 until setAccountId is called, either for the preselected operation account or
     * from a click.
     */
    public long accountId;
    public MutableLiveData<List<? extends MTAccount>> accounts = new MutableLiveData<>();

    public PFMAccountOptionViewModel() {
        MoneytreeRepository.getInstance().fetchAccounts(false, this);
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void saveSelectedAccount() {
        MoneytreeRepository.getInstance().setOperationAccount(accountId);
    }

    @Override
    public void onAccountsLoaded(List<? extends MTAccount> list, boolean force) {
        // Uses setValue, so this callback must arrive on the main thread.
        accounts.setValue(list);
    }

    @Override
    public void onMoneytreeError(ErrorMessage error) {

    }

    @Override
    public void onServerError(ErrorMessage error) {

    }

    @Override
    public void onComplete() {

    }

    public void savePaymentAccount(long creditCardAccountId) {
        // Uses the current accountId as the bank side of the link.
        MoneytreeRepository.getInstance().linkCreditCardToBank(creditCardAccountId, accountId);
    }

    public LiveData<List<? extends MTAccount>> getAccounts() {
        return  accounts;
    }

    /**
     * Looks up the institution in the repository by its entity key.
     */
    public MTInstitution getInstitution(String institutionEntityKey) {
        return MoneytreeRepository.getInstance().getInstitutionByKey(institutionEntityKey);
    }

    public long getAccountId() {
        return accountId;
    }
}
