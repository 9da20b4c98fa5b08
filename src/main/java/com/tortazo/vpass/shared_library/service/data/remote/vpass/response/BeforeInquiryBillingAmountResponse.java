/*
 * Maps the billing amount reply, keeping only the VpassError inside body. Gson skips every other
 * body key, and both body and the error are null when their keys are missing.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 *  請求金額取得のレスポンス
 * */

public final class BeforeInquiryBillingAmountResponse extends VpassResponse{
    @SerializedName("body")
    @Expose
    public VpassBody body;


    public final VpassBody getBody() {
        return body;
    }

    public final class VpassBody {
        @SerializedName("vpassError")
        @Expose
        public VpassError vpassError;


        public final VpassError getVpassError() {
            return vpassError;
        }

    }
}
