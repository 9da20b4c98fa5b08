/*
 * Parses the "data" object of an assets reply into one SbiSecAssets value that getData returns as
 * is, or null when absent.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.SbiSecAssets;

public final class SbiSecAssetsResponse extends AppResponse {
	@Expose
	@SerializedName("data")
	public SbiSecAssets data;

	public final SbiSecAssets getData() {
		return data;
	}
}
