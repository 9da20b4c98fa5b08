/*
 * Mutable holder for one push notification's fields, with no Realm or Gson annotations.
 */
package com.tortazo.vpass.shared_library.service.model;

/**
 * プッシュ通知情報オブジェクト
 */
public final class PushNotification {
    public int pushId;
    public String title;
    public String body;
    public String url;
    public String openPushNotice;
    public String openPushPopup;
    public long openFeatureDate;
}
