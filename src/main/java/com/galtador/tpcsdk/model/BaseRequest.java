/*
 * Holds an endpoint string and a payload string for request types such as CardInfo to extend. Its
 * fields are public, so the setters are optional.
 */
package com.galtador.tpcsdk.model;

public class BaseRequest {
    public String endpoint;
    public String payload;

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getPayload() {
        return this.payload;
    }

    public String getEndpoint() {
        return this.endpoint;
    }
}
