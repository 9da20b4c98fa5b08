/*
 * Reads the "data" object of an fpay payment change response, mapping the snake_case key
 * "payment_method" onto paymentMethod. The getter returns it unchanged, or null when the key or
 * data is missing.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class FaFpayChangePaymentResponse
        extends AppResponse {

    @SerializedName("data")
    @Expose
    public FaFpayChangePaymentResponse.Data data;

    public final FaFpayChangePaymentResponse.Data getData() {
        return this.data;
    }

    public final class Data {

        @SerializedName("payment_method")
        @Expose
        public String paymentMethod;

        public final String getPaymentMethod() {
            return paymentMethod;
        }
    }
}
