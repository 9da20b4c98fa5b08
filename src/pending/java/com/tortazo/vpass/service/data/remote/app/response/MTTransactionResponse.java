/*
 * Maps the data array to MTAccountTransaction objects under the base checks;
 * MTEditTransactionResponse uses the same element type.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.service.model.MTAccountTransaction;

import java.util.List;

public class MTTransactionResponse extends AppResponse {

    @Expose
    @SerializedName("data")
    public List<MTAccountTransaction> transactions;

}
