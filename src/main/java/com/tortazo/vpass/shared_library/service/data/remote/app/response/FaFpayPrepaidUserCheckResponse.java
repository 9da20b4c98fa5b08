/*
 * Wraps a user-check reply whose "data" object Gson maps onto FaFpayPrepaidPhoneNumber. getData
 * returns that field as is, or null when the key is absent.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.FaFpayPrepaidPhoneNumber;

public final class FaFpayPrepaidUserCheckResponse extends AppResponse {
    @Expose
    @SerializedName("data")
    public FaFpayPrepaidPhoneNumber data;

    public final FaFpayPrepaidPhoneNumber getData() {
        return data;
    }
}
