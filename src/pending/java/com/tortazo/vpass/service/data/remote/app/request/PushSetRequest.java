/*
 * Holds a flag name and an int value; the constructor takes value first.
 */
package com.tortazo.vpass.service.data.remote.app.request;

public class PushSetRequest {
    public String flagname;
    public int value;

    public PushSetRequest(int value, String flagname) {
        this.value = value;
        this.flagname = flagname;
    }
}
