/*
 * Maps the data array to a list of MTPointExpiration objects; a reply lacking data leaves the list
 * null.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.service.model.MTPointExpiration;

import java.util.List;

public class MTPointExpirationResponse extends AppResponse {

    @Expose
    @SerializedName("data")
    public List<MTPointExpiration> pointExpirations;

}
