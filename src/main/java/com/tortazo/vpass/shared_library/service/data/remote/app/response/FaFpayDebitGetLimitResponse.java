/*
 * Binds the response's "data" object directly to the FaFpayDebitLimitData model, whose own
 * declared fields decide what Gson fills. getData() returns null when "data" is absent.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.FaFpayDebitLimitData;

public final class FaFpayDebitGetLimitResponse
        extends AppResponse {

    @SerializedName("data")
    @Expose
    public FaFpayDebitLimitData data;

    public final FaFpayDebitLimitData getData() {
        return this.data;
    }
}
