/*
 * Declares Realm get and set accessors for four string fields describing one calendar date entry.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxyInterface {
    String realmGet$dateCd();

    String realmGet$dateDt();

    String realmGet$dateNm();

    String realmGet$dateUrl();

    void realmSet$dateCd(String str);

    void realmSet$dateDt(String str);

    void realmSet$dateNm(String str);

    void realmSet$dateUrl(String str);
}
