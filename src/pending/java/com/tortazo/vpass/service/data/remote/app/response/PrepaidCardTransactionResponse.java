/*
 * Maps the data object to one PrepaidCardDetail, keeping the base class success and error
 * handling.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.service.model.PrepaidCardDetail;

public class PrepaidCardTransactionResponse extends AppResponse {

    @Expose
    @SerializedName("data")
    public PrepaidCardDetail cardDetail;

}
