/*
 * Maps a transaction-history response: Gson fills Data from "data", including period and amount
 * totals and a transactionsList in which each array element becomes a Transaction. Amounts are
 * longs that read as 0 when missing, and dates and indexes stay as the server's text. Lists and
 * strings stay null when missing, so callers must null-check the list before iterating.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DirectTransactionResponse
        extends AppResponse {

    @SerializedName("data")
    @Expose
    public DirectTransactionResponse.Data data;

    public final DirectTransactionResponse.Data getData() {
        return this.data;
    }

    public final class Data {

        @SerializedName("hasNext")
        @Expose
        public boolean hasNext;
        @SerializedName("nextIndex")
        @Expose
        public String nextIndex;
        @SerializedName("count")
        @Expose
        public int count;
        @SerializedName("currentAmount")
        @Expose
        public long currentAmount;
        /**
         * availableAmount is text while currentAmount is a long: a JSON 12000 arrives here as
         * "12000", so using it in arithmetic needs a parse that can fail on non-numeric text.
         */
        @SerializedName("availableAmount")
        @Expose
        public String availableAmount;
        @SerializedName("startDate")
        @Expose
        public String startDate;
        @SerializedName("endDate")
        @Expose
        public String endDate;
        /**
         * The monthly totals are longs, so values beyond the int range, such as 2500000000, parse
         * without overflow. Each reads 0 when its key is absent.
         */
        @SerializedName("currentMonthDebitAmount")
        @Expose
        public long currentMonthDebitAmount;
        @SerializedName("currentMonthCashback")
        @Expose
        public long currentMonthCashback;
        @SerializedName("debitAmount")
        @Expose
        public long debitAmount;
        /**
         * The server must send the keys spelled "inqueryTermFrom" and "inqueryTermTo". The Java
         * names mirror that spelling, and changing the annotation string would stop these fields
         * from being filled.
         */
        @SerializedName("inqueryTermFrom")
        @Expose
        public String inqueryTermFrom;
        @SerializedName("inqueryTermTo")
        @Expose
        public String inqueryTermTo;

        @SerializedName("sundayNightFlag")
        @Expose
        public boolean sundayNightFlag;
        @SerializedName("transactionsList")
        @Expose
        public List<Transaction> transactionsList;

        public final boolean getSundayNightFlag() {
            return sundayNightFlag;
        }

        public final String getAvailableAmount() {
            return availableAmount;
        }

        public final long getCurrentAmount() {
            return currentAmount;
        }

        public final String getStartDate() {
            return startDate;
        }

        public final long getCurrentMonthCashback() {
            return currentMonthCashback;
        }

        public final long getCurrentMonthDebitAmount() {
            return currentMonthDebitAmount;
        }

        /**
         * Returns the parsed list in the JSON array's order: an empty list for [], and null when
         * "transactionsList" is absent.
         */
        public final java.util.List<Transaction> getTransactionsList() {
            return transactionsList;
        }

        public final String getInqueryTermTo() {
            return this.inqueryTermTo;
        }

        public final String getEndDate() {
            return this.endDate;
        }

        public final long getDebitAmount() {
            return this.debitAmount;
        }

        public final String getInqueryTermFrom() {
            return this.inqueryTermFrom;
        }

        public final class Transaction {

            @SerializedName("transactionDate")
            @Expose
            public String transactionDate;
            @SerializedName("description")
            @Expose
            public String description;
            /**
             * amount and balance are both read as given; nothing here derives balance from amount,
             * so a sum of amounts need not match any balance.
             */
            @SerializedName("amount")
            @Expose
            public long amount;
            @SerializedName("balance")
            @Expose
            public long balance;
            @SerializedName("creditType")
            @Expose
            public String creditType;
            /**
             * index is kept as text, so an index sent as a JSON number such as 42 still parses and
             * arrives as "42".
             */
            @SerializedName("index")
            @Expose
            public String index;

            public final long getAmount() {
                return this.amount;
            }

            public final long getBalance() {
                return this.balance;
            }

            public final String getDescription() {
                return this.description;
            }

            public final String getTransactionDate() {
                return this.transactionDate;
            }

            public final String getCreditType() {
                return this.creditType;
            }

            public final String getIndex() {
                return this.index;
            }
        }
    }
}
