/*
 * Maps the "data" array to a list of MTInvestmentAccount. getData widens the wildcard field by an
 * unchecked cast, so callers get the stored list, not a copy.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.MTInvestmentAccount;

import java.util.List;

public final class MTInvestmentAccountResponse extends AppResponse {
    @Expose
    @SerializedName("data")
    public List<? extends MTInvestmentAccount> data;

    public final List<MTInvestmentAccount> getData() {
        return (List<MTInvestmentAccount>) data;
    }
}
