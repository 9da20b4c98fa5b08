/*
 * Declares realmGet$ and realmSet$ pairs for MTAccountBalanceDetail: int balanceType, double
 * balance, long accountId and id, and a String date.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_MTAccountBalanceDetailRealmProxyInterface {
    public int realmGet$balanceType();
    public void realmSet$balanceType(int value);
    public double realmGet$balance();
    public void realmSet$balance(double value);
    public long realmGet$accountId();
    public void realmSet$accountId(long value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public long realmGet$id();
    public void realmSet$id(long value);
}
