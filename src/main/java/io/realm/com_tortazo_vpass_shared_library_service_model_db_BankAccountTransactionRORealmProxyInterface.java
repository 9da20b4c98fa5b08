/*
 * Declares getter and setter pairs for a stored page of bank account transactions, implemented by
 * Realm's proxy class. Its scalar fields match the search-result type, with termFrom and termTo
 * added. It carries two list links of BankAccountTransactionRowRO objects, one for transactions
 * and one for debit transactions.
 */
package io.realm;

import com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO;

public interface com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxyInterface {
    public void realmSet$count(int value);
    public int realmGet$count();

    public void realmSet$currentAmount(long value);
    public long realmGet$currentAmount();

    public void realmSet$hasNext(boolean value);
    public boolean realmGet$hasNext();

    public void realmSet$nextIndex(String value);
    public String realmGet$nextIndex();

    public void realmSet$debitAmount(long value);
    public long realmGet$debitAmount();

    public void realmSet$availableAmount(String value);
    public String realmGet$availableAmount();

    public void realmSet$currentMonthDebitAmount(long value);
    public long realmGet$currentMonthDebitAmount();

    public void realmSet$currentMonthCashback(long value);
    public long realmGet$currentMonthCashback();

    public void realmSet$startDate(String value);
    public String realmGet$startDate();

    public void realmSet$endDate(String value);
    public String realmGet$endDate();

    public void realmSet$termFrom(String value);
    public String realmGet$termFrom();

    public void realmSet$termTo(String value);
    public String realmGet$termTo();

    public void realmSet$transactionsList(RealmList<BankAccountTransactionRowRO> value);
    public RealmList<BankAccountTransactionRowRO> realmGet$transactionsList();

    /**
     * As a separate RealmList, this list keeps its own order and length, independent of
     * transactionsList.
     */
    public void realmSet$debitTransactionsList(RealmList<BankAccountTransactionRowRO> value);
    public RealmList<BankAccountTransactionRowRO> realmGet$debitTransactionsList();
}
