/*
 * Wraps a single date string set by the constructor.
 */
package com.tortazo.vpass.service.data.remote.app.request;

public class PushNoticeExistenceRequest {
    public String date;

    public PushNoticeExistenceRequest(String date) {
        this.date = date;
    }
}
