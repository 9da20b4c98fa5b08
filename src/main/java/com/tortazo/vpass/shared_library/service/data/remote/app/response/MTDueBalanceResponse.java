/*
 * Maps the "data" array to a list of MTAccountDueBalance. getData returns the stored list through
 * an unchecked cast, or null when the reply has no "data".
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.MTAccountDueBalance;

import java.util.List;

public final class MTDueBalanceResponse extends AppResponse {
    @Expose
    @SerializedName("data")
    public List<? extends MTAccountDueBalance> data;

    public final List<MTAccountDueBalance> getData() {
        return (List<MTAccountDueBalance>) data;
    }
}
