/*
 * Pairs two ints, type and value, both set by the constructor.
 */
package com.tortazo.vpass.service.data.remote.app.request;

public class TerminalRequest {
    public int type;
    public int value;

    public TerminalRequest(int type, int value) {
        this.type = type;
        this.value = value;
    }
}
