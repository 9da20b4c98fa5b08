/*
 * One transaction entry, shown as an expandable group titled by its title and ordered by date
 * through Comparable.
 */
package com.tortazo.vpass.service.model;

import com.tortazo.vpass.common.Utils;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

public class BankAccountDetail extends ExpandableGroup implements Comparable {

    public String date; // 入出金年月日
    public String description;
    public long withdrawalAmount;
    public long depositAmount;
    public String title;
    public String note;

    public BankAccountDetail(String date, String description, long withdrawalAmount, long depositAmount, String title) {
        super(title, null);
        this.date = date;
        this.description = description;
        this.withdrawalAmount = withdrawalAmount;
        this.depositAmount = depositAmount;
        this.title = title;
    }

    @Override
    public int compareTo(Object o) {
        BankAccountDetail transaction = (BankAccountDetail) o;
        // Compares the reformatted date strings as plain text, so the order follows whatever
        // Utils.reformatDate returns for the yyyy.MM target. Two dates that reformat to the same
        // string compare as equal.
        return getFormattedDate().compareTo(transaction.getFormattedDate());
    }

    public String getFormattedDate() {
        return Utils.reformatDate(date, "yyyy-MM-dd", "yyyy.MM");
    }

    public String getDescription() {
        return this.description;
    }

    public String getNote() {
        return this.note;
    }
}
