/*
 * Maps the "data" array to a list of MTInvestmentTransaction. The unchecked cast in getData hands
 * back the same list, and an empty array gives an empty list.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.MTInvestmentTransaction;

import java.util.List;

public final class MTInvestmentTransactionResponse extends AppResponse {
    @Expose
    @SerializedName("data")
    public List<? extends MTInvestmentTransaction> data;

    public final List<MTInvestmentTransaction> getData() {
        return (List<MTInvestmentTransaction>) data;
    }
}
