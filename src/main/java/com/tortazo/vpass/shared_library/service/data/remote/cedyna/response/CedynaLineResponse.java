/*
 * Holds the apl_line.asp reply, whose only field of its own is the LINE_KBN string returned by
 * getLineKbn.
 */
package com.tortazo.vpass.shared_library.service.data.remote.cedyna.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CedynaLineResponse extends CedynaResponse {

    @Expose
    @SerializedName("LINE_KBN")
    public String lineKbn;

    public final String getLineKbn() {
        return lineKbn;
    }
}
