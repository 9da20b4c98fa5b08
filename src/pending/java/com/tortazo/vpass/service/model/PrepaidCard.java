/*
 * Display model for one prepaid card, built either by the copying constructor below or by
 * PrepaidCardRO.covertPrepaidCard, and shown in an expandable list as a group titled with the card
 * name. Amounts stay as raw strings and are formatted only when read through
 * Utils.formatNumberString.
 */
package com.tortazo.vpass.service.model;

import com.tortazo.vpass.common.Utils;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.io.Serializable;
import java.util.List;

/**
 * プリペイドカード
 * Model class (used by ExpandableRecyclerView)
 */
public class PrepaidCard extends ExpandableGroup implements Serializable {
    public int id;
    public int status;
    public String name;
    public int memberFamilyFlag;
    public String currency;
    public String balance;
    public String chargeableAmount;
    public String errorCode;
    public String errorMessage;
    public boolean selected;


    /**
     * Title and child items go straight to ExpandableGroup; both converters in this package pass
     * null items, so a card built by them has no child rows of its own.
     */
    public PrepaidCard(String title, List items) {
        super(title, items);
    }

    public PrepaidCard(PrepaidCardRO prepaidCardRO) {
        // The card name is used twice, as group title and as the name field; selected is reset so
        // a fresh card always starts unselected.
        this(prepaidCardRO.getName(), null);
        this.id = prepaidCardRO.getId();
        this.status = prepaidCardRO.getStatus();
        this.name = prepaidCardRO.getName();
        this.memberFamilyFlag = prepaidCardRO.getMemberFamilyFlag();
        this.currency = prepaidCardRO.getCurrency();
        this.balance = prepaidCardRO.getBalance();
        this.chargeableAmount = prepaidCardRO.getChargeableAmount();
        this.errorCode = prepaidCardRO.getErrorCode();
        this.errorMessage = prepaidCardRO.getErrorMessage();
        this.selected = false;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Only status 1 counts as active; PrepaidCardList.hasMultiPrepaidCard counts cards through
     * this check.
     */
    public boolean isActive() {
        return this.status == 1;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemberFamilyFlag(int memberFamilyFlag) {
        this.memberFamilyFlag = memberFamilyFlag;
    }

    /**
     * Formatting is done on every call from the raw balance, so a later setBalance shows up on the
     * next read.
     */
    public String getFormattedBalance() {
        return Utils.formatNumberString(this.balance);
    }

    public String getFormattedChargeableAmount() {
        return Utils.formatNumberString(this.chargeableAmount);
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
