/*
 * Realm object holding one base date and the date entries listed under it. With no primary key,
 * Realm cannot upsert it by ID.
 */
package com.tortazo.vpass.shared_library.service.model;

import io.realm.RealmList;
import io.realm.RealmObject;

public class CedynaCalendarInfo extends RealmObject {

    /**
     * 日付情報
     */
    private RealmList<CedynaCalendarDateInfo> calendarDateInfo;

    /**
     * 基準日
     */
    private String baseDt;

    /**
     * 日付情報を取得する。
     *
     * @return 日付情報
     */
    public RealmList<CedynaCalendarDateInfo> getCalendarDateInfo() {
        // On an unmanaged instance this stays null until set, so check for null before iterating
        // it.
        return calendarDateInfo;
    }

    /**
     * 日付情報を設定する。
     *
     * @param calendarDateInfo 日付情報
     */
    public void setCalendarDateInfo(
            RealmList<CedynaCalendarDateInfo> calendarDateInfo) {
        this.calendarDateInfo = calendarDateInfo;
    }

    /**
     * 基準日を取得する。
     *
     * @return 基準日
     */
    public String getBaseDt() {
        return baseDt;
    }

    /**
     * 基準日を設定する。
     *
     * @param baseDt 基準日
     */
    public void setBaseDt(String baseDt) {
        this.baseDt = baseDt;
    }
}
