/*
 * Loads bank account data cache-first from BankAccountDAO and falls back to DirectAPI, passing the
 * caller's callback through so that cached and fetched results arrive the same way. Ordinary and
 * debit transaction histories are kept apart by the boolean given to getAccountTransaction and
 * fetchTransactions. Clearing and saving write to Realm and VpassPreference inside explicit
 * transactions.
 */
package com.tortazo.vpass.service.repository;

import com.tortazo.vpass.service.data.VpassPreference;
import com.tortazo.vpass.service.data.local.BankAccountDAO;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.remote.app.DirectAPI;
import com.tortazo.vpass.service.data.remote.app.request.DirectAccountRequest;
import com.tortazo.vpass.service.data.remote.app.request.DirectTransactionRequest;
import com.tortazo.vpass.service.model.BankAccount;
import com.tortazo.vpass.service.model.BankAccountSearchOption;
import com.tortazo.vpass.service.model.BankAccountTransaction;
import com.tortazo.vpass.service.model.db.AppPreferenceRO;
import com.tortazo.vpass.service.model.db.BankAccountRO;
import com.tortazo.vpass.service.model.db.BankAccountSearchTransactionRO;
import com.tortazo.vpass.service.model.db.BankAccountSearchTransactionRowRO;

import io.realm.Realm;

import java.util.List;

public class DirectRepository {

    private static DirectRepository instance;

    private DirectRepository() {
    }

    public static DirectRepository getInstance() {
        if (instance == null) {
            instance = new DirectRepository();
        }
        return instance;
    }

    // スマートコネクト銀行口座の基本情報を取得します。
    public void loadBankAccounts(boolean refresh, DirectAPI.AccountResultCallback callback) {
        List<BankAccount> accountList = BankAccountDAO.getInstance().getAccounts();
        // When a fetch is needed but the isSmbcDirectEnabled flag is off, the method returns
        // without calling the callback at all.
        if (refresh || accountList == null || accountList.size() == 0) {
            if (VpassPreference.getInstance().isSmbcDirectEnabled()) {
                DirectAPI.fetchDirectAccounts(DirectAPI.getInstance(), new DirectAccountRequest(true, false), callback);
            }
            return;
        }
        callback.onAccountsLoaded(false, accountList);
    }

    public void clearBankAccountData() {
        // The connection preference is cleared first, and then all the account-related Realm
        // classes are deleted inside one transaction so the deletions commit together.
        VpassPreference.getInstance().clearDirectConnection();
        BankAccountDAO.getInstance();
        Realm realm = RealmManager.instance.getRealm();
        realm.beginTransaction();
        realm.delete(BankAccountRO.class);
        realm.delete(BankAccountSearchTransactionRO.class);
        realm.delete(BankAccountSearchTransactionRowRO.class);
        realm.delete(BankAccountSearchTransactionRO.class);
        realm.delete(BankAccountSearchTransactionRowRO.class);
        realm.commitTransaction();
    }

    // 選択した銀行口座を保存します。
    public void saveShowBankAccount(String accountId) {
        // The DAO selection and the preference row are written separately. The row stores
        // accountId under showBankAccount, scoped to the current user's outer ID, so
        // preference.user must be set.
        BankAccountDAO.getInstance().selectOperationAccount(accountId);
        VpassPreference preference = VpassPreference.getInstance();
        preference.realm.beginTransaction();
        preference.realm.insertOrUpdate(new AppPreferenceRO("showBankAccount", accountId, preference.user.getOuterId()));
        preference.realm.commitTransaction();
    }

    // スマートコネクト銀行口座の取引履歴一覧を取得します。
    public void loadTransactions(boolean refresh, BankAccount account, DirectAPI.TransactionResultCallback callback) {
        BankAccountTransaction transaction = BankAccountDAO.getInstance().getAccountTransaction(account, false);
        if (!refresh && transaction != null) {
            // Cached data is reused only if it has rows or the balance is zero. For example, no
            // rows with currentAmount 5000 forces a fetch, while no rows with currentAmount 0 is
            // returned as is.
            if (transaction.transactions.size() != 0 || transaction.currentAmount == 0) {
                // -1 is the first-page offset, the same one the fetch below uses.
                callback.onTransactionsLoaded(-1, transaction);
                return;
            }
        }
        DirectAPI.getInstance().fetchTransactions(-1, account, false, callback);
    }

    // スマートコネクト銀行口座の引き落とし＆口座振替取引履歴一覧を取得します。
    // offsetIndex : 次ページ取得時の取得ページ番号を示します。
    // ※初回取得時は-1を指定してください
    public void loadTransactionPage(boolean refresh, int offsetIndex, BankAccount account, DirectAPI.TransactionResultCallback callback) {
        BankAccountTransaction transaction = BankAccountDAO.getInstance().getAccountTransaction(account, true);
        // Unlike loadTransactions, an empty debit list always triggers a fetch whatever the
        // balance, and the caller's offsetIndex is passed through on both paths.
        if (!refresh && transaction != null && transaction.debitTransactions.size() != 0) {
            callback.onTransactionsLoaded(offsetIndex, transaction);
        } else {
            DirectAPI.getInstance().fetchTransactions(offsetIndex, account, true, callback);
        }
    }

    // SMBC Directの取引検索
    public void searchTransactions(BankAccount account, boolean isDirectDebit, String fromDate, String toDate, BankAccountSearchOption option, DirectAPI.TransactionResultCallback callback) {
        // Searches always go to the network with offset -1 and never read the cache; the dates are
        // set on the request as given, without checks.
        DirectAPI api = DirectAPI.getInstance();
        DirectTransactionRequest request = new DirectTransactionRequest(String.valueOf(Integer.valueOf(account.accountIndex)), account.accountTypeCode, isDirectDebit);
        request.setFromDate(fromDate);
        request.setToDate(toDate);
        DirectAPI.fetchDirectTransactions(api, -1, account, option, request, callback);
    }

}
