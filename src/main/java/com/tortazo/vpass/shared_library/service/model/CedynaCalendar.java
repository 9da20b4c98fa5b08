/*
 * Realm record with one calendar per cedynaviId; the primary key keeps IDs unique in its table.
 * calendarInfo nests CedynaCalendarInfo entries, each holding its own list of
 * CedynaCalendarDateInfo dates.
 */
package com.tortazo.vpass.shared_library.service.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CedynaCalendar extends RealmObject {

    /**
     * 日付情報
     */
    private RealmList<CedynaCalendarInfo> calendarInfo;

    /**
     * CedynaviID
     */
    @PrimaryKey
    private String cedynaviId;

    /**
     * 日付情報を取得する。
     *
     * @return 日付情報
     */
    public RealmList<CedynaCalendarInfo> getCalendarInfo() {
        return calendarInfo;
    }

    /**
     * 日付情報を設定する。
     *
     * @param calendarInfo 日付情報
     */
    public void setCalendarInfo(
            RealmList<CedynaCalendarInfo> calendarInfo) {
        this.calendarInfo = calendarInfo;
    }

    /**
     * CedynaviIDを取得する。
     *
     * @return CedynaviID
     */
    public String getCedynaviId() {
        return cedynaviId;
    }

    /**
     * CedynaviIDを設定する。
     *
     * @param cedynaviId CedynaviID
     */
    public void setCedynaviId(String cedynaviId) {
        // Realm rejects a change to the primary key of an object it already manages, so set the ID
        // before the object is copied into a Realm.
        this.cedynaviId = cedynaviId;
    }
}
