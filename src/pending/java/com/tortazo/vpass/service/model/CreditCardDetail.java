/*
 * Models one expandable card-detail group whose children are CreditCardDetailMore items. It adds a
 * display date, a period label, a memo, a note, and selected, hidden and expanded flags, which
 * callers read and write directly or through the setters.
 */
package com.tortazo.vpass.service.model;

import com.tortazo.vpass.common.Utils;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class CreditCardDetail extends ExpandableGroup<CreditCardDetailMore> {

    public String formattedDate;
    public String periodLabel;
    public String memo;
    public String note;

    /**
     * Kept apart from the title given to the superclass; setGroupTitle changes only this copy.
     */
    private String groupTitle;

    public boolean selected;
    public boolean hidden;
    public boolean expanded;


    public CreditCardDetail(String title, String date, String period, String memo, String note, List<CreditCardDetailMore> items) {
        super(title, items);
        this.groupTitle = title;
        this.formattedDate = Utils.formatNumberString(date);
        // period must be non-null, and each slash becomes a dot, so "a/b" becomes "a.b".
        this.periodLabel = period.replace("/", ".");
        this.memo = memo;
        this.note = note;

        this.selected = false;
        this.hidden = false;
        this.expanded = false;
    }

    public CreditCardDetail(String title, List<CreditCardDetailMore> items) {
        super(title, items);
        this.groupTitle = title;
        // Texts start empty rather than null; the three flags keep Java's default of false.
        this.formattedDate = "";
        this.periodLabel = "";
        this.memo = "";
        this.note = "";
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public String getGroupTitle() {
        return this.groupTitle;
    }

    public void setFormattedDate(String date) {
        this.formattedDate = date;
    }

    public void setPeriodLabel(String period) {
        this.periodLabel = period;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

}
