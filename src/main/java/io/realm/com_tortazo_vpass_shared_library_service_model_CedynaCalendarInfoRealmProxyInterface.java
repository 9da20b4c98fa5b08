/*
 * Declares Realm accessors for a string field and a list of CedynaCalendarDateInfo models, nesting
 * date entries under one calendar info.
 */
package io.realm;

import com.tortazo.vpass.shared_library.service.model.CedynaCalendarDateInfo;

public interface com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxyInterface {
    String realmGet$baseDt();

    RealmList<CedynaCalendarDateInfo> realmGet$calendarDateInfo();

    void realmSet$baseDt(String str);

    void realmSet$calendarDateInfo(RealmList<CedynaCalendarDateInfo> realmList);
}
