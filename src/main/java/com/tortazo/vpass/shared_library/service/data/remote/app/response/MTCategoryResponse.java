/*
 * Reads the "data" array as a list of MTCategory. getData returns it through an unchecked cast
 * from List<? extends MTCategory>, so no copy is made.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.MTCategory;

import java.util.List;

public final class MTCategoryResponse extends AppResponse {
    @Expose
    @SerializedName("data")
    public List<? extends MTCategory> data;

    public final List<MTCategory> getData() {
        return (List<MTCategory>) data;
    }
}
