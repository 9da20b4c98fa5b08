/*
 * Declares the realmGet$/realmSet$ pairs for an investment position. The position is tied to an
 * account by a long id, with a String date, raw and clean names, and a double value.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_MTInvestmentPositionRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$accountId();
    public void realmSet$accountId(long value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$nameRaw();
    public void realmSet$nameRaw(String value);
    public String realmGet$nameClean();
    public void realmSet$nameClean(String value);
    public double realmGet$value();
    public void realmSet$value(double value);
}
