/*
 * Declares Realm accessor pairs for a prepaid card detail record with an id, two month strings and
 * a transaction list.
 */
package io.realm;

import com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO;

public interface com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Typed as RealmList, Realm's collection for linked stored objects.
     */
    public RealmList<PrepaidCardTransactionRO> realmGet$tranList();
    public void realmSet$tranList(RealmList<PrepaidCardTransactionRO> value);
    public String realmGet$tranMonth();
    public void realmSet$tranMonth(String value);
    public String realmGet$availableMonth();
    public void realmSet$availableMonth(String value);
}
