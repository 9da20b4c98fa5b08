/*
 * Maps the "data" object of a prepaid card link reply to a Data holding the card's id, family
 * flag, name and login token.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PrepaidCardLinkResponse extends AppResponse {
	@Expose
	@SerializedName("data")
	public Data data;

	public final Data getData() {
		return data;
	}

	/**
	 * id and memberFamilyFlg are primitive ints, so a missing "id" or "member_family_flg" key
	 * leaves them at 0 rather than null. cardName and loginToken stay null instead.
	 */
	public final class Data {
		@Expose
		@SerializedName("id")
		public int id;

		@Expose
		@SerializedName("member_family_flg")
		public int memberFamilyFlg;

		@Expose
		@SerializedName("card_name")
		public String cardName;

		@Expose
		@SerializedName("login_token")
		public String loginToken;

		public final int getId() {
			return id;
		}

		public final int getMemberFamilyFlg() {
			return memberFamilyFlg;
		}

		public final String getCardName() {
			return cardName;
		}
	}
}
