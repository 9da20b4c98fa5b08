/*
 * Accessor pairs for a raw-typed RealmList of cards and a total balance held as text rather than a
 * number.
 */
package io.realm;

public interface com_tortazo_vpass_service_model_PrepaidCardListRealmProxyInterface {
    RealmList realmGet$multipleCardList();

    String realmGet$totalBalance();

    void realmSet$multipleCardList(RealmList realmList);

    void realmSet$totalBalance(String str);
}
