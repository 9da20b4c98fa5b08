/*
 * Holds the parsed JSON reply for a settlement account lookup: the inherited header plus a body
 * with an error block and one service bean of account and branch details. All bean values are
 * strings, so codes such as financialCode and branchCode keep any leading zeros the JSON sends.
 */
package com.tortazo.vpass.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettlementAccountResponse extends VpassResponse {

    @SerializedName("body")
    @Expose
    public SettlementAccountResponse.VpassBody vpassBody;

    public class VpassBody {

        @SerializedName("vpassError")
        @Expose
        public VpassError vpassError;

        @SerializedName("content")
        @Expose
        public SettlementAccountResponse.VpassBody.Content content;

        public class Content {
            /**
             * Only this key fills the bean, and its name does not match the generic ServiceBean
             * type name.
             */
            @SerializedName("RelateDebitAcctNoResponseServiceBean")
            @Expose
            public SettlementAccountResponse.VpassBody.Content.ServiceBean relateDebitAcctNoResponseServiceBean;

            public class ServiceBean {
                @SerializedName("accountNo")
                @Expose
                public String accountNo;
                /**
                 * A result code sent alongside the account fields; nothing in this class links it
                 * to whether the other fields are filled.
                 */
                @SerializedName("accountResultCode")
                @Expose
                public String accountResultCode;
                @SerializedName("financialCode")
                @Expose
                public String financialCode;
                @SerializedName("branchCode")
                @Expose
                public String branchCode;
                @SerializedName("financialName")
                @Expose
                public String financialName;
                @SerializedName("branchName")
                @Expose
                public String branchName;
                /**
                 * The Java field name differs from the JSON key kouzaSyubetsu. Renaming the field
                 * is harmless, but changing the annotation value would leave it null.
                 */
                @SerializedName("kouzaSyubetsu")
                @Expose
                public String accountType;
            }
        }
    }
}
