/*
 * Declares getter and setter pairs for a due-balance record, using the realmGet$/realmSet$ naming
 * that Realm uses for field access. The record holds two long keys, one double amount and three
 * dates kept as String.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_MTAccountDueBalanceRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$accountId();
    public void realmSet$accountId(long value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public double realmGet$dueAmount();
    public void realmSet$dueAmount(double value);
    public String realmGet$dueDate();
    public void realmSet$dueDate(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
}
