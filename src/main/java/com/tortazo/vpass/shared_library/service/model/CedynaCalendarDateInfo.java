package com.tortazo.vpass.shared_library.service.model;

import io.realm.RealmObject;

/**
 * Has no primary key, so copyToRealmOrUpdate cannot be used for this class and equal entries are
 * stored as separate rows.
 */
public class CedynaCalendarDateInfo extends RealmObject {

    /**
     * 日付区分
     */
    private String dateCd;

    /**
     * 日付変更日
     */
    private String dateDt;

    /**
     * 日付変更名
     */
    private String dateNm;

    /**
     * 日付別URL
     */
    private String dateUrl;

    /**
     * 日付区分を取得する。
     *
     * @return 日付区分
     */
    public String getDateCd() {
        return dateCd;
    }

    /**
     * 日付区分を設定する。
     *
     * @param dateCd 日付区分
     */
    public void setDateCd(String dateCd) {
        this.dateCd = dateCd;
    }

    /**
     * 日付変更日を取得する。
     *
     * @return 日付変更日
     */
    public String getDateDt() {
        return dateDt;
    }

    /**
     * 日付変更日を設定する。
     *
     * @param dateDt 日付変更日
     */
    public void setDateDt(String dateDt) {
        // Stored as a plain string; no date format is checked or parsed here.
        this.dateDt = dateDt;
    }

    /**
     * 日付変更名を取得する。
     *
     * @return 日付変更名
     */
    public String getDateNm() {
        return dateNm;
    }

    /**
     * 日付変更名を設定する。
     *
     * @param dateNm 日付変更名
     */
    public void setDateNm(String dateNm) {
        this.dateNm = dateNm;
    }

    /**
     * 日付別URLを取得する。
     *
     * @return 日付別URL
     */
    public String getDateUrl() {
        return dateUrl;
    }

    /**
     * 日付別URLを設定する。
     *
     * @param dateUrl 日付別URL
     */
    public void setDateUrl(String dateUrl) {
        // A URL in string form; nothing here checks that it is well formed.
        this.dateUrl = dateUrl;
    }
}
