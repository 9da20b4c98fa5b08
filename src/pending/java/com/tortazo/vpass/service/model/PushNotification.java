/*
 * Plain holder for one push notification: the constructor sets all seven public fields at once,
 * and they are read and written directly afterwards.
 */
package com.tortazo.vpass.service.model;

/**
 * Push notification data.
 * */
public class PushNotification {
    public int id;
    public String title;
    public String body;
    public String url;
    public String category;
    public String key;
    public long timestamp;

    public PushNotification(int id, String title, String body, String url, String category, String key, long timestamp) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.url = url;
        this.category = category;
        this.key = key;
        this.timestamp = timestamp;
    }
}
