/*
 * Maps a points reply whose "data" object Gson fills as FaVpoint. getData returns that instance,
 * or null when "data" is absent.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.FaVpoint;

public final class FaVpointResponse extends AppResponse {
    @Expose
    @SerializedName("data")
    public FaVpoint data;

    public final FaVpoint getData() {
        return data;
    }
}
