/*
 * Declares Realm get and set accessors for ten fields of a stored model, pairing each realmGet$
 * with the realmSet$ of the same name.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxyInterface {
    String realmGet$cardCompanyArea();

    String realmGet$cardCompanyCode();

    String realmGet$cardCompanyInfo();

    String realmGet$cardCompanyInfoDetails();

    String realmGet$cardCompanyInfoMsg();

    String realmGet$cardCompanyKey();

    String realmGet$cardCompanyName();

    String realmGet$displayOrder();

    /**
     * The only primitive field here, so unlike the String fields it can never be null and reads as
     * a plain int.
     */
    int realmGet$favoriteOrder();

    /**
     * A RealmList of plain strings rather than of model objects, replaced as a whole by the
     * matching setter.
     */
    RealmList<String> realmGet$groupCardCompanyCode();

    void realmSet$cardCompanyArea(String str);

    void realmSet$cardCompanyCode(String str);

    void realmSet$cardCompanyInfo(String str);

    void realmSet$cardCompanyInfoDetails(String str);

    void realmSet$cardCompanyInfoMsg(String str);

    void realmSet$cardCompanyKey(String str);

    void realmSet$cardCompanyName(String str);

    void realmSet$displayOrder(String str);

    void realmSet$favoriteOrder(int i);

    void realmSet$groupCardCompanyCode(RealmList<String> realmList);
}
