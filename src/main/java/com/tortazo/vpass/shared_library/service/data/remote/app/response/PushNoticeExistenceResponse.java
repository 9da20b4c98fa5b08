/*
 * Reads one integer flag, "pushnotice_existence_flg", from the reply's "data" object.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PushNoticeExistenceResponse extends AppResponse {
	@Expose
	@SerializedName("data")
	public Data data;

	public final Data getData() {
		return data;
	}

	public final class Data {
		/**
		 * Primitive int, so an absent key reads as 0. The code here gives its values no meaning of
		 * their own.
		 */
		@Expose
		@SerializedName("pushnotice_existence_flg")
		public int existenceFlg;

		public final int getExistenceFlg() {
			return existenceFlg;
		}
	}
}
