/*
 * Declares getter and setter pairs for one stored row of a search transaction result, implemented
 * by Realm's proxy class. Amount and balance are primitive longs, so they are never null. isSearch
 * is a primitive boolean that reads false until it is set.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRowRORealmProxyInterface {
    public void realmSet$transactionDate(String value);
    public String realmGet$transactionDate();

    public void realmSet$amount(long value);
    public long realmGet$amount();

    public void realmSet$balance(long value);
    public long realmGet$balance();

    public void realmSet$creditType(String value);
    public String realmGet$creditType();

    public void realmSet$description(String value);
    public String realmGet$description();

    public void realmSet$index(String value);
    public String realmGet$index();

    public void realmSet$isSearch(boolean value);
    public boolean realmGet$isSearch();
}
