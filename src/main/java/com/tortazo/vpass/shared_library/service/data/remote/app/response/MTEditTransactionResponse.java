/*
 * Maps a reply whose "data" array becomes a list of MTAccountTransaction. getData returns that
 * list, cast without a check from its wildcard type, as the same object.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.MTAccountTransaction;

import java.util.List;

public final class MTEditTransactionResponse extends AppResponse {
    @Expose
    @SerializedName("data")
    public List<? extends MTAccountTransaction> data;

    public final List<MTAccountTransaction> getData() {
        return (List<MTAccountTransaction>) data;
    }
}
