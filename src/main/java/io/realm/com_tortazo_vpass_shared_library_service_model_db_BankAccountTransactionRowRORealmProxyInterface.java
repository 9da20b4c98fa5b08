/*
 * Declares getter and setter pairs for one stored bank transaction row, implemented by Realm's
 * proxy class. Besides the displayed values, it has fields named for searching and sorting:
 * amountStrSearch, descriptionSearch and transactionDateSearch as Strings, and amountSort as a
 * long. serverReceiveOrder is also a long. Numeric and boolean fields here are primitive, so they
 * read as zero or false rather than null.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxyInterface {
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

    public void realmSet$amountStrSearch(String value);
    public String realmGet$amountStrSearch();

    public void realmSet$descriptionSearch(String value);
    public String realmGet$descriptionSearch();

    public void realmSet$transactionDateSearch(String value);
    public String realmGet$transactionDateSearch();

    public void realmSet$amountSort(long value);
    public long realmGet$amountSort();

    public void realmSet$serverReceiveOrder(long value);
    public long realmGet$serverReceiveOrder();
}
