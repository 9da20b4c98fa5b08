/*
 * Maps the data array to a list of MTAccountBalanceDetail objects; without a data key the list
 * stays null.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.service.model.MTAccountBalanceDetail;

import java.util.List;

public class MTBalanceDetailResponse extends AppResponse {

    @Expose
    @SerializedName("data")
    public List<MTAccountBalanceDetail> balanceDetails;

}
