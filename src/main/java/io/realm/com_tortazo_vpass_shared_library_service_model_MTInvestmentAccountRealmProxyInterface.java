/*
 * Declares the realmGet$/realmSet$ accessor pairs for an investment account. It repeats most of
 * the account record's fields, but names its amount currentValue and adds accountDetailType and
 * branchName. It has no operationAccount flag. Like the account record, it links to its
 * institution by both a long id and an entity key String. Each getter has a setter of the same
 * type, so a field's type must change in both methods together.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_MTInvestmentAccountRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$accountType();
    public void realmSet$accountType(String value);
    public String realmGet$accountDetailType();
    public void realmSet$accountDetailType(String value);
    /**
     * accountGroup is an int here, but a long in the account and point-account interfaces. Copying
     * a long value into this field needs a narrowing cast.
     */
    public int realmGet$accountGroup();
    public void realmSet$accountGroup(int value);
    public String realmGet$branchName();
    public void realmSet$branchName(String value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public String realmGet$institutionAccountName();
    public void realmSet$institutionAccountName(String value);
    public String realmGet$institutionAccountNumber();
    public void realmSet$institutionAccountNumber(String value);
    /**
     * currentValue plays the part that currentBalance plays in the other account records. It is a
     * double, so it carries binary rounding.
     */
    public double realmGet$currentValue();
    public void realmSet$currentValue(double value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    /**
     * As in the other account records, this name uses a lowercase "a", unlike
     * lastAggregatedSuccess. Callers must use it exactly as written.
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
     * accountSubtype is declared here near the end. Its position in the interface does not affect
     * how callers use it.
     */
    public String realmGet$accountSubtype();
    public void realmSet$accountSubtype(String value);
    public boolean realmGet$isClipped();
    public void realmSet$isClipped(boolean value);
}
