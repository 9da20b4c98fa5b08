/*
 * Declares the realmGet$/realmSet$ pairs for a point-expiration entry. The entry has long id and
 * account keys, a record date, a double amount and its expiration date as a String.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_MTPointExpirationRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$accountId();
    public void realmSet$accountId(long value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public double realmGet$expirationAmount();
    public void realmSet$expirationAmount(double value);
    public String realmGet$expirationDate();
    public void realmSet$expirationDate(String value);
}
