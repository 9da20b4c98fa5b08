/*
 * Holds the "data" object of an authorization response: four snake_case JSON keys, such as
 * "authorization_code_grant_url", map onto camelCase string fields. Each getter returns its field
 * unchanged, and a field is null when its key is absent.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DirectAuthResponse
        extends AppResponse {

    @SerializedName("data")
    @Expose
    public DirectAuthResponse.Data data;

    public final DirectAuthResponse.Data getData() {
        return this.data;
    }

    public final class Data {

        @SerializedName("authorization_code_grant_url")
        @Expose
        public String authorizationCodeGrantUrl;
        @SerializedName("client_id")
        @Expose
        public String clientId;
        /**
         * state is passed through as received; this class does not compare it with any stored
         * value, so any such check happens in the caller.
         */
        @SerializedName("state")
        @Expose
        public String state;
        @SerializedName("redirect_uri")
        @Expose
        public String redirectUri;

        public final String getRedirectUri() {
            return this.redirectUri;
        }

        public final String getAuthorizationCodeGrantUrl() {
            return this.authorizationCodeGrantUrl;
        }

        public final String getClientId() {
            return this.clientId;
        }

        public final String getState() {
            return this.state;
        }
    }
}
