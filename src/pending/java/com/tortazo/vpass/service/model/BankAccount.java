/*
 * Holds one bank account as an expandable list group, filled either field by field or from a
 * stored BankAccountRO record, and derives display strings from its fields. The account type name
 * doubles as the group title. The masked number, branch label, formatted balance and debit-status
 * code are computed on each call from the current public fields, so changing a field changes what
 * later calls return.
 */
package com.tortazo.vpass.service.model;

import com.tortazo.vpass.common.Utils;
import com.tortazo.vpass.service.model.db.BankAccountRO;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BankAccount extends ExpandableGroup implements Serializable {

    public static final String EMPTY_VALUE = "-";

    public static final int MONTHS_12 = 12;

    public static final int MONTHS_11 = 11;

    /**
     * getDebitStatusCode maps the raw debitStatus string onto these four numbers, though it
     * returns literals rather than naming the constants.
     */
    public static final int DEBIT_STATUS_NORMAL = 0;
    public static final int DEBIT_STATUS_SUSPENDED = 1;
    public static final int DEBIT_STATUS_CLOSED = 2;
    public static final int DEBIT_STATUS_PENDING = 3;

    public String accountId;
    public int accountIndex;
    public String branchName;
    public String branchCode;
    public String accountTypeCode;
    public String accountTypeName;
    public String accountNumber;
    public String primaryAccountType;
    public long currentAmount;
    public int orderIndex;
    public String debitStatus;
    public String debitAvailability;
    public boolean operationAccount;
    public int debitOrderIndex = 0;
    /**
     * Defaults to 10, and neither constructor changes it.
     */
    public int pageSize = 10;
    public int imagePattern;
    public String memo;
    public long timestamp;
    public boolean selected;

    /**
     * The group title passed to the parent is the account type name, and the child item list is
     * null. memo, timestamp and selected keep their defaults (null, 0 and false).
     */
    public BankAccount(String accountId, int accountIndex, String branchCode, String branchName, String accountTypeCode, String accountTypeName, String accountNumber, String primaryAccountType, long currentAmount, String debitStatus, String debitAvailability, int debitOrderIndex, int orderIndex, int imagePattern, boolean operationAccount) {
        super(accountTypeName, null);
        this.accountId = accountId;
        this.accountIndex = accountIndex;
        this.branchName = branchName;
        this.branchCode = branchCode;
        this.accountTypeCode = accountTypeCode;
        this.accountTypeName = accountTypeName;
        this.accountNumber = accountNumber;
        this.primaryAccountType = primaryAccountType;
        this.currentAmount = currentAmount;
        this.debitStatus = debitStatus;
        this.debitAvailability = debitAvailability;
        this.debitOrderIndex = debitOrderIndex;
        this.orderIndex = orderIndex;
        this.imagePattern = imagePattern;
        this.operationAccount = operationAccount;
    }

    /**
     * Copies the same fields as the long constructor from the record's getters. memo, timestamp
     * and selected are not copied, and pageSize stays 10.
     */
    public BankAccount(BankAccountRO bankAccountRO) {
        super(bankAccountRO.getAccountTypeName(), null);
        this.accountId = bankAccountRO.getAccountId();
        this.accountIndex = bankAccountRO.getAccountIndex();
        this.branchName = bankAccountRO.getBranchName();
        this.branchCode = bankAccountRO.getBranchCode();
        this.accountTypeCode = bankAccountRO.getAccountTypeCode();
        this.accountTypeName = bankAccountRO.getAccountTypeName();
        this.accountNumber = bankAccountRO.getAccountNumber();
        this.primaryAccountType = bankAccountRO.getPrimaryAccountType();
        this.currentAmount = bankAccountRO.getCurrentAmount();
        this.orderIndex = bankAccountRO.getOrderIndex();
        this.debitStatus = bankAccountRO.getDebitStatus();
        this.debitAvailability = bankAccountRO.getDebitAvailability();
        this.debitOrderIndex = bankAccountRO.getDebitOrderIndex();
        this.operationAccount = bankAccountRO.isOperationAccount();
        this.imagePattern = bankAccountRO.getImagePattern();
    }

    /**
     * Builds a fresh list of 16 type codes on every call and tests accountTypeCode against it with
     * equals, so the code must match exactly as a string: "2206" is special but " 2206" is not. A
     * null code returns false.
     */
    public boolean isSpecialAccountType() {
        List specialAccounts = new ArrayList();
        specialAccounts.add("2206");
        specialAccounts.add("2207");
        specialAccounts.add("2220");
        specialAccounts.add("2221");
        specialAccounts.add("2226");
        specialAccounts.add("2227");
        specialAccounts.add("2200");
        specialAccounts.add("2201");
        specialAccounts.add("2209");
        specialAccounts.add("2100");
        specialAccounts.add("2109");
        specialAccounts.add("2210");
        specialAccounts.add("2211");
        specialAccounts.add("2219");
        specialAccounts.add("2101");
        specialAccounts.add("2208");

        return specialAccounts.contains(accountTypeCode);
    }

    public String getAccountSummary() {
        // Joins type code, branch code and account number with single spaces. A null field appears
        // as the text "null".
        return String.format("%s %s %s", accountTypeCode, branchCode, accountNumber);
    }

    // Replaces the last four digits with "****"
    public String getMaskedNumber() {
        int length = accountNumber.length();
        // Keeps everything before the last four characters, so "1234567" gives "123****".
        // accountNumber must be non-null and at least four characters long, or substring throws.
        String formattedAccountNumber= accountNumber.substring(0, length - 4) + "****";
        return formattedAccountNumber;
    }

    public String getBranchLabel() {
        // Gives the branch name, a space, then the masked number, so it has the same length
        // requirement as getMaskedNumber.
        return String.format("%s %s", this.branchName, getMaskedNumber());
    }

    public String getFormattedAmount() {
        return Utils.formatLong(this.currentAmount);
    }

    public int getDebitStatusCode() {
        // Switching on a null debitStatus throws NullPointerException. "00" gives 2 (closed), "01"
        // and "04" give 1 (suspended), "02", "03" and "05" give 0 (normal), and any other code
        // falls to 3 (pending).
        switch (debitStatus) {
            case "00":
                return 2;
            case "01":
            case "04":
                return 1;
            case "02":
            case "03":
            case "05":
                return 0;
            default:
                return 3;
        }
    }


}
