/*
 * Loads all PFM data through MoneytreeRepository in counted batches and tells the screens when a
 * batch is over. fetchAll sends five top-level requests. The account callbacks queue per-account
 * requests and add them to pendingRequests before they call checkAllDone. Each reply, error or
 * lost request calls checkAllDone, which counts it in completedRequests. When the two counts
 * match, loadingLive emits true then false, and the gathered errors become either
 * authorizationNeededLive or one error dialog. refreshData(true) asks for a token refresh, and
 * onSuccess starts a forced batch. The static LiveData fields are shared by every instance, so all
 * PFM screens see one authorization, pending and refresh state.
 */
package com.tortazo.vpass.ui.pfm;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.gallerio.MoneytreeLink;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.app_common.MoneytreeException;
import com.tortazo.vpass.shared_library.service.data.remote.app.MTAccountAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.MTAccountBalanceDetailAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.MTAccountDueBalanceAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.MTAccountTransactionAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.MTCategoryAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.MTInstitutionAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.MTInvestmentAccountAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.MTInvestmentPositionAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.MTInvestmentTransactionAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.MTPointAccountAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.MTPointExpirationAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.MTPointTransactionAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.MTProfileAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.MTRefreshTokenAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.MTAccount;
import com.tortazo.vpass.shared_library.service.model.MTAccountBalanceDetail;
import com.tortazo.vpass.shared_library.service.model.MTAccountDueBalance;
import com.tortazo.vpass.shared_library.service.model.MTAccountTransaction;
import com.tortazo.vpass.shared_library.service.model.MTCategory;
import com.tortazo.vpass.shared_library.service.model.MTInstitution;
import com.tortazo.vpass.shared_library.service.model.MTInvestmentAccount;
import com.tortazo.vpass.shared_library.service.model.MTInvestmentPosition;
import com.tortazo.vpass.shared_library.service.model.MTInvestmentTransaction;
import com.tortazo.vpass.shared_library.service.model.MTPointAccount;
import com.tortazo.vpass.shared_library.service.model.MTPointExpiration;
import com.tortazo.vpass.shared_library.service.model.MTPointTransaction;
import com.tortazo.vpass.shared_library.service.model.PFMAsset;
import com.tortazo.vpass.shared_library.service.repository.MoneytreeRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class PFMBaseViewModel extends BaseViewModel implements MTAccountAPI.ResultCallback,
        MTPointAccountAPI.ResultCallback, MTInvestmentAccountAPI.ResultCallback,
        MTAccountTransactionAPI.ResultCallback, MTPointTransactionAPI.ResultCallback,
        MTInvestmentTransactionAPI.ResultCallback, MTInvestmentPositionAPI.ResultCallback,
        MTCategoryAPI.ResultCallback, MTInstitutionAPI.ResultCallback,
        MTProfileAPI.RefreshResultCallback, MTRefreshTokenAPI.RefreshResultCallback,
        MTAccountBalanceDetailAPI.ResultCallback, MTAccountDueBalanceAPI.ResultCallback,
        MTPointExpirationAPI.ResultCallback {

    /**
     * Static, so one value is shared by all view models and their screens;
     * getAuthorizationNeededLive returns this field.
     */
    public static MutableLiveData<Boolean> authorizationNeededLive = new MutableLiveData<>();
    public static MutableLiveData<Boolean> negativeBalancePaymentLive = new MutableLiveData<>();
    public static MutableLiveData<Boolean> upcomingDueBalanceLive = new MutableLiveData<>();
    /**
     * Holds the elapsedRealtime of the last recorded refresh; every constructor resets it to 0 for
     * all instances.
     */
    public static MutableLiveData<Long> lastRefreshLive = new MutableLiveData<>();
    public static MutableLiveData<Boolean> pendingLive = new MutableLiveData<>();
    /** Shared by the income/expense pages: which of the current-month/graph buttons is selected,
     * the visibility of the add icons and the state of the "new account" prompts (1 hidden, 2 shown). */
    public static MutableLiveData<Boolean> currentMonthSelected = new MutableLiveData<>();
    public static MutableLiveData<Integer> addButtonVisibility = new MutableLiveData<>();
    public static MutableLiveData<Integer> newAccountLayoutState = new MutableLiveData<>();

    /**
     * Also set from a string through setAssetTypeByName and assetTypeOf.
     */
    public PFMAsset.AssetType assetType;
    /**
     * Read by PFMBaseFragment.onResume: true suppresses the refresh there, while null or false
     * lets it run.
     */
    public Boolean visibilityFlag = null;
    /**
     * Set by fetchAll and read by the account callbacks, so per-account requests use the same
     * forced or cached mode as the batch that queued them.
     */
    public boolean forceRefresh = false;

    /**
     * pendingRequests counts requests sent in the current batch and completedRequests counts those
     * answered; checkAllDone ends the batch when the two are equal.
     */
    public AtomicInteger pendingRequests = new AtomicInteger(0);
    public AtomicInteger completedRequests = new AtomicInteger(0);

    public MutableLiveData<Boolean> loadingLive = new MutableLiveData<>();
    /**
     * Filled during a batch and read by checkAllDone at its end; fetchAll clears it.
     */
    public List<ErrorMessage> errorList = new ArrayList<>();

    public PFMBaseViewModel() {
        initFlags();
        // Resetting the shared throttle to 0 means the next throttleRefresh after any view model
        // is built records its time.
        lastRefreshLive.setValue((long)0);
    }

    private boolean hasNegativeBalancePayment() {
        return MoneytreeRepository.getInstance().hasNegativeBalancePayment();
    }

    /**
     * Code 8 marks an authorization error. checkAllDone turns it into authorizationNeededLive true
     * instead of showing a dialog.
     */
    private ErrorMessage buildAuthErrorMessage() {
        Context context = VpassApplication.getAppContext();
        ErrorMessage error = new ErrorMessage();
        error.setFooter(context.getString(R.string.error_moneytree_failed_need_to_authorization));
        error.setSummaryWithErrorCode(context.getString(R.string.action_close), 8);
        return error;
    }

    /**
     * Errors are cleared before anything is sent. Counters are reset only when no earlier request
     * is still outstanding; otherwise the new requests join the running batch. Five top-level
     * requests start the batch.
     */
    private void fetchAll(boolean forceRefresh) {

        this.forceRefresh = forceRefresh;
        synchronized (this) {
            // Example: pending 11 and completed 4 means a batch is running, so nothing is reset
            // and the five new requests raise pending to 16; pending 11 and completed 11 resets
            // both to 0 first.
            if (pendingRequests.get() <= completedRequests.get()) {
                completedRequests.set(0);
                pendingRequests.set(0);
            }
        }
        // This also drops errors already gathered by a running batch that this call joins.
        errorList.clear();
        // A forced run resets authorization to null, so isAuthorizationNeeded reads false until a
        // batch reports code 8 again.
        if (forceRefresh)
            getAuthorizationNeededLive().setValue(null);

        // The sync-pending flag is passed as the cache flag to the institution load here and to
        // the transaction loads in the account callbacks.
        boolean useCache = MoneytreeRepository.getInstance().isSyncPending();
        // Each increment comes before its request, so a reply cannot be counted against a request
        // that was never recorded.
        pendingRequests.incrementAndGet();
        MoneytreeRepository.getInstance().loadInstitutions(forceRefresh, useCache, this);
        pendingRequests.incrementAndGet();
        MoneytreeRepository.getInstance().loadCategories(forceRefresh, this);
        pendingRequests.incrementAndGet();
        MoneytreeRepository.getInstance().loadAccounts(forceRefresh, this);
        pendingRequests.incrementAndGet();
        MoneytreeRepository.getInstance().loadInvestmentAccounts(forceRefresh, this);
        pendingRequests.incrementAndGet();
        MoneytreeRepository.getInstance().loadPointAccounts(forceRefresh, this);
    }

    private boolean hasUpcomingDueBalance() {
        return MoneytreeRepository.getInstance().hasUpcomingDueBalance();
    }

    public MutableLiveData<Boolean> getLoadingLive() {
        return this.loadingLive;
    }

    /**
     * Returns the repository's count of clipped assets.
     */
    public long getTotalCount() {
        return MoneytreeRepository.getInstance().countClippedAssets();
    }

    public long getPendingCount() {
        // Counts all assets; updatePendingFlag turns this count into pendingLive.
        return MoneytreeRepository.getInstance().countAllAssets();
    }

    /**
     * Compares the value strings of BankAccount, CreditCard, Investment and StoredValue in that
     * order; any other string, null included, gives Point.
     */
    public static PFMAsset.AssetType assetTypeOf(String value) {

        if (PFMAsset.AssetType.BankAccount.getValue().equals(value))
            return PFMAsset.AssetType.BankAccount;
        else if (PFMAsset.AssetType.CreditCard.getValue().equals(value))
            return PFMAsset.AssetType.CreditCard;
        else if (PFMAsset.AssetType.Investment.getValue().equals(value))
            return PFMAsset.AssetType.Investment;
        else if (PFMAsset.AssetType.StoredValue.getValue().equals(value))
            return PFMAsset.AssetType.StoredValue;
        else return PFMAsset.AssetType.Point;
    }

    // Records the refresh time unless the last one was less than 100 ms ago
    private void throttleRefresh() {
        long now = SystemClock.elapsedRealtime();
        // Example: with last 5000 and now 5050, 5100 > 5050, so nothing is recorded; at now 5100
        // the test fails and 5100 is stored.
        if (lastRefreshLive.getValue() + 100 > now)
            return;
        lastRefreshLive.setValue(now);
    }

    /**
     * Returns the static pendingLive, so every instance hands out the same LiveData.
     */
    public MutableLiveData<Boolean> getPendingLive() { return this.pendingLive; }

    // Counts a finished request; once all are done, ends loading and reports the first relevant error
    private synchronized void checkAllDone() {

        // A call with nothing pending adds nothing, so a stray reply after a reset leaves both
        // counts at zero.
        if (pendingRequests.get() > 0)
            completedRequests.incrementAndGet();

        // Example: two bank accounts and no investment or point accounts give 5 + 3×2 = 11
        // requests, so the batch ends on the eleventh reply.
        if (pendingRequests.get() == completedRequests.get()) {

            // Observers get true as the end signal, and the stored value is left false, so an
            // observer attached later is not handed an old end signal.
            loadingLive.setValue(true);
            loadingLive.setValue(false);

            MoneytreeRepository.getInstance().setSecondaryFlag(true);

            // The first code 7 or code 8 in list order wins. Example: [3, 8, 7] sets
            // authorizationNeededLive and shows no dialog. With neither code present, a generic
            // code 0 error is shown.
            if (!errorList.isEmpty()) {
                for (ErrorMessage error : errorList) {
                    if (error.getErrorCode() == 7) {
                        errorMessageObservable.setValue(error);
                        return;
                    } else if (error.getErrorCode() == 8) {
                        authorizationNeededLive.setValue(true);
                        return;
                    }
                }

                ErrorMessage error = new ErrorMessage();
                error.setFooter(VpassApplication.getAppContext().getString(R.string.error_moneytree_failed_system_error));
                error.setSummaryWithErrorCode(VpassApplication.getAppContext().getString(R.string.action_close), 0);
                errorMessageObservable.setValue(error);
            }
        }
    }

    public Boolean getSyncStatus( ) {
        return MoneytreeRepository.getInstance().getPfmLoading();
    }

    public void setSyncFlag(Boolean flag) {
        MoneytreeRepository.getInstance().setPfmLoading(flag);
    }

    @Override
    public void onAccountsLoaded(List<? extends MTAccount> accounts, boolean hasErrors) {

        boolean useCache = MoneytreeRepository.getInstance().isSyncPending();
        for (MTAccount account : accounts) {
            // Three requests per account are counted before checkAllDone below, so the batch
            // cannot end while they are still outstanding.
            pendingRequests.incrementAndGet();
            MoneytreeRepository.getInstance().loadAccountTransactions(forceRefresh, useCache, account.getId(), this);
            pendingRequests.incrementAndGet();
            MoneytreeRepository.getInstance().loadAccountBalanceDetails(forceRefresh, account.getId(), this);
            pendingRequests.incrementAndGet();
            MoneytreeRepository.getInstance().loadDueBalances(forceRefresh, account.getId(), this);
        }

        // hasErrors true queues a code 8 error, so the batch ends through authorizationNeededLive
        // unless a code 7 comes earlier.
        if (hasErrors)
            errorList.add(buildAuthErrorMessage());

        // Each top-level reply records a refresh time, subject to the 100 ms throttle.
        throttleRefresh();

        checkAllDone();
    }

    @Override
    public void onPointAccountsLoaded(List<? extends MTPointAccount> accounts, boolean hasErrors) {

        boolean useCache = MoneytreeRepository.getInstance().isSyncPending();
        for (MTPointAccount account : accounts) {
            // Two requests are counted per point account, before checkAllDone runs.
            pendingRequests.incrementAndGet();
            MoneytreeRepository.getInstance().loadPointTransactions(forceRefresh, useCache, account.getId(), this);
            pendingRequests.incrementAndGet();
            MoneytreeRepository.getInstance().loadPointExpirations(account.getId(), forceRefresh, this);
        }

        if (hasErrors)
            errorList.add(buildAuthErrorMessage());

        throttleRefresh();

        checkAllDone();
    }

    @Override
    public void onAccountsFetched(List<? extends MTInvestmentAccount> accounts, boolean hasErrors) {

        boolean useCache = MoneytreeRepository.getInstance().isSyncPending();
        for (MTInvestmentAccount account : accounts) {
            // Two requests are counted per investment account: positions and transactions.
            pendingRequests.incrementAndGet();
            MoneytreeRepository.getInstance().loadInvestmentPositions(forceRefresh, account.getId(), this);
            pendingRequests.incrementAndGet();
            MoneytreeRepository.getInstance().loadInvestmentTransactions(forceRefresh, useCache, account.getId(), this);
        }

        if (hasErrors)
            errorList.add(buildAuthErrorMessage());

        throttleRefresh();

        checkAllDone();
    }

    @Override
    public void onPositionsFetched(List<? extends MTInvestmentPosition> positions) {

        // Leaf replies only count toward the batch; the loaded lists are not read here.
        checkAllDone();
    }

    @Override
    public void onTransactionsFetched(List<? extends MTInvestmentTransaction> transactions) {

        checkAllDone();
    }

    @Override
    public void onTransactionsLoaded(List<? extends MTPointTransaction> transactions) {

        checkAllDone();
    }

    @Override
    public void onAccountTransactionsLoaded(List<? extends MTAccountTransaction> transactions) {

        checkAllDone();
    }

    @Override
    public void onDetailsLoaded(List<? extends MTAccountBalanceDetail> details) {

        checkAllDone();
    }

    @Override
    public void onDueBalancesLoaded(List<? extends MTAccountDueBalance> dueBalances) {

        checkAllDone();
    }

    @Override
    public void onExpirationsLoaded(List<? extends MTPointExpiration> expirations) {

        checkAllDone();
    }

    @Override
    public void onCategoriesLoaded(List<? extends MTCategory> categories) {

        throttleRefresh();

        checkAllDone();
    }

    @Override
    public void onInstitutionsLoaded(List<? extends MTInstitution> institutions) {

        throttleRefresh();

        checkAllDone();
    }

    @Override
    public void onMoneytreeError(ErrorMessage error) {

        // A failed request still counts as completed, so a batch with errors can still end and
        // report them.
        errorList.add(error);

        checkAllDone();
    }

    @Override
    public void onRefreshed() {
        // Re-enters refreshData with force, which calls setRefreshRequired and asks the repository
        // for another token refresh.
        refreshData(true);
    }

    @Override
    public void onRefreshError(ErrorMessage error) {
        // Refresh errors skip errorList and the counters and go straight to the observable.
        errorMessageObservable.setValue(error);
    }
    
    public void reportError(MoneytreeException exception) {

        // Only the first error is kept; while one is set, later exceptions are dropped.
        if (errorMessageObservable.getValue() == null) {

            errorMessageObservable.setValue(
                    generateErrorMessage("", exception.getError().toString()));
        }
    }

    @Override
    public void onSuccess() {
        // Starts a forced batch, which also resets authorizationNeededLive to null.
        fetchAll(true);
    }

    @Override
    public void onError(ErrorMessage error) {
        errorMessageObservable.setValue(error);
    }

    @Override
    public void onComplete() {
        errorForSessionTimeOut();
    }

    @Override
    public void networkError(IOException exception) {
        super.networkError(exception);
        // A request lost to the network counts as completed too, so the batch can still end.
        if (pendingRequests.get() > completedRequests.get())
            checkAllDone();
    }

    @Override
    public void timeoutError(Throwable exception) {
        super.timeoutError(exception);
        // Same rule as networkError: the lost request is counted only while requests remain
        // outstanding.
        if (pendingRequests.get() > completedRequests.get())
            checkAllDone();
    }

    @Override
    public void onServerError(ErrorMessage error) {
        // Server errors join errorList like other Moneytree errors and count as a completed
        // request.
        onMoneytreeError(error);
    }

    private void initFlags() {
        // Read from the repository each time a view model is built and written into the shared
        // static values.
        negativeBalancePaymentLive.setValue(hasNegativeBalancePayment());
        upcomingDueBalanceLive.setValue(hasUpcomingDueBalance());
    }

    public void updatePendingFlag() {
        // True when the repository holds any asset; PFMBaseFragment.resetParentTab switches to the
        // first tab on false.
        pendingLive.setValue(getPendingCount() != 0);
    }

    public void reloadAll() {
        MoneytreeRepository.getInstance().refreshProfile(this);
    }

    public void refreshData(boolean forceReload) {

        // setRefreshRequired runs on both paths, before either the token refresh or the direct
        // fetch.
        MoneytreeRepository.getInstance().setRefreshRequired();

        if (forceReload)
            MoneytreeRepository.getInstance().refreshToken(this);
        else
            fetchAll(forceReload);
    }

    public abstract void onRefresh();

    public void clearCredentials() {

        // Deletes the MoneytreeLink credentials and then resets the repository; both base screens
        // call this for code 7.
        MoneytreeLink.Companion.getInstance().deleteCredentials();
        MoneytreeRepository.getInstance().resetAll();
    }

    public boolean isSyncEnabled() { return MoneytreeRepository.getInstance().isMoneytreeAppApiConnected(); }

    public boolean isConnected() { return  MoneytreeRepository.getInstance().isLinkEnabled(); }

    public MutableLiveData<Boolean> getAuthorizationNeededLive() {
        return authorizationNeededLive;
    }

    public PFMAsset.AssetType getAssetType() { return assetType; }

    public void setAssetType(PFMAsset.AssetType assetType) {
        this.assetType = assetType;
    }

    public void setAssetTypeByName(String assetTypeStr) {
        this.assetType = assetTypeOf(assetTypeStr);
    }

    public void setViewFocusable(View view, boolean focusable) {

        // A null view is ignored; true also requests focus and false clears it.
        if (view != null) {

            view.setFocusable(focusable);
            view.setFocusableInTouchMode(focusable);
            if (focusable)
                view.requestFocus();
            else view.clearFocus();
        }
    }
}
