/*
 * Maps the data object of a reply to a single PrepaidCardList, with the base envelope checks.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.service.model.PrepaidCardList;

public class PrepaidCardResponse extends AppResponse {

    @Expose
    @SerializedName("data")
    public PrepaidCardList cardList;

}
