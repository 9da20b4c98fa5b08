/*
 * Maps the data array of a reply to a list of MTCategory objects, reusing the base envelope
 * checks.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.service.model.MTCategory;

import java.util.List;

public class MTCategoryResponse extends AppResponse {

    @Expose
    @SerializedName("data")
    public List<MTCategory> categories;

}
