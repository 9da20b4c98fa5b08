/*
 * Holds the "data" array as a list of MTInstitution. The cast in getData is unchecked and returns
 * the same list object, or null.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.MTInstitution;

import java.util.List;

public final class MTInstitutionResponse extends AppResponse {
    @Expose
    @SerializedName("data")
    public List<? extends MTInstitution> data;

    public final List<MTInstitution> getData() {
        return (List<MTInstitution>) data;
    }
}
