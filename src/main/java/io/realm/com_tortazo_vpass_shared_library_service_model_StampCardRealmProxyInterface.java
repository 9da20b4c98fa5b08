/*
 * Declares a read and a write accessor for each stored property of a stamp card, using Realm's
 * realmGet$/realmSet$ naming, so every implementing class exposes each property as a matched pair.
 * Each setter takes the same type its getter returns, and the interface itself imposes no order on
 * the calls.
 */
package io.realm;

import com.tortazo.vpass.shared_library.service.model.StampCardTransaction;

public interface com_tortazo_vpass_shared_library_service_model_StampCardRealmProxyInterface {
    String realmGet$primaryKey();
    void realmSet$primaryKey(String value);

    int realmGet$stampCardId();
    void realmSet$stampCardId(int value);

    int realmGet$stampCount();
    void realmSet$stampCount(int value);

    int realmGet$stampCardStatus();
    void realmSet$stampCardStatus(int value);

    String realmGet$outerId();
    void realmSet$outerId(String value);

    String realmGet$stampCardName();
    void realmSet$stampCardName(String value);

    String realmGet$giftUrl();
    void realmSet$giftUrl(String value);

    String realmGet$giftContentsUrl();
    void realmSet$giftContentsUrl(String value);

    String realmGet$displayStartDate();
    void realmSet$displayStartDate(String value);

    String realmGet$displayEndDate();
    void realmSet$displayEndDate(String value);

    String realmGet$stampCardDescription();
    void realmSet$stampCardDescription(String value);

    int realmGet$maxStampCount();
    void realmSet$maxStampCount(int value);

    int realmGet$prevStampCount();
    void realmSet$prevStampCount(int value);

    /**
     * The stamps property is a RealmList of transaction objects, whose own accessor interface is
     * declared alongside. It is the only property here that holds another model type rather than a
     * string, int or boolean.
     */
    RealmList<StampCardTransaction> realmGet$stamps();
    void realmSet$stamps(RealmList<StampCardTransaction> value);

    boolean realmGet$isOpened();
    void realmSet$isOpened(boolean value);

    boolean realmGet$inProgress();
    void realmSet$inProgress(boolean value);

    boolean realmGet$isCompleteFlip();
    void realmSet$isCompleteFlip(boolean value);

    boolean realmGet$isFirstPresentBtnDisable();
    void realmSet$isFirstPresentBtnDisable(boolean value);
}
