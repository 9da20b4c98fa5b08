/*
 * Reads and writes bank account data in the in-memory Realm from RealmManager, turning stored
 * account and transaction objects into BankAccount and BankAccountTransaction models for callers.
 * selectOperationAccount clears the first account flagged operationAccount before flagging the
 * requested one. Transaction search works in two steps: saveSearchTransaction replaces the single
 * stored search snapshot, and searchTransactions later filters and sorts that snapshot's rows,
 * returning null when nothing has been saved. Each write opens and commits its own Realm
 * transaction.
 */
package com.tortazo.vpass.service.data.local;

import com.tortazo.vpass.service.model.BankAccount;
import com.tortazo.vpass.service.model.BankAccountSearchOption;
import com.tortazo.vpass.service.model.BankAccountTransaction;
import com.tortazo.vpass.service.model.BankAccountTransactionRow;
import com.tortazo.vpass.service.model.db.BankAccountRO;
import com.tortazo.vpass.service.model.db.BankAccountSearchTransactionRO;
import com.tortazo.vpass.service.model.db.BankAccountSearchTransactionRowRO;
import com.tortazo.vpass.service.model.db.BankAccountTransactionRO;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class BankAccountDAO {
    private static BankAccountDAO instance;

    private BankAccountDAO() {
        // Constructor hidden because this is a singleton
    }

    /**
     * Creates the single instance on the first call and returns that same instance on later calls.
     */
    public static BankAccountDAO getInstance() {
        if (instance == null) {
            instance = new BankAccountDAO();
        }
        return instance;
    }

    // 操作対象口座の選択
    public void selectOperationAccount(final String accountId) {
        final Realm memoryRealm = RealmManager.INSTANCE.getMemoryRealm();

        // The old flag is cleared first so that setting the new one does not leave two accounts
        // flagged; only the first flagged match is cleared.
        BankAccountRO curOperationAccount =
                memoryRealm.where(BankAccountRO.class)
                        .equalTo("operationAccount", true)
                        .findFirst();
        if (curOperationAccount != null) {
            memoryRealm.beginTransaction();
            curOperationAccount.setOperationAccount(false);
            memoryRealm.commitTransaction();
        }

        // The account is found by its id field. If accountId matches nothing, the previous account
        // stays unflagged and no account is selected.
        BankAccountRO operationAccount = memoryRealm.where(BankAccountRO.class).equalTo("id", accountId).findFirst();
        if (operationAccount != null) {
            memoryRealm.beginTransaction();
            operationAccount.setOperationAccount(true);
            memoryRealm.commitTransaction();
        }
    }

    // 銀行口座の入出金履歴の取得
    public BankAccountTransaction getAccountTransaction(BankAccount bankAccount, boolean register) {
        Realm realm = RealmManager.INSTANCE.getMemoryRealm();

        // Returns null when no stored account has this accountId or when that account has no
        // transactions object; register is passed unchanged to the model constructor.
        BankAccountRO bankAccountRO = realm.where(BankAccountRO.class).equalTo("accountId", bankAccount.accountId).findFirst();
        if (bankAccountRO != null) {
            BankAccountTransactionRO transactionRO = bankAccountRO.getTransactions();
            if (transactionRO != null) {
                return new BankAccountTransaction(transactionRO, register);
            }
        }
        return null;
    }

    // 銀行口座の取得
    public List<BankAccount> getAccounts() {
        Realm memoryRealm = RealmManager.INSTANCE.getMemoryRealm();
        // Sorted ascending by orderIndex, and each stored object is copied into a BankAccount
        // model in that order.
        RealmResults<BankAccountRO> bankAccountROs = memoryRealm.where(BankAccountRO.class).findAll().sort("orderIndex");

        if (bankAccountROs != null) {
            List<BankAccount> result = new ArrayList<>();
            for (BankAccountRO bankAccountRO : bankAccountROs) {
                result.add(new BankAccount(bankAccountRO));
            }
            return result;
        }
        return null;
    }

    // 引き落とし口座の取得
    public List<BankAccount> getDebitAccounts() {
        Realm memoryRealm = RealmManager.INSTANCE.getMemoryRealm();
        // An account counts as a debit account only when debitStatus is both non-null and
        // non-empty.
        RealmResults<BankAccountRO> bankAccountROs = memoryRealm.where(BankAccountRO.class)
                .isNotNull("debitStatus").and()
                .notEqualTo("debitStatus", "")
                .findAll();
        if (bankAccountROs != null) {
            // sort returns a new sorted result rather than sorting in place, so the result must be
            // reassigned; the order is debitOrderIndex ascending.
            bankAccountROs = bankAccountROs.sort("debitOrderIndex", Sort.ASCENDING);

            List<BankAccount> result = new ArrayList<>();
            for (BankAccountRO bankAccountRO : bankAccountROs) {
                result.add(new BankAccount(bankAccountRO));
            }
            return result;
        }
        return null;
    }

    // 検索用の入出金明細を保存
    public void saveSearchTransaction(BankAccountTransaction transaction, boolean register) {
        Realm memoryRealm = RealmManager.INSTANCE.getMemoryRealm();

        // The delete runs even when transaction is null, so passing null clears the old snapshot
        // and a later searchTransactions returns null.
        memoryRealm.beginTransaction();
        memoryRealm.delete(BankAccountSearchTransactionRO.class);
        if (transaction != null) {
            // createObject makes a managed object inside the open transaction, and setValues
            // copies the transaction and the register flag into it.
            BankAccountSearchTransactionRO transactionRO = memoryRealm.createObject(BankAccountSearchTransactionRO.class);
            transactionRO.setValues(transaction, register);

            memoryRealm.insert(transactionRO);
        }
        memoryRealm.commitTransaction();
    }

    // 入出金明細の検索
    public BankAccountTransaction searchTransactions(BankAccountSearchOption searchOption, boolean register) {
        Realm memoryRealm = RealmManager.INSTANCE.getMemoryRealm();
        // Reads the single snapshot stored by saveSearchTransaction; every search works on that
        // snapshot alone.
        BankAccountSearchTransactionRO searchTransactionRO =
                memoryRealm.where(BankAccountSearchTransactionRO.class).findFirst();

        if (searchTransactionRO != null) {
            // The query runs over the snapshot's own row list, so filters only ever see rows saved
            // with that snapshot.
            RealmQuery<BankAccountSearchTransactionRowRO> query = searchTransactionRO.getTransactionsList().where();

            // - 入金／出金の絞り込み
            switch (searchOption.sort) {
                case 1:  // 入金のみ
                    query = query.equalTo("creditType", "入金");
                    break;

                case 2: // 出金のみ
                    query = query.equalTo("creditType", "出金");
                    break;
            }

            // A sort value of 1 keeps deposits and 2 keeps withdrawals, matched on the exact
            // creditType text; any other value leaves every row in.
            RealmResults<BankAccountSearchTransactionRowRO> roList = query.findAll();

            // - ソートを行う
            //   - 配列Indexの降順／昇順
            //   - 金額の降順／昇順
            String[] sortFields = {"amount", "index"};     //  ソート順のフィールド名
            // A filter outside 10 to 13 keeps the stored row order. For 12 and 13, index
            // descending breaks ties on amount: two rows of amount 500 at index 2 and 5 come out 5
            // then 2 in both directions.
            switch (searchOption.filter) {
                case 10:  // 年月降順
                    roList = roList.sort("index", Sort.DESCENDING);
                    break;

                case 11:    // 年月昇順
                    roList = roList.sort("index", Sort.ASCENDING);
                    break;

                case 12: // 金額降順
                    roList = roList.sort(
                            sortFields,
                            new Sort[]{Sort.DESCENDING, Sort.DESCENDING});
                    break;

                case 13: // 金額昇順
                    roList = roList.sort(
                            sortFields,
                            new Sort[]{Sort.ASCENDING, Sort.DESCENDING});
                    break;
            }

            // - row を抜き出す
            BankAccountTransaction result = new BankAccountTransaction(searchTransactionRO, register);
            // result takes the snapshot header from the constructor, and its transactions field is
            // then overwritten with these filtered, sorted rows. For example, filter 13 over
            // amounts 300, 100, 200 gives rows in the order 100, 200, 300.
            List<BankAccountTransactionRow> rows = new ArrayList<>();
            if (roList != null) {
                for (BankAccountSearchTransactionRowRO rowRO : roList) {
                    rows.add(new BankAccountTransactionRow(rowRO));
                }
            }
            result.transactions = rows;
            return result;
        }
        return null;
    }
}
