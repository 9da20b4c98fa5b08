/*
 * Maps an ID-check reply whose "data" carries a registration session key and a force flag. Both
 * fields are boxed, so getForce() returns null rather than false when "force" is absent, and
 * Boolean.TRUE.equals(...) tests it without unboxing.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class FaIdCheckResponse extends AppResponse {
    @Expose
    @SerializedName("data")
    public Data data;

    public final class Data {
        @Expose
        @SerializedName("id_registrate_session_key")
        public String idRegistrateSessionKey;
        @Expose
        @SerializedName("force")
        public Boolean force;

        public final String getIdRegistrateSessionKey() {
            return idRegistrateSessionKey;
        }

        public final Boolean getForce() {
            return force;
        }
    }

    public final Data getData() {
        return data;
    }
}
