/*
 * One transaction line, either copied from a regular or a search row record or given directly. All
 * three constructors set the same seven fields, so a row looks the same to BankAccountTransaction
 * whichever source it came from.
 */
package com.tortazo.vpass.service.model;

import com.tortazo.vpass.service.model.db.BankAccountSearchTransactionRowRO;
import com.tortazo.vpass.service.model.db.BankAccountTransactionRowRO;

public class BankAccountTransactionRow {

    public String index;
    public String transactionDate;
    public String creditType;
    public long amount;
    public String description;
    public long balance;
    /**
     * Copied from the record's isSearch flag, not derived from which record type was used.
     */
    public boolean search;

    public BankAccountTransactionRow(String index, String transactionDate, String creditType, long amount, String description, long balance, boolean search) {
        this.index = index;
        this.description = description;
        this.transactionDate = transactionDate;
        this.amount = amount;
        this.balance = balance;
        this.creditType = creditType;
        this.search = search;
    }

    /**
     * Copies the regular row record field by field. The constructor below reads the same getter
     * names from the search-row record type.
     */
    public BankAccountTransactionRow(BankAccountTransactionRowRO bankAccountTransactionRowRO) {
        this.index = bankAccountTransactionRowRO.getIndex();
        this.description = bankAccountTransactionRowRO.getDescription();
        this.transactionDate = bankAccountTransactionRowRO.getTransactionDate();
        this.amount = bankAccountTransactionRowRO.getAmount();
        this.balance = bankAccountTransactionRowRO.getBalance();
        this.creditType = bankAccountTransactionRowRO.getCreditType();
        this.search = bankAccountTransactionRowRO.isSearch();
    }

    public BankAccountTransactionRow(BankAccountSearchTransactionRowRO bankAccountSearchTransactionRowRO) {
        this.index = bankAccountSearchTransactionRowRO.getIndex();
        this.description = bankAccountSearchTransactionRowRO.getDescription();
        this.transactionDate = bankAccountSearchTransactionRowRO.getTransactionDate();
        this.amount = bankAccountSearchTransactionRowRO.getAmount();
        this.balance = bankAccountSearchTransactionRowRO.getBalance();
        this.creditType = bankAccountSearchTransactionRowRO.getCreditType();
        this.search = bankAccountSearchTransactionRowRO.isSearch();
    }
}
