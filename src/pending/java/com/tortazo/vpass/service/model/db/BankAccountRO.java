/*
 * Stores one bank account as a Realm row, copied field by field from a BankAccount model. It links
 * two separate transaction records, one held in transactions and one in searchTransactions. Its
 * primary key is derived from the account type code, branch code and account number. Building the
 * object again from a model with the same three values therefore gives the same identity.
 */
package com.tortazo.vpass.service.model.db;

import com.tortazo.vpass.service.model.BankAccount;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class BankAccountRO extends RealmObject {

    /**
     * Realm keeps primary key values unique across BankAccountRO rows.
     */
    @PrimaryKey
    public String id;

    public String accountId;
    public int accountIndex;
    public String branchName;
    public String branchCode;
    public String accountTypeCode;
    public String accountTypeName;
    public String accountNumber;
    public String accountName;

    public String primaryAccountType;
    public long currentAmount;
    public int orderIndex;
    public boolean operationAccount;

    public int imagePattern;

    public BankAccountTransactionRO transactions;
    public BankAccountTransactionRO searchTransactions;

    /**
     * Unlike the other fields, the three debit fields are private, so code outside this class
     * reads and changes them only through the getters and setters below.
     */
    private String debitStatus;

    private String debitAvailability;

    private int debitOrderIndex;

    /**
     * Required by Realm for creating managed instances; fields keep their Java defaults.
     */
    public BankAccountRO() {
    }

    public BankAccountRO(BankAccount model) {
        // Joins three model values with single spaces: type code 1, branch 123 and number 4567890
        // give id '1 123 4567890'. A null part becomes the text null.
        id = String.format("%s %s %s", model.accountTypeCode, model.branchCode, model.accountNumber);

        accountId = model.accountId;
        accountIndex = Integer.valueOf(model.accountIndex);
        branchName = model.branchName;
        branchCode = model.branchCode;
        accountTypeCode = model.accountTypeCode;
        accountTypeName = model.accountTypeName;
        accountNumber = model.accountNumber;

        primaryAccountType = model.primaryAccountType;
        currentAmount = model.currentAmount;
        orderIndex = model.orderIndex;
        operationAccount = model.operationAccount;
        imagePattern = model.imagePattern;
        debitStatus = model.debitStatus;
        debitAvailability = model.debitAvailability;
        debitOrderIndex = model.debitOrderIndex;
    }

    /**
     * Replaces only the transactions link; searchTransactions is a separate link and is not
     * affected.
     */
    public void setTransactions(BankAccountTransactionRO transactions) {
        this.transactions = transactions;
    }

    public BankAccountTransactionRO getTransactions() {
        return transactions;
    }

    public void setSearchTransactions(BankAccountTransactionRO searchTransactions) {
        this.searchTransactions = searchTransactions;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the same accountName field as getAccountName. The model constructor never assigns
     * it, so it stays null unless the public field is set directly.
     */
    public String getName() { return accountName; }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() { return accountName; }

    public int getAccountIndex() {
        return accountIndex;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getAccountTypeCode() {
        return accountTypeCode;
    }

    public String getAccountTypeName() {
        return accountTypeName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getPrimaryAccountType() {
        return primaryAccountType;
    }

    public long getCurrentAmount() {
        return currentAmount;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public boolean isOperationAccount() {
        return operationAccount;
    }

    public int getImagePattern() {
        return imagePattern;
    }

    public String getDebitStatus() {
        return debitStatus;
    }

    public String getDebitAvailability() {
        return debitAvailability;
    }

    public int getDebitOrderIndex() {
        return debitOrderIndex;
    }

    public void setDebitStatus(String debitStatus) {
        this.debitStatus = debitStatus;
    }

    public void setDebitAvailability(String debitAvailability) {
        this.debitAvailability = debitAvailability;
    }

    public void setDebitOrderIndex(int debitOrderIndex) {
        this.debitOrderIndex = debitOrderIndex;
    }

    public void setOperationAccount(boolean operationAccount) {
        this.operationAccount = operationAccount;
    }
}
