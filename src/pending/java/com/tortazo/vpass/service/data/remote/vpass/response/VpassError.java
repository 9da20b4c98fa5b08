/*
 * Models the error block carried in each response body shown: a top-level error code plus a list
 * of details, each naming a property and holding its own list of key and message pairs.
 */
package com.tortazo.vpass.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VpassError {
    @SerializedName("errorCode")
    @Expose
    public String errorCode;
    /**
     * Two levels of lists: walk errorDetails, then each detail's errorMessages; either list is
     * null when its key is absent.
     */
    @SerializedName("errorDetails")
    @Expose
    public List<VpassError.ErrorDetail> errorDetails;

    public class ErrorDetail {
        @SerializedName("property")
        @Expose
        public String property;
        @SerializedName("errorMessages")
        @Expose
        public List<VpassError.ErrorMessage> errorMessages;
    }

    public class ErrorMessage {

        @SerializedName("key")
        @Expose
        public String key;
        @SerializedName("message")
        @Expose
        public String message;
    }
}
