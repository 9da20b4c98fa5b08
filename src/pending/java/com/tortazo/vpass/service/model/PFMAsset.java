/*
 * Represents one asset as a group in an expandable list whose child rows are PFMAssetDetail
 * objects, passed to the ExpandableGroup superclass. The title serves both as the group title and
 * as the name field. AssetType lists the asset kinds, and each label is the same text as the
 * constant's name.
 */
package com.tortazo.vpass.service.model;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class PFMAsset extends ExpandableGroup<PFMAssetDetail> {
    public String name;
    public double balance;
    public long assetId;
    public boolean archived;
    public String note;
    public boolean active;
    public long timestamp;
    public String memo;

    public enum AssetType {
        BankAccount("BankAccount"),
        CreditCard("CreditCard"),
        Investment("Investment"),
        StoredValue("StoredValue"),
        Point("Point");

        private final String label;

        AssetType(String label) {
            this.label = label;
        }

        public String getLabel() {
            return this.label;
        }
    }

    public PFMAsset(String title, double balance, List<PFMAssetDetail> details, long assetId, String note, boolean active, long timestamp, String memo) {
        super(title, details);
        this.name = title;
        this.balance = balance;
        this.assetId = assetId;
        // A new asset always starts unarchived, because the constructor takes no archived
        // parameter.
        this.archived = false;
        this.note = note;
        this.active = active;
        this.timestamp = timestamp;
        this.memo = memo;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns true at the first detail whose isJpyAndNotHomeLoan() is false. For example, details
     * giving true then false return true, while an empty detail list returns false.
     */
    public boolean hasPendingDetails() {
        for (PFMAssetDetail detail: items
                ) {
            if (!detail.isJpyAndNotHomeLoan())
                return true;
        }
        return false;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
