/*
 * Maps the data array of a reply to a list of MTInstitution objects under the base envelope
 * checks.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.service.model.MTInstitution;

import java.util.List;

public class MTInstitutionResponse extends AppResponse {

    @Expose
    @SerializedName("data")
    public List<MTInstitution> institutions;

}
