/*
 * Unpersisted prepaid card used as an expandable list group, and also marked Serializable.
 * PrepaidCardRO.covertPrepaidCard fills it from the stored record. Balance and chargeable amount
 * stay raw strings, and Utils.formatAsLong formats them on each request. isValid derives validity
 * from the numeric status.
 */
package com.tortazo.vpass.shared_library.service.model;

import android.os.Parcelable;

import com.tortazo.vpass.shared_library.common.Utils;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.io.Serializable;
import java.util.List;

public final class PrepaidCard extends ExpandableGroup<Parcelable> implements Serializable {
    public int id;
    /**
     * Not copied by covertPrepaidCard, so it stays false until setActive is called.
     */
    public boolean active;
    public int status;
    public int memberFamilyFlag;
    public String currency;
    public String balance;
    public String chargeableAmount;
    public String name;
    public String errorCode;
    public String errorMessage;

    /**
     * The title becomes the group's label; covertPrepaidCard passes null items, giving a group
     * with no children.
     */
    public PrepaidCard(String title, List<Parcelable> items) {
        super(title, items);
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public final String getFormattedBalance() {
        // Formats the raw string on every call; nothing is cached, so a later setBalance shows at
        // once.
        return Utils.formatAsLong(this.balance);
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isValid() {
        // Only status 1 counts as valid; any other value, including the default 0, does not.
        return status == 1;
    }

    public final void setChargeableAmount(String chargeableAmount) {
        this.chargeableAmount = chargeableAmount;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getFormattedChargeableAmount() {
        return Utils.formatAsLong(chargeableAmount);
    }

    public final int getId() {
        return this.id;
    }

    public final int getMemberFamilyFlag() {
        return this.memberFamilyFlag;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final void setBalance(String balance) {
        this.balance = balance;
    }

    public final void setMemberFamilyFlag(int memberFamilyFlag) {
        this.memberFamilyFlag = memberFamilyFlag;
    }
}
