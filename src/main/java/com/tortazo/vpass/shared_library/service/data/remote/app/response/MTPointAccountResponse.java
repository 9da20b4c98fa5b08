/*
 * Holds the "data" array as a list of MTPointAccount. getData returns it through an unchecked cast
 * from the wildcard type, without a copy.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.MTPointAccount;

import java.util.List;

public final class MTPointAccountResponse extends AppResponse {
    @Expose
    @SerializedName("data")
    public List<? extends MTPointAccount> data;

    public final List<MTPointAccount> getData() {
        return (List<MTPointAccount>) data;
    }
}
