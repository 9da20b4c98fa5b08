/*
 * Describes the bank accounts in the data block: two account-wide booleans and a list of accounts.
 * Each account has names, codes, a number, a current amount, a nested debit card status and point
 * figures. Numbers are longs or ints and the booleans are primitives, so a missing key reads as 0
 * or false rather than null. Strings and nested objects stay null.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DirectAccountResponse extends AppResponse {

    @Expose
    @SerializedName("data")
    public Data data;

    public class Data {

        /**
         * Because the type is primitive, a missing key cannot be told apart from an explicit
         * false.
         */
        @Expose
        @SerializedName("pointContract")
        public boolean pointContract;

        @Expose
        @SerializedName("fundStop")
        public boolean fundStop;

        @Expose
        @SerializedName("accountsList")
        public List<Account> accountsList;

        public class Account {

            @Expose
            @SerializedName("accountName")
            public String accountName;

            @Expose
            @SerializedName("accountId")
            public String accountId;

            @Expose
            @SerializedName("branchName")
            public String branchName;

            @Expose
            @SerializedName("branchCode")
            public String branchCode;

            @Expose
            @SerializedName("accountTypeName")
            public String accountTypeName;

            @Expose
            @SerializedName("accountTypeCode")
            public String accountTypeCode;

            @Expose
            @SerializedName("accountNumber")
            public String accountNumber;

            @Expose
            @SerializedName("primaryAccountType")
            public String primaryAccountType;

            /**
             * Held as a long, so balances beyond the int range still fit.
             */
            @Expose
            @SerializedName("currentAmount")
            public long currentAmount;

            @Expose
            @SerializedName("recordTime")
            public String recordTime;

            @Expose
            @SerializedName("debitCard")
            public DebitCard debitCard;

            @Expose
            @SerializedName("points")
            public Point points;

            /**
             * An int as sent by the server; this class never uses it as a list position.
             */
            @Expose
            @SerializedName("accountIndex")
            public int accountIndex;

            /**
             * Both fields are raw status strings, and the whole object is null when the account
             * has no debitCard key.
             */
            public class DebitCard {

                @Expose
                @SerializedName("applicationAvailability")
                public String applicationAvailability;

                @Expose
                @SerializedName("contractStatus")
                public String contractStatus;

            }

            /**
             * Point counts are ints while expirationDate stays text, and no date parsing happens
             * here.
             */
            public class Point {

                @Expose
                @SerializedName("currentPoint")
                public int currentPoint;

                @Expose
                @SerializedName("thisYearPoint")
                public int thisYearPoint;

                @Expose
                @SerializedName("pointWithExpirationDate")
                public int pointWithExpirationDate;

                @Expose
                @SerializedName("expirationDate")
                public String expirationDate;

            }

        }

    }

}
