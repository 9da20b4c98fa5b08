/*
 * Builds a request with a fixed requestHash header and an empty content body, both set while the
 * base constructor runs.
 */
package com.tortazo.vpass.service.data.remote.vpass.request;

public class ExpiredPointRequest extends VpassRequest {
    @Override
    public void setHeader() {
        header = new VpassHeader("3367439412");
    }

    @Override
    public void setBody() {
        body = new VpassBody(new VpassRequestContent());
    }
}
