/*
 * Declares the realmGet$/realmSet$ pairs for an account transaction. The transaction points to its
 * account and to a category through long ids. It carries three description Strings, a double
 * amount, an int expense type and String timestamps.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_MTAccountTransactionRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$accountId();
    public void realmSet$accountId(long value);
    public long realmGet$categoryId();
    public void realmSet$categoryId(long value);
    public String realmGet$date();
    public void realmSet$date(String value);
    /**
     * The raw, pretty and guest descriptions are separate fields. Setting one never changes the
     * others.
     */
    public String realmGet$descriptionRaw();
    public void realmSet$descriptionRaw(String value);
    public String realmGet$descriptionPretty();
    public void realmSet$descriptionPretty(String value);
    public String realmGet$descriptionGuest();
    public void realmSet$descriptionGuest(String value);
    public double realmGet$amount();
    public void realmSet$amount(double value);
    /**
     * expenseType is a plain int. Nothing here limits which values it may take.
     */
    public int realmGet$expenseType();
    public void realmSet$expenseType(int value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
}
