package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$accountType();
    public void realmSet$accountType(String value);
    public String realmGet$accountSubtype();
    public void realmSet$accountSubtype(String value);
    /**
     * accountGroup is a long here, while the investment account interface declares it as int. Code
     * shared between the two types must convert it.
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
     * The balance is a binary double, so sums of many amounts can pick up rounding error.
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
     * The field is spelled with a lowercase "a", unlike lastAggregatedSuccess below. Callers must
     * use this exact spelling, because Java names are case-sensitive.
     */
    public String realmGet$lastaggregatedAt();
    public void realmSet$lastaggregatedAt(String value);
    public long realmGet$clipOrder();
    public void realmSet$clipOrder(long value);
    public String realmGet$lastAggregatedSuccess();
    public void realmSet$lastAggregatedSuccess(String value);
    public String realmGet$aggregationState();
    public void realmSet$aggregationState(String value);
    public long realmGet$institutionId();
    public void realmSet$institutionId(long value);
    public String realmGet$institutionEntityKey();
    public void realmSet$institutionEntityKey(String value);
    public String realmGet$aggregationStatus();
    public void realmSet$aggregationStatus(String value);
    /**
     * Both flags are primitive booleans, so they can never hold null. An unset value reads as
     * false.
     */
    public boolean realmGet$operationAccount();
    public void realmSet$operationAccount(boolean value);
    public boolean realmGet$isClipped();
    public void realmSet$isClipped(boolean value);
}
