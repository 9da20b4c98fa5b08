/*
 * Accessor pairs with the same amount, date, count, hasNext and nextIndex fields as the search
 * model. It adds String termFrom and termTo and a second row list, debitTransactionsList.
 */
package io.realm;

import com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO;

public interface com_tortazo_vpass_service_model_db_BankAccountTransactionRORealmProxyInterface {
    String realmGet$availableAmount();

    int realmGet$count();

    /**
     * The amounts are longs, so they hold whole numbers only; availableAmount alone is kept as
     * text.
     */
    long realmGet$currentAmount();

    long realmGet$currentMonthCashback();

    long realmGet$currentMonthDebitAmount();

    long realmGet$debitAmount();

    /**
     * Both lists hold BankAccountTransactionRowRO, and Realm lists hold links, so a row object can
     * be referenced from either list.
     */
    RealmList<BankAccountTransactionRowRO> realmGet$debitTransactionsList();

    String realmGet$endDate();

    boolean realmGet$hasNext();

    String realmGet$nextIndex();

    String realmGet$startDate();

    String realmGet$termFrom();

    String realmGet$termTo();

    RealmList<BankAccountTransactionRowRO> realmGet$transactionsList();

    void realmSet$availableAmount(String str);

    void realmSet$count(int i);

    void realmSet$currentAmount(long j);

    void realmSet$currentMonthCashback(long j);

    void realmSet$currentMonthDebitAmount(long j);

    void realmSet$debitAmount(long j);

    void realmSet$debitTransactionsList(RealmList<BankAccountTransactionRowRO> realmList);

    void realmSet$endDate(String str);

    void realmSet$hasNext(boolean z);

    void realmSet$nextIndex(String str);

    void realmSet$startDate(String str);

    void realmSet$termFrom(String str);

    void realmSet$termTo(String str);

    void realmSet$transactionsList(RealmList<BankAccountTransactionRowRO> realmList);
}
