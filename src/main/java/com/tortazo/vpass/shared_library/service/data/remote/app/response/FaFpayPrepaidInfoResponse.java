/*
 * Maps a prepaid-card inquiry reply from JSON: the "data" object becomes Data, which holds the
 * card number, the inquiry month and term, a nested Balance, a total amount and a list of
 * Transaction entries. Gson fills the public fields by their @SerializedName keys, and each getter
 * returns its field unchanged, so a key missing from the reply leaves that field null. Readers go
 * through getData(), then getBalance() or getTransactionsList(), and need a null check at each
 * step.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FaFpayPrepaidInfoResponse extends AppResponse {
    @Expose
    @SerializedName("data")
    public Data data;

    public final class Data {
        @Expose
        @SerializedName("card_number")
        public String cardNumber;
        @Expose
        @SerializedName("inquiry_month")
        public String inquiryMonth;
        @Expose
        @SerializedName("inquiry_term")
        public String inquiryTerm;
        @Expose
        @SerializedName("balance")
        public Balance balance;
        /**
         * This is a boxed Float, so an absent "transactions_amount" stays null and unboxing it in
         * arithmetic throws. A present value arrives as a 32-bit float, which keeps about seven
         * significant digits.
         */
        @Expose
        @SerializedName("transactions_amount")
        public Float transactionsAmount;
        /**
         * Entries keep the order of the JSON array. An absent key leaves the list null, while an
         * empty array gives an empty list.
         */
        @Expose
        @SerializedName("transactions_list")
        public List<Transaction> transactionsList;

        /**
         * Keeps the amount and its currency code in separate fields. getCurrentBalance returns
         * only the amount, so code that shows the currency reads balanceCurrency directly.
         */
        public final class Balance {
            @Expose
            @SerializedName("current_balance")
            public Float currentBalance;
            @Expose
            @SerializedName("balance_currency")
            public String balanceCurrency;

            public final Float getCurrentBalance() {
                return currentBalance;
            }
        }

        /**
         * One entry of "transactions_list". Amounts and fees are Float, but exchangeRate and the
         * overseas-use amount, currency and fee stay as text and must be parsed before any math.
         * Only five fields have getters; the rest are read as public fields.
         */
        public final class Transaction {
            @Expose
            @SerializedName("remarks")
            public String remarks;
            @Expose
            @SerializedName("transaction_date")
            public String transactionDate;
            @Expose
            @SerializedName("transaction_type")
            public String transactionType;
            @Expose
            @SerializedName("transaction_amount")
            public Float transactionAmount;
            @Expose
            @SerializedName("transaction_currency")
            public String transactionCurrency;
            @Expose
            @SerializedName("transaction_merchant_name")
            public String transactionMerchantName;
            @Expose
            @SerializedName("transaction_fee")
            public Float transactionFee;
            @Expose
            @SerializedName("atm_fee")
            public Float atmFee;
            @Expose
            @SerializedName("exchange_rate")
            public String exchangeRate;
            @Expose
            @SerializedName("exchange_fee")
            public Float exchangeFee;
            @Expose
            @SerializedName("overseas_use_amount")
            public String overseasUseAmount;
            @Expose
            @SerializedName("overseas_use_currency")
            public String overseasUseCurrency;
            @Expose
            @SerializedName("overseas_use_fee")
            public String overseasUseFee;
            @Expose
            @SerializedName("activity_type")
            public String activityType;
            /**
             * This boxed Boolean has three states: true, false, or null when the key is absent. A
             * plain if on it can throw while unboxing.
             */
            @Expose
            @SerializedName("settlement_status")
            public Boolean settlementStatus;
            @Expose
            @SerializedName("auth_number")
            public String authNumber;

            public final String getOverseasUseAmount() {
                return overseasUseAmount;
            }

            public final String getOverseasUseCurrency() {
                return overseasUseCurrency;
            }

            public final Float getTransactionAmount() {
                return transactionAmount;
            }

            public final String getTransactionDate() {
                return transactionDate;
            }

            public final String getTransactionMerchantName() {
                return transactionMerchantName;
            }
        }

        public final Float getTransactionsAmount() {
            return transactionsAmount;
        }

        public final String getCardNumber() {
            return cardNumber;
        }

        public final Balance getBalance() {
            return balance;
        }

        public final List<Transaction> getTransactionsList() {
            return transactionsList;
        }

        public final String getInquiryMonth() {
            return inquiryMonth;
        }

        public final String getInquiryTerm() {
            return inquiryTerm;
        }
    }

    public final Data getData() {
        return data;
    }
}
