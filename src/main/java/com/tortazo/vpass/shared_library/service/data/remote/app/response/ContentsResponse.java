/*
 * Parses a response whose "data" key holds a JSON array of Contents objects.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.Contents;

import java.util.List;

public final class ContentsResponse
        extends AppResponse {

    @SerializedName("data")
    @Expose
    public List<? extends Contents> data;

    /**
     * The unchecked cast only changes the static type: it returns the same list, or null when
     * "data" is absent.
     */
    public final List<Contents> getData() {
        return (List<Contents>) this.data;
    }
}
