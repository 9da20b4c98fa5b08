/*
 * Declares getter and setter pairs for a stored page of search transaction results, implemented by
 * Realm's proxy class. A count, the paging fields hasNext and nextIndex, several amounts and a
 * start and end date sit beside a list link to the result rows. The debit and cashback amounts are
 * primitive longs and so are never null, while availableAmount is kept as a String. Code that
 * combines these values must convert one kind into the other.
 */
package io.realm;

import com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRowRO;

public interface com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRORealmProxyInterface {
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

    public void realmSet$transactionsList(RealmList<BankAccountSearchTransactionRowRO> value);
    public RealmList<BankAccountSearchTransactionRowRO> realmGet$transactionsList();
}
