/*
 * Maps the reply to linking an ID: "data" becomes Data, with twelve fields of account flags,
 * application statuses and a common ID, each with its own getter. Gson fills the fields by their
 * @SerializedName keys, and getData returns the nested object itself, or null when "data" is
 * absent. The fields repeat those of FaIdRegistrationResponse plus sundayNightFlag, but Data here
 * is its own inner type, so values move between the two classes only by copying.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class FaLinkFaIdResponse extends AppResponse {
    @Expose
    @SerializedName("data")
    public Data data;

    public final class Data {
        @Expose
        @SerializedName("vpassFlg")
        public Integer vpassFlg;
        /**
         * vpassFlg and directFlg are Integer while the other flag fields are String, so each
         * comparison must match its field's type.
         */
        @Expose
        @SerializedName("directFlg")
        public Integer directFlg;
        @Expose
        @SerializedName("commonId")
        public String commonId;
        @Expose
        @SerializedName("sundayNightFlag")
        public boolean sundayNightFlag;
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

        public final String getPrepaidFlg() {
            return prepaidFlg;
        }

        public final String getFpayStatus() {
            return fpayStatus;
        }

        public final String getDebitFlg() {
            return debitFlg;
        }

        public final String getCreditFlg() {
            return creditFlg;
        }

        public final String getCreditApplicationStatus() {
            return creditApplicationStatus;
        }

        public final boolean isSundayNightFlag() {
            return sundayNightFlag;
        }

        public final String getDebitApplicationStatus() {
            return debitApplicationStatus;
        }

        public final String getFpayApplicationStatus() {
            return fpayApplicationStatus;
        }

        public final String getBankAccountStatus() {
            return bankAccountStatus;
        }
    }

    public final Data getData() {
        return data;
    }
}
