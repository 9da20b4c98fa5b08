/*
 * Accessor pairs for one row: long amount and balance; String creditType, description, index and
 * transactionDate; and a boolean isSearch. It has the same shape as the search row model.
 */
package io.realm;

public interface com_tortazo_vpass_service_model_db_BankAccountTransactionRowRORealmProxyInterface {
    long realmGet$amount();

    long realmGet$balance();

    String realmGet$creditType();

    String realmGet$description();

    String realmGet$index();

    boolean realmGet$isSearch();

    String realmGet$transactionDate();

    void realmSet$amount(long j);

    void realmSet$balance(long j);

    void realmSet$creditType(String str);

    void realmSet$description(String str);

    void realmSet$index(String str);

    void realmSet$isSearch(boolean z);

    void realmSet$transactionDate(String str);
}
