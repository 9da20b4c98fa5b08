/*
 * Maps an ID-registration reply: "data" becomes Data, with eleven account flags and statuses that
 * Gson fills from their @SerializedName keys. Only vpassFlg, directFlg and commonId have getters;
 * the other eight are read as public fields.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class FaIdRegistrationResponse extends AppResponse {
    @Expose
    @SerializedName("data")
    public Data data;

    public final class Data {
        /**
         * The flags differ in type. vpassFlg and directFlg are Integer, while prepaidFlg, debitFlg
         * and creditFlg are String, so a check written for one kind, such as comparing with a
         * number, does not carry over to the other.
         */
        @Expose
        @SerializedName("vpassFlg")
        public Integer vpassFlg;
        @Expose
        @SerializedName("directFlg")
        public Integer directFlg;
        @Expose
        @SerializedName("commonId")
        public String commonId;
        @Expose
        @SerializedName("prepaidFlg")
        public String prepaidFlg;
        @Expose
        @SerializedName("fpayStatus")
        public String fpayStatus;
        @Expose
        @SerializedName("debitFlg")
        public String debitFlg;
        @Expose
        @SerializedName("creditFlg")
        public String creditFlg;
        @Expose
        @SerializedName("creditApplicationStatus")
        public String creditApplicationStatus;
        @Expose
        @SerializedName("debitApplicationStatus")
        public String debitApplicationStatus;
        @Expose
        @SerializedName("fpayApplicationStatus")
        public String fpayApplicationStatus;
        @Expose
        @SerializedName("bankAccountStatus")
        public String bankAccountStatus;

        public final Integer getVpassFlg() {
            return vpassFlg;
        }

        public final Integer getDirectFlg() {
            return directFlg;
        }

        public final String getCommonId() {
            return commonId;
        }
    }

    public final Data getData() {
        return data;
    }
}
