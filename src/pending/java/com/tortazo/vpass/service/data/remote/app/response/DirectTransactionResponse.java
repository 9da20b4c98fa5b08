/*
 * Holds one page of account transactions with its inquiry term, start and end dates, amount totals
 * and cashback. hasNext and nextIndex come with each page. hasNext is primitive, so a reply
 * without it reads as false. Totals are longs, and missing ones read as 0.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DirectTransactionResponse extends AppResponse {

    @Expose
    @SerializedName("data")
    public Data data;

    public class Data {

        @Expose
        @SerializedName("hasNext")
        public boolean hasNext;

        @Expose
        @SerializedName("inqueryTermFrom")
        public String inqueryTermFrom;

        @Expose
        @SerializedName("inqueryTermTo")
        public String inqueryTermTo;

        @Expose
        @SerializedName("startDate")
        public String startDate;

        @Expose
        @SerializedName("endDate")
        public String endDate;

        @Expose
        @SerializedName("currentAmount")
        public long currentAmount;

        /**
         * Unlike the long currentAmount above, this is text and needs parsing before any
         * arithmetic.
         */
        @Expose
        @SerializedName("availableAmount")
        public String availableAmount;

        @Expose
        @SerializedName("nextIndex")
        public String nextIndex;

        /**
         * The count as sent; it is not checked against the size of transactionsList here.
         */
        @Expose
        @SerializedName("count")
        public int count;

        @Expose
        @SerializedName("currentMonthCashback")
        public long currentMonthCashback;

        @Expose
        @SerializedName("currentMonthDebitAmount")
        public long currentMonthDebitAmount;

        @Expose
        @SerializedName("debitAmount")
        public long debitAmount;

        @Expose
        @SerializedName("transactionsList")
        public List<Transaction> transactionsList;

        /**
         * Each transaction keeps its date and index as strings and its amount and balance as
         * longs.
         */
        public class Transaction {

            @Expose
            @SerializedName("transactionDate")
            public String transactionDate;

            @Expose
            @SerializedName("description")
            public String description;

            @Expose
            @SerializedName("creditType")
            public String creditType;

            @Expose
            @SerializedName("amount")
            public long amount;

            @Expose
            @SerializedName("index")
            public String index;

            @Expose
            @SerializedName("balance")
            public long balance;

        }

    }

}
