/*
 * Gson model of the usage-limit completion response, whose body carries only vpassError and
 * validationErrors and no content object, so both null means the server reported no error.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 利用制限設定完了
 **/
@SuppressWarnings("unused")
public final class UsageLimitCompleteResponse extends VpassResponse {
    @SerializedName("body")
    @Expose
    public VpassBody body;

    public final VpassBody getBody() {
        return body;
    }

    @SuppressWarnings("unused")
    public final class VpassBody {

        @SerializedName("vpassError")
        @Expose
        public VpassError vpassError;

        public final VpassError getVpassError() {
            return vpassError;
        }

        /**
         * A null list and an empty list both mean no field errors, and callers must handle either
         * one.
         */
        @SerializedName("validationErrors")
        @Expose
        public List<ValidationErrors> validationErrors;

        public final List<ValidationErrors> getValidationErrors() {
            return validationErrors;
        }
    }
}
