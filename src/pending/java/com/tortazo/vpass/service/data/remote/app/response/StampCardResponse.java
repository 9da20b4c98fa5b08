/*
 * Gson model whose "data" key is read directly as a list of StampCard models, with no wrapping
 * object.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.service.model.StampCard;

import java.util.List;

public class StampCardResponse extends AppResponse {
	@SerializedName("data")
	@Expose
	public List<StampCard> data;

}
