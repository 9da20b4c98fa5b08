/*
 * Accessor pairs for a transaction search result. Amounts are longs, except availableAmount, which
 * is a String. It also holds start and end dates as Strings, a row list, a count, and the pair
 * hasNext and nextIndex.
 */
package io.realm;

import com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRowRO;

public interface com_tortazo_vpass_service_model_db_BankAccountSearchTransactionRORealmProxyInterface {
    String realmGet$availableAmount();

    int realmGet$count();

    long realmGet$currentAmount();

    long realmGet$currentMonthCashback();

    long realmGet$currentMonthDebitAmount();

    long realmGet$debitAmount();

    String realmGet$endDate();

    boolean realmGet$hasNext();

    String realmGet$nextIndex();

    String realmGet$startDate();

    /**
     * The list is typed to BankAccountSearchTransactionRowRO, so Realm stores its rows as links to
     * objects of that class, not as copies inside this one.
     */
    RealmList<BankAccountSearchTransactionRowRO> realmGet$transactionsList();

    void realmSet$availableAmount(String str);

    void realmSet$count(int i);

    void realmSet$currentAmount(long j);

    void realmSet$currentMonthCashback(long j);

    void realmSet$currentMonthDebitAmount(long j);

    void realmSet$debitAmount(long j);

    void realmSet$endDate(String str);

    void realmSet$hasNext(boolean z);

    void realmSet$nextIndex(String str);

    void realmSet$startDate(String str);

    void realmSet$transactionsList(RealmList<BankAccountSearchTransactionRowRO> realmList);
}
