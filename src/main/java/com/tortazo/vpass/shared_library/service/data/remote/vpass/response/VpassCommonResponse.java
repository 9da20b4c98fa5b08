/*
 * Gson model for responses whose body has only vpassError and validationErrors, so any call that
 * needs no content can be read through this shared shape.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * VpassBody VpassErrorの共通データクラス
 **/
@SuppressWarnings("unused")
public final class VpassCommonResponse extends VpassResponse {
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
         * Null when the key is absent; callers check for both null and empty.
         */
        @SerializedName("validationErrors")
        @Expose
        public List<ValidationErrors> validationErrors;

        public final List<ValidationErrors> getValidationErrors() {
            return validationErrors;
        }
    }
}
