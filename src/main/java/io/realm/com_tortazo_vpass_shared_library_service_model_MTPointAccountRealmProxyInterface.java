/*
 * Declares the realmGet$/realmSet$ accessor pairs for a point account. It matches the account
 * record's fields, except that it has no numeric institutionId and no operationAccount flag. So
 * the institution is reached only through the institutionEntityKey String. Amounts are doubles and
 * timestamps are Strings.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$accountType();
    public void realmSet$accountType(String value);
    public String realmGet$accountSubtype();
    public void realmSet$accountSubtype(String value);
    /**
     * accountGroup is a long here, matching the account record but not the int used by the
     * investment account.
     */
    public long realmGet$accountGroup();
    public void realmSet$accountGroup(long value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public String realmGet$institutionAccountName();
    public void realmSet$institutionAccountName(String value);
    public String realmGet$institutionAccountNumber();
    public void realmSet$institutionAccountNumber(String value);
    /**
     * The point balance is a double even if points are whole numbers, so comparing it for equality
     * can be affected by rounding.
     */
    public double realmGet$currentBalance();
    public void realmSet$currentBalance(double value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    /**
     * This name uses a lowercase "a". It must be written exactly so, unlike lastAggregatedSuccess
     * below it.
     */
    public String realmGet$lastaggregatedAt();
    public void realmSet$lastaggregatedAt(String value);
    public long realmGet$clipOrder();
    public void realmSet$clipOrder(long value);
    public String realmGet$lastAggregatedSuccess();
    public void realmSet$lastAggregatedSuccess(String value);
    public String realmGet$aggregationState();
    public void realmSet$aggregationState(String value);
    /**
     * The institution is identified only by this key here, since there is no long institutionId
     * pair.
     */
    public String realmGet$institutionEntityKey();
    public void realmSet$institutionEntityKey(String value);
    public String realmGet$aggregationStatus();
    public void realmSet$aggregationStatus(String value);
    public boolean realmGet$isClipped();
    public void realmSet$isClipped(boolean value);
}
