/*
 * Declares the realmGet$/realmSet$ pairs for a point transaction. It has the same shape as the
 * account and investment transaction interfaces, with long ids, three description Strings, a
 * double amount, an int expense type and String timestamps.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_MTPointTransactionRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$accountId();
    public void realmSet$accountId(long value);
    public long realmGet$categoryId();
    public void realmSet$categoryId(long value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$descriptionRaw();
    public void realmSet$descriptionRaw(String value);
    public String realmGet$descriptionPretty();
    public void realmSet$descriptionPretty(String value);
    public String realmGet$descriptionGuest();
    public void realmSet$descriptionGuest(String value);
    public double realmGet$amount();
    public void realmSet$amount(double value);
    /**
     * expenseType is a plain int. Any value range is up to its callers.
     */
    public int realmGet$expenseType();
    public void realmSet$expenseType(int value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
}
