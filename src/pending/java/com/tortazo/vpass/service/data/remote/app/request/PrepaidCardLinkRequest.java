/*
 * Wraps one string, newauth, set by the constructor.
 */
package com.tortazo.vpass.service.data.remote.app.request;

public class PrepaidCardLinkRequest {
    public String newauth;

    public PrepaidCardLinkRequest(String newauth) {
        this.newauth = newauth;
    }
}
