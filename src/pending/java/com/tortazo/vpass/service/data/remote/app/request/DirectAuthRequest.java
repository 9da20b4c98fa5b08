/*
 * Wraps one int, storing the code argument in target_authentication_server.
 */
package com.tortazo.vpass.service.data.remote.app.request;

public class DirectAuthRequest {
    public int target_authentication_server;

    public DirectAuthRequest(int code) {
        this.target_authentication_server = code;
    }
}
