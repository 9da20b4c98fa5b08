/*
 * Builds a request with a fixed requestHash header and an empty content body, both set by the base
 * constructor.
 */
package com.tortazo.vpass.service.data.remote.vpass.request;

public class LogoutRequest extends VpassRequest {

    @Override
    public void setHeader() {
        header = new VpassHeader("2239957482");
    }

    @Override
    public void setBody() {
        body = new VpassBody(new VpassRequestContent());
    }
}
