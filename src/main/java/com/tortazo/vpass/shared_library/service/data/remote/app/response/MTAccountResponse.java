/*
 * Maps a reply whose "data" array becomes a List of MTAccount. getData returns that list itself,
 * or null if "data" is absent.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.MTAccount;

import java.util.List;

public final class MTAccountResponse extends AppResponse {
    @Expose
    @SerializedName("data")
    public List<MTAccount> data;

    public final List<MTAccount> getData() {
        return data;
    }
}
