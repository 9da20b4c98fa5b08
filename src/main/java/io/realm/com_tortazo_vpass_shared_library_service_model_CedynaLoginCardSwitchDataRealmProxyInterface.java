/*
 * Declares Realm get and set accessors for eleven fields of a stored model, ten of them strings
 * and one a boxed integer.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxyInterface {
    String realmGet$ansCd();

    String realmGet$autoKey();

    String realmGet$cardJpegUrl();

    String realmGet$cardNm();

    String realmGet$cedynaviId();

    String realmGet$crdSbeNum();

    String realmGet$errorMessage();

    /**
     * Boxed Integer rather than int, so this field can hold and return null, unlike a primitive.
     */
    Integer realmGet$idHikitugi();

    String realmGet$ninshoMoji();

    String realmGet$partnerCode();

    String realmGet$tempId();

    void realmSet$ansCd(String str);

    void realmSet$autoKey(String str);

    void realmSet$cardJpegUrl(String str);

    void realmSet$cardNm(String str);

    void realmSet$cedynaviId(String str);

    void realmSet$crdSbeNum(String str);

    void realmSet$errorMessage(String str);

    /**
     * Takes an Integer, so null is a legal value to store here.
     */
    void realmSet$idHikitugi(Integer num);

    void realmSet$ninshoMoji(String str);

    void realmSet$partnerCode(String str);

    void realmSet$tempId(String str);
}
