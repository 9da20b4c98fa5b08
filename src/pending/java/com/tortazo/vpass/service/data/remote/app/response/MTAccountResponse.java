/*
 * Maps the data array of a reply to a list of MTAccount objects, under the shared status and error
 * checks of the base class.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.service.model.MTAccount;

import java.util.List;

public class MTAccountResponse extends AppResponse {

    @Expose
    @SerializedName("data")
    public List<MTAccount> accounts;

}
