/*
 * Loads the debit accounts through DirectRepository, then fetches the current-month debit amount
 * of each queued account one at a time, and publishes the list, a loading flag and a total text as
 * LiveData. refreshAccounts and loadFutureAccounts reset the shared counters and flags and request
 * the list. The repository answers through onAccountsLoaded, which queues the positions of
 * accounts whose debit status code is 0 in pendingIndexes and starts the first detail fetch. Each
 * result, from onTransactionLoaded or onTransactionError, marks its account, republishes the list
 * and calls processNextPending, which drops the head index and either fetches the next one or
 * computes the total. In future mode that chain does not run; FaFpay info is requested instead and
 * delivered through onSuccess.
 */
package com.tortazo.vpass.ui.debit_card.list;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.app.DirectAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpayInfoAPI;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.tortazo.vpass.shared_library.service.model.BankAccountError;
import com.tortazo.vpass.shared_library.service.model.BankAccountTransaction;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.FaFpayInfo;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.DirectRepository;
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository;
import com.tortazo.vpass.shared_library.service.repository.HomeRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every request passes this object as its callback, so the account list, each detail result,
 * FaFpay info and all errors come back to the methods below.
 */
public class DebitCardListViewModel extends BaseViewModel implements DirectAPI.AuthResultCallback, DirectAPI.AccountResultCallback, DirectAPI.TransactionResultCallback, FaFpayInfoAPI.FaFpayInfoCallback {

    /**
     * skipDetails is stored on each refresh. While it is true, the chain of detail fetches is not
     * started after a load and not advanced after a failure.
     */
    public boolean fetchAll, skipDetails, futureMode = false, futureTransactionFailed = false, skipFuture = false;
    /**
     * Queue of list positions still waiting for a detail fetch; the head is the one in flight, and
     * processNextPending removes it when its result arrives.
     */
    public ArrayList<Integer> pendingIndexes = new ArrayList<>();
    /**
     * Set in onAccountsLoaded to the first account with the fpay debit flag, in future mode only.
     */
    public BankAccount selectedAccount;
    /**
     * Sum of the accounts' timestamp values, which applyTransaction fills with each account's
     * current-month debit amount.
     */
    public long totalBalance;
    public final MutableLiveData<List<BankAccount>> accounts = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<String> totalAmountText = new MutableLiveData<>();
    public final MutableLiveData<FaFpayInfo> faFpayInfo = new MutableLiveData<>();

    /**
     * pendingCount counts the accounts queued by onAccountsLoaded, and completedCount counts the
     * results received, whether success or error.
     */
    public AtomicInteger pendingCount = new AtomicInteger(0);
    public AtomicInteger completedCount = new AtomicInteger(0);

    public MutableLiveData<List<BankAccount>> getAccounts() {
        return accounts;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }
    public LiveData<String> getTotalAmountText() { return totalAmountText; }
    public MutableLiveData<FaFpayInfo> getFaFpayInfo() { return faFpayInfo; }

    /**
     * fetchAll is OR-ed in, so once set it stays true until processNextPending clears it at the
     * end of a chain. The resets use setValue, which LiveData allows only on the main thread, so
     * this must be called there. Observers see a null list, loading false and a null total before
     * the new list arrives.
     */
    public void refreshAccounts(boolean directFlag, boolean skipDetails) {
        futureMode = false;
        fetchAll |= directFlag;
        totalBalance = 0;
        this.skipDetails = skipDetails;
        pendingCount.set(0);
        completedCount.set(0);
        pendingIndexes.clear();
        accounts.setValue(null);
        loading.setValue(false);
        totalAmountText.setValue(null);
        DirectRepository.getInstance()
                .getDirectAccountsForDebit(directFlag, this);
    }

    /**
     * Only requests FaFpay info; the result arrives in onSuccess and the account list is not
     * touched.
     */
    public void fetchFutureAccounts() {
        FutureAccountRepository.getInstance().fetchFaFpayInfo(this);
    }

    /**
     * Unlike refreshAccounts, this forces fetchAll to true and asks for the fpay debit account
     * list, whose handling in onAccountsLoaded takes the future branch.
     */
    public void loadFutureAccounts(boolean forceRefresh, boolean skipDetails) {
        futureMode = true;
        futureTransactionFailed = false;
        fetchAll = true;
        totalBalance = 0;
        this.skipDetails = skipDetails;
        pendingCount.set(0);
        completedCount.set(0);
        accounts.setValue(null);
        loading.setValue(false);
        totalAmountText.setValue(null);
        DirectRepository.getInstance()
                .getDirectAccountsForFpayDebit(forceRefresh, false, this);
    }

    // used by HomeFragment: true once a non-empty account list has been published
    public boolean isAccountsLoaded() {
        List<BankAccount> list = accounts.getValue();
        return list != null && !list.isEmpty();
    }

    public boolean isDirectAuthorized() {
        return DirectRepository.getInstance().isDirectAuthorized();
    }

    public boolean isFutureTransactionFailed() { return futureTransactionFailed; }

    /**
     * Needs a published list, because accounts.getValue() is iterated without a null check. It
     * clears the selected flag on every listed account, then sets it on the one given.
     */
    public void selectAccount(BankAccount account) {
        if (account != null && accounts != null) {
            for (BankAccount a : accounts.getValue()) {
                a.setSelected(false);
            }
            account.setSelected(true);
        }
    }

    public void setSkipFuture(boolean skip) {
        skipFuture = skip;
    }

    public boolean isSkipFuture() {
        return skipFuture;
    }

    /**
     * Stores the response name as the payment mode in HomeRepository, and uses postValue so this
     * callback may run on any thread.
     */
    @Override
    public void onSuccess(FaFpayInfo response) {
        HomeRepository.getInstance().setFpayPaymentMode(response.getName());
        faFpayInfo.postValue(response);
    }

    @Override
    public void onAuthUrl(String inString) {
    }

    @Override
    public void onAuthError(String inString) {
    }

    /**
     * The first error wins: a later error is dropped while errorMessageObservable still holds a
     * value.
     */
    @Override
    public void onServerError(ErrorMessage errorMessage) {
        if (errorMessageObservable.getValue() == null) {
            errorMessageObservable.setValue(errorMessage);
        }
    }

    /**
     * Delegates to the base class's session-timeout handling.
     */
    @Override
    public void onComplete() {
        errorForSessionTimeOut();
    }

    /**
     * This callback and the ones below all route into onServerError, so they share its
     * first-error-wins rule.
     */
    @Override
    public void onHashNotMatch(@NonNull ErrorMessage errorMessage) {
        onServerError(errorMessage);
    }

    @Override
    public void onVpassMaintenance(@NonNull ErrorMessage errorMessage) {
        onServerError(errorMessage);
    }

    @Override
    public void onUnderMaintenance(@NonNull ErrorMessage errorMessage) {
        onServerError(errorMessage);
    }

    @Override
    public void onFpayDebitCanceled(@NonNull ErrorMessage errorMessage) {
        onServerError(errorMessage);
    }

    @Override
    public void onTransactionErrorMessage(@NonNull ErrorMessage errorMessage) {
        onServerError(errorMessage);
    }

    @Override
    public void onTransactionErrorDetail(@NonNull ErrorMessage errorMessage) {
        onServerError(errorMessage);
    }

    /**
     * Precondition: pendingIndexes is not empty and a list is published. The head index goes to
     * the repository with its account, and the result comes back under that same index.
     */
    private void fetchFirstPending() {
        final int index = pendingIndexes.get(0);
        final BankAccount bankAccount = accounts.getValue().get(index);
        DirectRepository.getInstance().getDirectDetailsForDebit(fetchAll, index, bankAccount, this);
    }

    /**
     * Synchronized so that queue updates from the direct and the posted paths in
     * onTransactionLoaded do not interleave.
     */
    private synchronized void processNextPending() {
        if (futureMode) {
            return;
        }

        // Removes the index whose result has just been applied, so the new head is the next
        // account to fetch.
        if (!pendingIndexes.isEmpty()) {
            pendingIndexes.remove(0);
        }

        // The Sunday-night preference ends the chain at once, leaving any remaining accounts
        // unfetched.
        if (pendingIndexes.isEmpty() || isSundayNightMode()) {
            fetchAll = false;
            // loading is set to true when the chain ends, and to false while it runs or after a
            // reset.
            loading.setValue(true);

            // load total
            List<BankAccount> accounts = this.accounts.getValue();
            // An empty list leaves the total text as the reset left it.
            if (!accounts.isEmpty()) {
                totalBalance = 0;

                boolean pending = false;
                for (BankAccount account : accounts) {
                    totalBalance += account.getTimestamp();

                    // One account marked 12, which onTransactionError sets, stops the sum and
                    // shows "-" instead of a total.
                    if (account.getPageSize() == 12) {
                        // Example: amounts 3000 and 1500 with no failures give the text "4500"; if
                        // the second account carries 12, the text is "-".
                        pending = true;
                        break;
                    }
                }

                if (pending) {
                    totalAmountText.setValue("-");
                } else {
                    totalAmountText.setValue(String.valueOf(totalBalance));
                }
            }
        } else {
            fetchFirstPending();
            loading.setValue(false);
        }
    }

    /**
     * A null list is ignored. In future mode, unless skipFuture is set, the first fpay debit
     * account stops the scan, and FaFpay info is requested without publishing the list. Positions
     * after that account are therefore not queued. Otherwise the list is published, and the chain
     * is either marked finished with an empty total or started, unless skipDetails is set.
     */
    @Override
    public void onAccountsLoaded(boolean debit, List<BankAccount> accounts) {
        if (accounts != null) {
            for (int i = 0; i < accounts.size(); i++) {
                BankAccount account = accounts.get(i);

                if (account.getDebitStatusCode() == 0) {
                    pendingCount.incrementAndGet();
                    pendingIndexes.add(i);
                }

                if (futureMode && !skipFuture && account.getFpayDebit()) {
                    selectedAccount = account;
                    FutureAccountRepository.getInstance().fetchFaFpayInfo(this);
                    return;
                }
            }

            if (futureMode && !skipFuture) {
                if (isSundayNightMode()) {
                    FutureAccountRepository.getInstance().fetchFaFpayInfo(this);

                } else {
                    // In future mode with no fpay debit account, and outside Sunday night, a
                    // generic failure message is shown.
                    final ErrorMessage error = generateErrorMessage("", VpassApplication.getInstance().getString(R.string.error_message_failure));
                    errorMessageObservable.setValue(error);
                }
            } else {
                this.accounts.setValue(accounts);

                if (pendingIndexes.isEmpty() || isSundayNightMode()) {
                    // An empty string here means nothing to sum, unlike the "-" used when an
                    // account failed.
                    totalAmountText.setValue("");
                    loading.setValue(true);
                } else if (!skipDetails) {
                    fetchFirstPending();
                }
            }
        }
    }

    /**
     * Too-many-requests is handled exactly as an account load error.
     */
    @Override
    public void onTooManyRequests(boolean debit, BankAccountError error) {
        onAccountsError(debit, error);
    }

    /**
     * First error wins; the error's description becomes the message shown.
     */
    @Override
    public void onAccountsError(boolean debit, BankAccountError error) {
        if (errorMessageObservable.getValue() == null) {
            final ErrorMessage errorMessage = generateErrorMessage("", error.getDescription());
            errorMessageObservable.setValue(errorMessage);
        }
    }

    /**
     * applyTransaction uses setValue, which LiveData allows only on the main thread. The result
     * for index 0 is posted there, while the others run on the calling thread and so must already
     * arrive on the main thread.
     */
    @Override
    public void onTransactionLoaded(int index, BankAccountTransaction transaction) {
        final Runnable runnable = () -> applyTransaction(index, transaction);

        if (index == 0) {
            // the first account's result is applied on the main thread
            new Handler(Looper.getMainLooper()).post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * In future mode only the message is shown. Otherwise the account is marked 12 with the
     * message as its note, which later makes the total "-". The chain advances unless skipDetails
     * is set.
     */
    @Override
    public void onTransactionError(int index, String message) {
        if (futureMode) {
            errorForMessageOnly(message);

        } else {
            completedCount.incrementAndGet();
            totalBalance = 0;

            List<BankAccount> accounts = this.accounts.getValue();
            BankAccount account = accounts.get(index);
            account.setPageSize(12);
            account.setNote(message);
            accounts.set(index, account);
            this.accounts.setValue(accounts);

            if (!skipDetails) {
                processNextPending();
            }
        }
    }

    /**
     * Marks the account 11 and stores its current-month debit amount as its timestamp, which
     * processNextPending sums. It republishes the list and then advances, whatever skipDetails
     * holds. In future mode processNextPending returns at once.
     */
    private void applyTransaction(int index, BankAccountTransaction transaction) {
        if (futureMode) {
            futureTransactionFailed = true;
        }

        completedCount.incrementAndGet();

        List<BankAccount> accounts = this.accounts.getValue();
        BankAccount account = accounts.get(index);
        account.setPageSize(11);
        account.setTimestamp(transaction.getCurrentMonthDebitAmount());
        accounts.set(index, account);
        this.accounts.setValue(accounts);

        processNextPending();
    }

    /**
     * Reads a shared preference key each time, so the mode can change between calls within a
     * chain.
     */
    public boolean isSundayNightMode() {
        return CommonRepository.getSharedInstance().hasPreference("bankAccountSundayNightFlag");
    }
}
