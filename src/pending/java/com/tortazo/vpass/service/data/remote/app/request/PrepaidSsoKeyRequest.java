/*
 * Pairs an int id with a string; the gid argument is stored in ssorequestid.
 */
package com.tortazo.vpass.service.data.remote.app.request;

public class PrepaidSsoKeyRequest {
    public int id;
    public String ssorequestid;

    public PrepaidSsoKeyRequest(int id, String gid) {
        this.id = id;
        this.ssorequestid = gid;
    }
}
