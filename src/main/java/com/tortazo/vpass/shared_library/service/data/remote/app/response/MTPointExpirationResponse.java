/*
 * Maps the "data" array to a List of MTPointExpiration. The field is declared with the exact
 * element type, so getData returns it without a cast.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.MTPointExpiration;

import java.util.List;

public final class MTPointExpirationResponse extends AppResponse {
    @Expose
    @SerializedName("data")
    public List<MTPointExpiration> data;

    public final List<MTPointExpiration> getData() {
        return data;
    }
}
