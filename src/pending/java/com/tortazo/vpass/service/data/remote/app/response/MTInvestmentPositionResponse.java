/*
 * Maps the data array to a list of MTInvestmentPosition objects; without a data key the list stays
 * null.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.service.model.MTInvestmentPosition;

import java.util.List;

public class MTInvestmentPositionResponse extends AppResponse {

    @Expose
    @SerializedName("data")
    public List<MTInvestmentPosition> investmentPositions;

}
