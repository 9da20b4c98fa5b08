/*
 * Declares getter and setter pairs for one stored billing detail row, the element type of the
 * billing model's detailList, implemented by Realm's proxy class. Most fields are Strings,
 * including the dates, amounts, currency and rate, so any numeric or date work needs parsing.
 * Separate fields exist for searching and sorting: itemNameSearch, paymentDateStrSearch,
 * paymentDateStrSort and amountStrSort.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxyInterface {
    public void realmSet$id(String value);
    public String realmGet$id();

    /**
     * The row type is stored as a raw int that reads as zero until set. Any mapping to a typed
     * value happens outside this interface.
     */
    public void realmSet$typeRawValue(int value);
    public int realmGet$typeRawValue();

    public void realmSet$conversionDateStr(String value);
    public String realmGet$conversionDateStr();

    public void realmSet$paymentDateStr(String value);
    public String realmGet$paymentDateStr();

    public void realmSet$zokugara(String value);
    public String realmGet$zokugara();

    public void realmSet$itemName(String value);
    public String realmGet$itemName();

    public void realmSet$bunkatsuPay(String value);
    public String realmGet$bunkatsuPay();

    public void realmSet$currency(String value);
    public String realmGet$currency();

    public void realmSet$rate(String value);
    public String realmGet$rate();

    public void realmSet$totalAmount(String value);
    public String realmGet$totalAmount();

    public void realmSet$bunkatsuYaku(String value);
    public String realmGet$bunkatsuYaku();

    public void realmSet$commission(String value);
    public String realmGet$commission();

    public void realmSet$amountStr(String value);
    public String realmGet$amountStr();

    public void realmSet$paymentType(String value);
    public String realmGet$paymentType();

    public void realmSet$paymentDueMonth(String value);
    public String realmGet$paymentDueMonth();

    public void realmSet$period(String value);
    public String realmGet$period();

    public void realmSet$isSettled(boolean value);
    public boolean realmGet$isSettled();

    public void realmSet$patternId(String value);
    public String realmGet$patternId();

    public void realmSet$cardIdentifyKey(String value);
    public String realmGet$cardIdentifyKey();

    public void realmSet$uketsukeKbn(String value);
    public String realmGet$uketsukeKbn();

    public void realmSet$abbreviation(String value);
    public String realmGet$abbreviation();

    public void realmSet$lineKind(String value);
    public String realmGet$lineKind();

    /**
     * datas is a RealmList of String values rather than of objects, so it holds plain values with
     * no identity of their own.
     */
    public void realmSet$datas(RealmList<String> value);
    public RealmList<String> realmGet$datas();

    public void realmSet$itemNameSearch(String value);
    public String realmGet$itemNameSearch();

    /**
     * amountStrSort uses the boxed Long, so it can be null. Unboxing a null value from it into a
     * long throws NullPointerException.
     */
    public void realmSet$amountStrSort(Long value);
    public Long realmGet$amountStrSort();

    public void realmSet$paymentDateStrSearch(String value);
    public String realmGet$paymentDateStrSearch();

    public void realmSet$paymentDateStrSort(String value);
    public String realmGet$paymentDateStrSort();

    /**
     * serverReceiveOrder is an int here, while the bank transaction row stores its field of the
     * same name as a long.
     */
    public void realmSet$serverReceiveOrder(int value);
    public int realmGet$serverReceiveOrder();

    public void realmSet$canExpand(boolean value);
    public boolean realmGet$canExpand();
}
