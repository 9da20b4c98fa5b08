/*
 * Accessor pairs Realm's proxy implements for a stamp card's seventeen stored fields. Display
 * dates, URLs, names and primaryKey are Strings, four states are booleans, and the counts, id and
 * status are ints.
 */
package io.realm;

public interface com_tortazo_vpass_service_model_StampCardRealmProxyInterface {
    String realmGet$displayEndDate();

    String realmGet$displayStartDate();

    String realmGet$giftContentsUrl();

    String realmGet$giftUrl();

    /**
     * The four state fields are primitive booleans, so unlike the String fields they can never be
     * null.
     */
    boolean realmGet$inProgress();

    boolean realmGet$isCompleteFlip();

    boolean realmGet$isFirstPresentBtnDisable();

    boolean realmGet$isOpened();

    /**
     * maxStampCount, prevStampCount and stampCount are independent ints; nothing in this contract
     * bounds one by another.
     */
    int realmGet$maxStampCount();

    String realmGet$outerId();

    int realmGet$prevStampCount();

    String realmGet$primaryKey();

    String realmGet$stampCardDescription();

    int realmGet$stampCardId();

    String realmGet$stampCardName();

    int realmGet$stampCardStatus();

    int realmGet$stampCount();

    void realmSet$displayEndDate(String str);

    void realmSet$displayStartDate(String str);

    void realmSet$giftContentsUrl(String str);

    void realmSet$giftUrl(String str);

    void realmSet$inProgress(boolean z);

    void realmSet$isCompleteFlip(boolean z);

    void realmSet$isFirstPresentBtnDisable(boolean z);

    void realmSet$isOpened(boolean z);

    void realmSet$maxStampCount(int i);

    void realmSet$outerId(String str);

    void realmSet$prevStampCount(int i);

    void realmSet$primaryKey(String str);

    void realmSet$stampCardDescription(String str);

    void realmSet$stampCardId(int i);

    void realmSet$stampCardName(String str);

    void realmSet$stampCardStatus(int i);

    void realmSet$stampCount(int i);
}
