/*
 * Maps a reply whose "data" array becomes a list of MTAccountBalanceDetail. getData returns the
 * same list through an unchecked cast from the wildcard type, without copying it.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.MTAccountBalanceDetail;

import java.util.List;

public final class MTBalanceDetailResponse extends AppResponse {
    @Expose
    @SerializedName("data")
    public List<? extends MTAccountBalanceDetail> data;

    public final List<MTAccountBalanceDetail> getData() {
        return (List<MTAccountBalanceDetail>) data;
    }
}
