/*
 * Maps the reply to an OPC creation request: "data" becomes Data, with an encrypted payload, a
 * nested UserAddress and four identifier strings, all filled by Gson from their @SerializedName
 * keys. Only the payload has a getter; the identifiers and the address are read as public fields.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class FpayCreateOpcResponse extends AppResponse {
    @Expose
    @SerializedName("data")
    public Data data;

    public final class Data {
        /**
         * Kept as the exact string the server sent. Nothing here decrypts or checks it, so it
         * passes on unchanged.
         */
        @Expose
        @SerializedName("opc_encrypted_data")
        public String opcEncryptedData;
        @Expose
        @SerializedName("user_address")
        public UserAddress userAddress;
        @Expose
        @SerializedName("tkn_req_id")
        public String tknReqId;
        @Expose
        @SerializedName("dvc_id")
        public String dvcId;
        @Expose
        @SerializedName("act_num")
        public String actNum;
        @Expose
        @SerializedName("bch_cod")
        public String bchCod;

        /**
         * Eight String fields for a postal contact, with no getters. An absent key, such as a
         * missing "address2", leaves that field null.
         */
        public final class UserAddress {
            @Expose
            @SerializedName("name")
            public String name;
            @Expose
            @SerializedName("phone_number")
            public String phoneNumber;
            @Expose
            @SerializedName("country_code")
            public String countryCode;
            @Expose
            @SerializedName("postal_code")
            public String postalCode;
            @Expose
            @SerializedName("administrative_area")
            public String administrativeArea;
            @Expose
            @SerializedName("locality")
            public String locality;
            @Expose
            @SerializedName("address1")
            public String address1;
            @Expose
            @SerializedName("address2")
            public String address2;
        }

        public final String getOpcEncryptedData() {
            return opcEncryptedData;
        }
    }

    public final Data getData() {
        return data;
    }
}
