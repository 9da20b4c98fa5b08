/*
 * Settlement bank account details. The string setters parse account number and account type into
 * ints, storing 0 when Utils.isNumeric rejects the text, and getFinancialType sorts the account by
 * bank code.
 */
package com.tortazo.vpass.service.model;

import com.tortazo.vpass.common.Utils;

/**
 * 精算銀行情報
 * Model class.
 * */

public class SettlementAccount {
    public String accountHolderName;
    public String bankCode;
    public String branchCode;
    public String bankName;
    public String branchName;

    private int accountNumber;
    private int accountType;

    /**
     * Non-numeric text stores 0; if Utils.isNumeric accepts a value beyond int range,
     * Integer.parseInt throws NumberFormatException.
     */
    public void setAccountType(String accountType) {
        if (Utils.isNumeric(accountType)) {
            this.accountType = Integer.parseInt(accountType);
        }
        else {
            this.accountType = 0;
        }
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setAccountNumber(int accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public int getAccountNumber() {
        return accountNumber;
    }

    /**
     * Parsing to int drops leading zeros, so "0012345" is stored as 12345, and non-numeric text
     * stores 0.
     */
    public void setAccountNumber(String accountNumber) {
        if (com.tortazo.vpass.common.Utils.isNumeric(accountNumber)) {
            this.accountNumber = Integer.parseInt(accountNumber);
        }
        else {
            this.accountNumber = 0;
        }
    }

    /**
     * A null bank code gives other; only the exact string "0009" maps to smbc, with no trimming,
     * so " 0009" also gives other.
     */
    public FinancialType getFinancialType() {
        if (this.bankCode == null) {
            return FinancialType.other;
        }

        switch (this.bankCode) {
            case "0009":
                return FinancialType.smbc;
            default:
                return FinancialType.other;
        }
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public enum FinancialType {
        smbc,
        other
    }
}
