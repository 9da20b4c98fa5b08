/*
 * Accessor pairs for three String fields and tranList, whose RealmList has no element type, so
 * readers must cast the items they take out.
 */
package io.realm;

public interface com_tortazo_vpass_service_model_PrepaidCardDetailRealmProxyInterface {
    String realmGet$availableMonth();

    String realmGet$id();

    RealmList realmGet$tranList();

    String realmGet$tranMonth();

    void realmSet$availableMonth(String str);

    void realmSet$id(String str);

    void realmSet$tranList(RealmList realmList);

    void realmSet$tranMonth(String str);
}
