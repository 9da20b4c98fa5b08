/*
 * Declares Realm accessor pairs for a list record holding several PrepaidCardRO entries in a
 * RealmList and a total balance as text.
 */
package io.realm;

import com.tortazo.vpass.shared_library.service.model.PrepaidCardRO;

public interface com_tortazo_vpass_shared_library_service_model_PrepaidCardListRealmProxyInterface {
    public RealmList<PrepaidCardRO> realmGet$multipleCardList();
    public void realmSet$multipleCardList(RealmList<PrepaidCardRO> value);
    public String realmGet$totalBalance();
    public void realmSet$totalBalance(String value);
}
