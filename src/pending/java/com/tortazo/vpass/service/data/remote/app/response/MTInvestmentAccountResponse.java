/*
 * Maps the data array to a list of MTInvestmentAccount objects; a reply lacking data leaves the
 * list null.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.service.model.MTInvestmentAccount;

import java.util.List;

public class MTInvestmentAccountResponse extends AppResponse {

    @Expose
    @SerializedName("data")
    public List<MTInvestmentAccount> investmentAccounts;

}
