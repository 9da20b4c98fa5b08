/*
 * Carries a single integer id, set once by the constructor.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request;

public class PrepaidCardRequest {
    public int id;

    public PrepaidCardRequest(int id) {
        this.id = id;
    }
}
