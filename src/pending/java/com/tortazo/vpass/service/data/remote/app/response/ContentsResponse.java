/*
 * Maps the data array of a reply straight to a list of Contents, with the base envelope's success
 * and error handling.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.service.model.Contents;

import java.util.List;

public class ContentsResponse extends AppResponse {

    @Expose
    @SerializedName("data")
    public List<Contents> contents;

}
