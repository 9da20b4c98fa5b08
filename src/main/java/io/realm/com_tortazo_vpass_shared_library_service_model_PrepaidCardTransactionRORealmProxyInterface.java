/*
 * Declares realmGet$ and realmSet$ pairs for one prepaid card transaction record, with every
 * field, including date, amounts, fees and exchange rate, stored as a String.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxyInterface {
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$transactionType();
    public void realmSet$transactionType(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * Amount, currency and fee here have separate payment counterparts further down; both sets are
     * plain text, so any arithmetic needs parsing first.
     */
    public String realmGet$amount();
    public void realmSet$amount(String value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public String realmGet$fee();
    public void realmSet$fee(String value);
    public String realmGet$remarks();
    public void realmSet$remarks(String value);
    public String realmGet$activityType();
    public void realmSet$activityType(String value);
    public String realmGet$paymentAmount();
    public void realmSet$paymentAmount(String value);
    public String realmGet$paymentCurrency();
    public void realmSet$paymentCurrency(String value);
    public String realmGet$paymentFee();
    public void realmSet$paymentFee(String value);
    public String realmGet$exchangeRate();
    public void realmSet$exchangeRate(String value);
    public String realmGet$atmFee();
    public void realmSet$atmFee(String value);
    public String realmGet$exchangeFee();
    public void realmSet$exchangeFee(String value);
    /**
     * settleStatus and approvalNumber close the record; both are free text with no enumerated
     * type, so their values are not restricted at this level.
     */
    public String realmGet$settleStatus();
    public void realmSet$settleStatus(String value);
    public String realmGet$approvalNumber();
    public void realmSet$approvalNumber(String value);
}
