/*
 * Wraps one string, storing the token argument in before_token.
 */
package com.tortazo.vpass.service.data.remote.app.request;

public class DirectUpdateLinkageRequest {
    public String before_token;

    public DirectUpdateLinkageRequest(String token) {
        this.before_token = token;
    }
}
