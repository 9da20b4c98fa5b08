/*
 * Declares Realm accessors for an id string and a list of CedynaCalendarInfo models, the top of a
 * calendar, info and date nesting.
 */
package io.realm;

import com.tortazo.vpass.shared_library.service.model.CedynaCalendarInfo;

public interface com_tortazo_vpass_shared_library_service_model_CedynaCalendarRealmProxyInterface {
    RealmList<CedynaCalendarInfo> realmGet$calendarInfo();

    String realmGet$cedynaviId();

    void realmSet$calendarInfo(RealmList<CedynaCalendarInfo> realmList);

    void realmSet$cedynaviId(String str);
}
