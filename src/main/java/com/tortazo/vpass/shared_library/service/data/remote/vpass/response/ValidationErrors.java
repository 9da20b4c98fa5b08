/*
 * Maps one validation-error entry, a JSON object holding an "errorMessages" array whose items have
 * the same key/message shape as VpassError.ErrorMessage.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * VpassBody VpassError用のデータクラス
 **/
@SuppressWarnings("unused")
public final class ValidationErrors {
    /**
     * Reuses VpassError.ErrorMessage, so any change to that class changes how this list parses
     * too; unlike ErrorDetail, there is no property field here.
     */
    @SerializedName("errorMessages")
    @Expose
    public List<VpassError.ErrorMessage> errorMessages;

    public final List<VpassError.ErrorMessage> getErrorMessages() {
        return errorMessages;
    }

}
