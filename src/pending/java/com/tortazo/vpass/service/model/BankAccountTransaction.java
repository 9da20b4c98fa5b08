/*
 * Gathers one account's balance, date range and transaction rows from either a regular or a search
 * record, then turns the rows into BankAccountDetail lists for display. The isClientMode flag
 * given at construction decides which row list is filled: debitTransactions in client mode,
 * transactions otherwise, with the other left null. Only client mode copies the three debit and
 * cashback amounts. The detail getters read those lists later, so the mode chosen at construction
 * fixes which getter yields entries.
 */
package com.tortazo.vpass.service.model;

import com.tortazo.vpass.common.Utils;
import com.tortazo.vpass.service.model.db.BankAccountSearchTransactionRO;
import com.tortazo.vpass.service.model.db.BankAccountSearchTransactionRowRO;
import com.tortazo.vpass.service.model.db.BankAccountTransactionRO;
import com.tortazo.vpass.service.model.db.BankAccountTransactionRowRO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BankAccountTransaction implements Serializable {

    /**
     * Transient, so after Java deserialization this is null and getTransactionDetails returns an
     * empty list. The same holds for debitTransactions.
     */
    public transient List<BankAccountTransactionRow> transactions;
    public String availableAmount;
    public long currentAmount;
    public String startDate;
    public String endDate;
    public boolean searchMode;
    public int index;
    public String title;

    public long currentMonthDebitAmount;
    public long currentMonthCashback;
    public long debitAmount;

    public String termFrom;
    public String termTo;
    public transient List<BankAccountTransactionRow> debitTransactions;

    /**
     * Stores the given row list by reference into exactly one of the two lists. The monthly debit
     * and cashback amounts stay 0.
     */
    public BankAccountTransaction(String availableAmount, long currentAmount, String startDate, String endDate, List<BankAccountTransactionRow> bankAccountTransactionRows, boolean isClientMode, String termFrom, String termTo) {
        this.availableAmount = availableAmount;
        this.currentAmount = currentAmount;
        this.startDate = startDate;
        this.endDate = endDate;
        if (isClientMode) {
            debitTransactions = bankAccountTransactionRows;
        } else {
            transactions = bankAccountTransactionRows;
        }

        this.termFrom = termFrom;
        this.termTo = termTo;
    }


    public BankAccountTransaction(BankAccountTransactionRO bankAccountTransactionRO, boolean isClientMode) {
        // The fresh empty list passed here becomes debitTransactions or transactions. The loop
        // below appends to that same list, which is why its branch matches the one in the
        // delegated constructor.
        this(bankAccountTransactionRO.getAvailableAmount(),
                bankAccountTransactionRO.getCurrentAmount(),
                bankAccountTransactionRO.getStartDate(),
                bankAccountTransactionRO.getEndDate(),
                new ArrayList<BankAccountTransactionRow>(),
                isClientMode,
                bankAccountTransactionRO.getTermFrom(), bankAccountTransactionRO.getTermTo());
        if (isClientMode) {
            this.currentMonthDebitAmount = bankAccountTransactionRO.getCurrentMonthDebitAmount();
            this.currentMonthCashback = bankAccountTransactionRO.getCurrentMonthCashback();
            this.debitAmount = bankAccountTransactionRO.getDebitAmount();
            // Client mode reads the record's debit row list and the other branch reads the regular
            // list. Each row is converted one to one, in source order.
            for (BankAccountTransactionRowRO bankAccountTransactionRowRO : bankAccountTransactionRO.getDebitTransactionsList()) {
                debitTransactions.add(new BankAccountTransactionRow(bankAccountTransactionRowRO));
            }
        } else {
            for (BankAccountTransactionRowRO bankAccountTransactionRowRO : bankAccountTransactionRO.getTransactionsList()) {
                transactions.add(new BankAccountTransactionRow(bankAccountTransactionRowRO));
            }
        }

    }

    /**
     * Unlike the other record constructor, this one does not set termFrom or termTo; they stay
     * null until setTermFrom and setTermTo are called. Both modes read the same
     * getTransactionsList; only the target list differs.
     */
    public BankAccountTransaction(BankAccountSearchTransactionRO bankAccountSearchTransactionRO, boolean isClientMode) {
        this.availableAmount = bankAccountSearchTransactionRO.getAvailableAmount();
        this.currentAmount = bankAccountSearchTransactionRO.getCurrentAmount();
        this.startDate = bankAccountSearchTransactionRO.getStartDate();
        this.endDate = bankAccountSearchTransactionRO.getEndDate();
        if (isClientMode) {
            this.currentMonthDebitAmount = bankAccountSearchTransactionRO.getCurrentMonthDebitAmount();
            this.currentMonthCashback = bankAccountSearchTransactionRO.getCurrentMonthCashback();
            this.debitAmount = bankAccountSearchTransactionRO.getDebitAmount();
            debitTransactions = new ArrayList<>();
            for (BankAccountSearchTransactionRowRO bankAccountSearchTransactionRowsRO : bankAccountSearchTransactionRO.getTransactionsList()) {
                debitTransactions.add(new BankAccountTransactionRow(bankAccountSearchTransactionRowsRO));
            }
        } else {
            this.transactions = new ArrayList<>();
            for (BankAccountSearchTransactionRowRO bankAccountSearchTransactionRowRO : bankAccountSearchTransactionRO.getTransactionsList()) {
                transactions.add(new BankAccountTransactionRow(bankAccountSearchTransactionRowRO));
            }
        }
    }

    public String getFormattedAvailableAmount() {
        // availableAmount is kept as text, so a null value yields an empty string instead of
        // reaching the formatter.
        if (availableAmount != null) {
            return Utils.formatNumberString(availableAmount);
        } else {
            return "";
        }
    }

    public String getFormattedCurrentAmount() {
        return Utils.formatLong(currentAmount);
    }

    public String getFormattedDebitAmount() {
        return Utils.formatLong(debitAmount);
    }

    public String getFormattedCurrentMonthDebitAmount() {
        return Utils.formatLong(currentMonthDebitAmount);
    }

    public String getFormattedCurrentMonthCashback() {
        return Utils.formatLong(currentMonthCashback);
    }

    public List<BankAccountDetail> getTransactionDetails() {
        List<BankAccountDetail> transactionDetailList = new ArrayList();
        // Null here means the object was built in client mode or was deserialized. Either way the
        // caller gets a new empty list rather than null.
        if (transactions == null) {
            return transactionDetailList;
        }
        for (BankAccountTransactionRow transactionRow : this.transactions) {
            // Creates one BankAccountDetail per row, in list order. Its arguments are taken by
            // position from the row's date, creditType, amount, balance and description.
            transactionDetailList.add(new BankAccountDetail(
                    transactionRow.transactionDate,
                    transactionRow.creditType,
                    transactionRow.amount,
                    transactionRow.balance,
                    transactionRow.description
            ));
        }

        return transactionDetailList;
    }

    public List<BankAccountDetail> getDebitTransactionDetails() {
        List<BankAccountDetail> transactionDetailList = new ArrayList();
        // Null outside client mode or after deserialization, in which case an empty list is
        // returned.
        if (debitTransactions == null) {
            return transactionDetailList;
        }
        for (BankAccountTransactionRow transactionRow : this.debitTransactions) {
            transactionDetailList.add(new BankAccountDetail(
                    transactionRow.transactionDate,
                    transactionRow.creditType,
                    transactionRow.amount,
                    transactionRow.balance,
                    transactionRow.description
            ));
        }

        return transactionDetailList;
    }

    /**
     * Lets a caller fill in the term range after construction; the search-record constructor
     * leaves it null.
     */
    public void setTermFrom(String termFrom) {
        this.termFrom = termFrom;
    }

    public void setTermTo(String termTo) {
        this.termTo = termTo;
    }
}
