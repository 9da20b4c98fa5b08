/*
 * Maps the "data" array to a list of MTInvestmentPosition. getData returns the stored list through
 * an unchecked cast, or null when "data" is absent.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.MTInvestmentPosition;

import java.util.List;

public final class MTInvestmentPositionResponse extends AppResponse {
    @Expose
    @SerializedName("data")
    public List<? extends MTInvestmentPosition> data;

    public final List<MTInvestmentPosition> getData() {
        return (List<MTInvestmentPosition>) data;
    }
}
