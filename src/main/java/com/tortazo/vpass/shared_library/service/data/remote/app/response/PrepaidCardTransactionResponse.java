/*
 * Carries a prepaid card reply whose "data" object is parsed into a single PrepaidCardDetail.
 * getData returns null if the key is absent.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail;

public final class PrepaidCardTransactionResponse extends AppResponse {
	@Expose
	@SerializedName("data")
	public PrepaidCardDetail data;

	public final PrepaidCardDetail getData() {
		return data;
	}
}
