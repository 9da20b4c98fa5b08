/*
 * Holds the fields of an OAuth 2.0 authorization-code request with PKCE, as sent under "data": the
 * grant URL, client_id, redirect_uri, scope, state, response_type, and the code challenge with its
 * method.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SbiSecAuthResponse extends AppResponse {
	@Expose
	@SerializedName("data")
	public Data data;

	public final Data getData() {
		return data;
	}

	/**
	 * Each field is a plain string copied from the matching snake_case key under "data". None is
	 * checked or combined here, so a missing key simply yields null from its getter.
	 */
	public final class Data {
		@Expose
		@SerializedName("code_challenge_method")
		public String codeChallengeMethod;

		@Expose
		@SerializedName("code_challenge")
		public String codeChallenge;

		@Expose
		@SerializedName("state")
		public String state;

		@Expose
		@SerializedName("authorization_code_grant_url")
		public String authorizationCodeGrantUrl;

		@Expose
		@SerializedName("redirect_uri")
		public String redirectUri;

		@Expose
		@SerializedName("scope")
		public String scope;

		@Expose
		@SerializedName("client_id")
		public String clientId;

        @Expose
        @SerializedName("response_type")
        public String responseType;

        public final String getCodeChallengeMethod() {
			return codeChallengeMethod;
		}

		public final String getCodeChallenge() { return codeChallenge; }

		public final String getState() { return state; }

		public final String getAuthorizationCodeGrantUrl() { return authorizationCodeGrantUrl; }

		public final String getRedirectUri() { return redirectUri; }

		public final String getScope() { return scope; }

        public final String getResponseType() { return responseType; }

        public final String getClientId() { return clientId; }
    }
}
