/*
 * Maps an account-list response: Gson reads "data" into Data, whose accountsList holds one Account
 * per JSON array element, each with an optional nested DebitCard and Point object. Callers reach
 * an account's values through getData().getAccountsList() and then the Account getters, guarding
 * for null at each level, since absent objects and lists stay null. Boolean and numeric fields
 * never become null: an absent key leaves false or 0, so a missing flag and a false flag look the
 * same.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DirectAccountResponse
        extends AppResponse {

    @SerializedName("data")
    @Expose
    public DirectAccountResponse.Data data;

    public final DirectAccountResponse.Data getData() {
        return this.data;
    }

    public final class Data {

        @SerializedName("pointContract")
        @Expose
        public boolean pointContract;
        @SerializedName("fundStop")
        @Expose
        public boolean fundStop;
        @SerializedName("accountsList")
        @Expose
        public List<Account> accountsList;
        @SerializedName("sundayNightFlag")
        @Expose
        public boolean sundayNightFlag;

        /**
         * Returns false both when the server sends false and when it omits the key; a caller that
         * must tell those apart cannot do so through this primitive.
         */
        public final boolean getSundayNightFlag() {
            return sundayNightFlag;
        }

        /**
         * Returns the parsed list itself, in the server's array order. The list is empty for []
         * and null when "accountsList" is missing.
         */
        public final java.util.List<Account> getAccountsList() {
            return accountsList;
        }

        public final class Account {

            @SerializedName("accountName")
            @Expose
            public String accountName;
            @SerializedName("accountId")
            @Expose
            public String accountId;
            /**
             * accountIndex is an int: a JSON value outside the int range, or one with a non-zero
             * fractional part, makes Gson throw while parsing and fails the whole response.
             */
            @SerializedName("accountIndex")
            @Expose
            public int accountIndex;
            @SerializedName("accountNumber")
            @Expose
            public String accountNumber;
            /**
             * currentAmount is a long, so amounts beyond the int range, such as 3000000000, still
             * parse. An absent key reads as 0, which cannot be told apart from a zero balance.
             */
            @SerializedName("currentAmount")
            @Expose
            public long currentAmount;
            @SerializedName("recordTime")
            @Expose
            public String recordTime;
            @SerializedName("branchName")
            @Expose
            public String branchName;
            @SerializedName("branchCode")
            @Expose
            public String branchCode;
            @SerializedName("accountTypeName")
            @Expose
            public String accountTypeName;
            @SerializedName("accountTypeCode")
            @Expose
            public String accountTypeCode;
            @SerializedName("primaryAccountType")
            @Expose
            public String primaryAccountType;
            @SerializedName("debitCard")
            @Expose
            public DebitCard debitCard;
            /**
             * points is bound to the nested Point class, and the reference stays null when the key
             * is absent.
             */
            @SerializedName("points")
            @Expose
            public Point points;

            public final String getAccountId() {
                return this.accountId;
            }

            public final long getCurrentAmount() {
                return this.currentAmount;
            }

            public final String getAccountNumber() {
                return this.accountNumber;
            }

            public final String getPrimaryAccountType() {
                return this.primaryAccountType;
            }

            public final DebitCard getDebitCard() {
                return this.debitCard;
            }

            public final int getAccountIndex() {
                return this.accountIndex;
            }

            public final String getAccountTypeCode() {
                return this.accountTypeCode;
            }

            public final String getBranchCode() {
                return this.branchCode;
            }

            public final String getBranchName() {
                return this.branchName;
            }

            public final String getAccountTypeName() {
                return this.accountTypeName;
            }

            /**
             * DebitCard follows the same rules: fpayDebit is false when its key is missing, while
             * contractStatus and applicationAvailability are null when theirs are.
             */
            public final class DebitCard {

                @SerializedName("fpayDebit")
                @Expose
                public boolean fpayDebit;
                @SerializedName("contractStatus")
                @Expose
                public String contractStatus;
                @SerializedName("applicationAvailability")
                @Expose
                public String applicationAvailability;

                public final boolean getFpayDebit() {
                    return this.fpayDebit;
                }

                public final String getContractStatus() {
                    return this.contractStatus;
                }

                public final String getApplicationAvailability() {
                    return this.applicationAvailability;
                }
            }

            /**
             * Point's counters are ints that default to 0 when their keys are missing.
             * expirationDate is kept as the server's text, so any date parsing or format check
             * falls to the caller.
             */
            public final class Point {

                @SerializedName("currentPoint")
                @Expose
                public int currentPoint;
                @SerializedName("expirationDate")
                @Expose
                public String expirationDate;
                @SerializedName("pointWithExpirationDate")
                @Expose
                public int pointWithExpirationDate;
                @SerializedName("thisYearPoint")
                @Expose
                public int thisYearPoint;
            }
        }
    }
}
