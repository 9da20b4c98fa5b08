/*
 * Stores one push notification as a Realm record, copied field by field from a PushNotification
 * and exposed through read-only getters. It declares no primary key, so Realm does not use the id
 * field to keep records unique.
 */
package com.tortazo.vpass.service.model.db;

import com.tortazo.vpass.service.model.PushNotification;

import io.realm.RealmObject;

/**
 * プッシュ通知
 */
public class PushRO extends RealmObject {
    /** ID */
    public int id;
    /** ポップアップ */
    public String popup;
    /** 開始日 */
    public long startDate;
    /** 表題 */
    public String title;
    /** 本文 */
    public String body;
    /** 遷移先 */
    public String view;
    /** リンク先URL */
    public String url;

    /**
     * Realm needs this public no-argument constructor to build instances when it reads stored
     * records.
     */
    public PushRO() {
    }

    public PushRO(PushNotification pushNotification) {
        this.id = pushNotification.id;
        this.popup = pushNotification.popup;
        this.title = pushNotification.title;
        this.body = pushNotification.body;
        this.view = pushNotification.view;
        this.url = pushNotification.url;
        this.startDate = pushNotification.startDate;
    }

    public int getId() {
        return id;
    }

    public String getPopup() {
        return popup;
    }

    public long getStartDate() {
        return startDate;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getView() {
        return view;
    }

    public String getUrl() {
        return url;
    }
}
