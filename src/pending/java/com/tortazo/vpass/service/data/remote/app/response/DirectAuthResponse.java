/*
 * Carries the parameters of an authorization-code grant: state, client id, redirect URI and the
 * grant URL. All of them are plain strings from the data block.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DirectAuthResponse extends AppResponse {

    @Expose
    @SerializedName("data")
    public Data data;

    public class Data {

        @Expose
        @SerializedName("state")
        public String state;

        @Expose
        @SerializedName("client_id")
        public String clientId;

        @Expose
        @SerializedName("redirect_uri")
        public String redirectUri;

        @Expose
        @SerializedName("authorization_code_grant_url")
        public String authorizationCodeGrantUrl;

    }

}
