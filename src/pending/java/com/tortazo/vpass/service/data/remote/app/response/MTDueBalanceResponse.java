/*
 * Maps the data array to a list of MTAccountDueBalance objects; a reply lacking data leaves the
 * list null.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.service.model.MTAccountDueBalance;

import java.util.List;

public class MTDueBalanceResponse extends AppResponse {

    @Expose
    @SerializedName("data")
    public List<MTAccountDueBalance> dueBalances;

}
