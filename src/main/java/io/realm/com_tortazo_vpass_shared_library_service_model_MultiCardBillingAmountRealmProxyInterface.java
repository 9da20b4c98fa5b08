/*
 * Gives Realm one getter and one setter for each persisted field of a card's billing amount entry:
 * card name and image path, payment date and amount, display month and type, and several flags and
 * keys.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxyInterface {
    public String realmGet$cardName();
    public void realmSet$cardName(String value);
    public String realmGet$cardImageFilePath();
    public void realmSet$cardImageFilePath(String value);
    public String realmGet$shiharaiDate();
    public void realmSet$shiharaiDate(String value);
    public String realmGet$sortPaymentDate();
    public void realmSet$sortPaymentDate(String value);
    public String realmGet$shiharaiKin();
    public void realmSet$shiharaiKin(String value);
    public String realmGet$displayMonth();
    public void realmSet$displayMonth(String value);
    public String realmGet$kakuteiYotei();
    public void realmSet$kakuteiYotei(String value);
    /**
     * displayType is a primitive int, so it can never be null and an unset value reads as 0.
     */
    public int realmGet$displayType();
    public void realmSet$displayType(int value);
    /**
     * Boxed Boolean, unlike displayType, so this field can be stored and read back as null.
     */
    public Boolean realmGet$isVisibleDivider();
    public void realmSet$isVisibleDivider(Boolean value);
    public String realmGet$yakujoFlag();
    public void realmSet$yakujoFlag(String value);
    public String realmGet$fpayRankChangeFlag();
    public void realmSet$fpayRankChangeFlag(String value);
    public String realmGet$cardIdentifyKey();
    public void realmSet$cardIdentifyKey(String value);
}
