/*
 * Maps the data array to a list of MTInvestmentTransaction objects, reusing the status and error
 * handling of the base class.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.service.model.MTInvestmentTransaction;

import java.util.List;

public class MTInvestmentTransactionResponse extends AppResponse {

    @Expose
    @SerializedName("data")
    public List<MTInvestmentTransaction> investmentTransactions;

}
