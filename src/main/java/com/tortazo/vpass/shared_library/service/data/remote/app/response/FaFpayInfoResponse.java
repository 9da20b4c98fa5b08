/*
 * Maps an fpay status response: Gson fills Data from "data" with status strings, flag values and a
 * creditCardList in which each array element becomes a CardList entry. Every field here is an
 * object type, so any missing key surfaces as null rather than a default. The flags come in two
 * forms, strings and boxed Integers, so each comparison must use the matching type.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FaFpayInfoResponse
        extends AppResponse {

    @SerializedName("data")
    @Expose
    public FaFpayInfoResponse.Data data;

    public final FaFpayInfoResponse.Data getData() {
        return this.data;
    }

    public final class Data {

        @SerializedName("fpayStatus")
        @Expose
        public String fpayStatus;
        @SerializedName("paymentSetting")
        @Expose
        public String paymentSetting;
        @SerializedName("fpayApplicationStatus")
        @Expose
        public String fpayApplicationStatus;
        @SerializedName("creditApplicationStatus")
        @Expose
        public String creditApplicationStatus;
        @SerializedName("debitApplicationStatus")
        @Expose
        public String debitApplicationStatus;
        /**
         * prepaidFlg, debitFlg and creditFlg are strings, so "1".equals(getDebitFlg()) matches a
         * JSON 1 or "1", while comparing against the Integer 1 would never match.
         */
        @SerializedName("prepaidFlg")
        @Expose
        public String prepaidFlg;
        @SerializedName("debitFlg")
        @Expose
        public String debitFlg;
        @SerializedName("creditFlg")
        @Expose
        public String creditFlg;
        /**
         * vpassFlg and directFlg are boxed Integers that are null when missing. Auto-unboxing, as
         * in getVpassFlg() == 1, then throws NullPointerException, so compare with
         * Integer.valueOf(1).equals(...) or check for null first.
         */
        @SerializedName("vpassFlg")
        @Expose
        public Integer vpassFlg;
        @SerializedName("directFlg")
        @Expose
        public Integer directFlg;
        @SerializedName("bankAccountStatus")
        @Expose
        public String bankAccountStatus;
        @SerializedName("creditCardList")
        @Expose
        public List<CardList> creditCardList;

        public final String getFpayStatus() {
            return this.fpayStatus;
        }

        public final String getPaymentSetting() {
            return this.paymentSetting;
        }

        public final String getFpayApplicationStatus() {
            return this.fpayApplicationStatus;
        }

        public final String getCreditApplicationStatus() {
            return this.creditApplicationStatus;
        }

        public final String getDebitApplicationStatus() {
            return this.debitApplicationStatus;
        }

        public final String getPrepaidFlg() {
            return prepaidFlg;
        }

        public final String getDebitFlg() {
            return debitFlg;
        }

        public final String getCreditFlg() {
            return creditFlg;
        }

        public final Integer getVpassFlg() {
            return vpassFlg;
        }

        public final Integer getDirectFlg() {
            return directFlg;
        }

        public final String getBankAccountStatus() {
            return this.bankAccountStatus;
        }

        /**
         * Returns the parsed list in array order: empty for [], and null when "creditCardList" is
         * absent.
         */
        public final List<CardList> getCreditCardList() {
            return creditCardList;
        }

        public final class CardList {

            @SerializedName("name")
            @Expose
            public String name;
            @SerializedName("cardIdentifyKey")
            @Expose
            public String cardIdentifyKey;
            /**
             * incentiveRate is text: a JSON 1.5 arrives as "1.5", so numeric use needs
             * Double.parseDouble or BigDecimal, and the parse can fail on non-numeric text.
             */
            @SerializedName("incentiveRate")
            @Expose
            public String incentiveRate;
            /**
             * cardImageFilePath is returned exactly as sent; nothing here checks whether it is
             * relative or absolute.
             */
            @SerializedName("cardImageFilePath")
            @Expose
            public String cardImageFilePath;
            @SerializedName("payModeFlg")
            @Expose
            public String payModeFlg;
            @SerializedName("globalId")
            @Expose
            public String globalId;

            public final String getName() {
                return name;
            }

            public final String getCardIdentifyKey() {
                return cardIdentifyKey;
            }

            public final String getIncentiveRate() {
                return incentiveRate;
            }

            public final String getCardImageFilePath() {
                return cardImageFilePath;
            }

            public final String getPayModeFlg() {
                return payModeFlg;
            }

            public final String getGlobalId() {
                return globalId;
            }
        }
    }
}
