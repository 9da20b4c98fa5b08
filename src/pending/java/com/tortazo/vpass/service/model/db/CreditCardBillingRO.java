/*
 * Stores one card billing statement as a serializable Realm object built from a CreditCardBilling.
 * The constructor copies the scalar fields, then turns each row and each extra entry of the source
 * into a child object held in a RealmList, keeping source order. The statement and every child get
 * new random UUID keys, so converting the same billing twice gives separate records. CreditCardRO
 * exposes a RealmList of these through its billingList.
 */
package com.tortazo.vpass.service.model.db;

import com.tortazo.vpass.service.model.CreditCardBilling;
import com.tortazo.vpass.service.model.CreditCardBillingMore;
import com.tortazo.vpass.service.model.CreditCardBillingRow;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.UUID;

public class CreditCardBillingRO extends RealmObject implements Serializable {

    /**
     * Set to a random UUID by both constructors; setId can replace it, which changes which stored
     * record this object stands for.
     */
    @PrimaryKey public String id;
    public String period;
    public String date;
    public String amount;
    public boolean isLast;
    public boolean isFinalStatement;
    public boolean isCreating;
    public int nextRowNo;
    /**
     * Row children in the order of billing.rows; a RealmList keeps insertion order.
     */
    public RealmList<CreditCardBillingRowRO> detailList;
    /**
     * Extra-entry children in the order of billing.moreList.
     */
    public RealmList<CreditCardBillingMoreRO> billingMoreList;
    public String furikomiUser;
    public String finFacilities;
    public String branch;
    public String subject;
    public String accountNo;
    public String joiningDay;
    public String cardName;

    public CreditCardBillingRO() {
        this.id = UUID.randomUUID().toString();
    }

    /**
     * billing, billing.rows and billing.moreList must be non-null, since the for-each loops throw
     * NullPointerException on a null list; empty source lists leave empty RealmLists.
     */
    public CreditCardBillingRO(CreditCardBilling billing) {
        this.id = UUID.randomUUID().toString();

        this.period = billing.period;

        this.date = billing.date;
        this.amount = billing.amount;
        this.isLast = billing.last;
        this.isFinalStatement = billing.finalStatement;
        this.isCreating = billing.creating;
        this.nextRowNo = billing.nextRowNo;

        // On a freshly constructed unmanaged object both list fields are still null, so a new list
        // is made here before any row is added.
        if (this.detailList == null) {
            this.detailList = new RealmList<>();
        }
        // Each row becomes a new CreditCardBillingRowRO with its own UUID, so rows are never
        // shared with another statement.
        for (CreditCardBillingRow value : billing.rows) {
            this.detailList.add(new CreditCardBillingRowRO(value));
        }

        if (this.billingMoreList == null) {
            this.billingMoreList = new RealmList<>();
        }
        for (CreditCardBillingMore more : billing.moreList) {
            this.billingMoreList.add(new CreditCardBillingMoreRO(more));
        }

        this.furikomiUser = billing.furikomiUser;
        this.finFacilities = billing.finFacilities;
        this.branch = billing.branch;
        this.subject = billing.subject;
        this.accountNo = billing.accountNo;
        this.joiningDay = billing.joiningDay;
        // The card name is taken from billing.key, not from a name field of the source.
        this.cardName = billing.key;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAmount() {
        return amount;
    }

    public RealmList<CreditCardBillingMoreRO> getBillingMoreList() {
        return billingMoreList;
    }

    public String getBranch() {
        return branch;
    }

    public String getCardName() {
        return cardName;
    }

    public String getDate() {
        return date;
    }

    public RealmList<CreditCardBillingRowRO> getDetailList() {
        return detailList;
    }

    public String getFinFacilities() {
        return finFacilities;
    }

    public String getFurikomiUser() {
        return furikomiUser;
    }

    public String getId() {
        return id;
    }

    public String getJoiningDay() {
        return joiningDay;
    }

    public int getNextRowNo() {
        return nextRowNo;
    }

    public String getPeriod() {
        return period;
    }

    public String getSubject() {
        return subject;
    }

    public boolean isCreating() {
        return isCreating;
    }

    public boolean isFinalStatement() {
        return isFinalStatement;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCreating(boolean creating) {
        isCreating = creating;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Replaces the whole row list reference rather than merging into the existing one.
     */
    public void setDetailList(RealmList<CreditCardBillingRowRO> detailList) {
        this.detailList = detailList;
    }

    public void setFinFacilities(String finFacilities) {
        this.finFacilities = finFacilities;
    }

    public void setFinalStatement(boolean finalStatement) {
        isFinalStatement = finalStatement;
    }

    public void setFurikomiUser(String furikomiUser) {
        this.furikomiUser = furikomiUser;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJoiningDay(String joiningDay) {
        this.joiningDay = joiningDay;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
