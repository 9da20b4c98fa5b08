/*
 * Turns one credit card billing statement into display items. A statement is filled either from
 * raw response values or from a stored record, and keeps a summary, a per-month billing schedule
 * and a flat list of detail cells. getDetails splits those cells into consecutive runs that share
 * a rowIndex and passes each run to buildDetail. buildDetail uses buildCardDetail when
 * finalStatement is set and buildNormalDetail otherwise. Both builders read cells by fixed
 * position and produce a CreditCardDetail with a list of labelled extra lines; runs that yield
 * null are dropped. Labels come from string resources through the application context.
 */
package com.tortazo.vpass.service.model;

import android.content.Context;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.common.Utils;
import com.tortazo.vpass.service.model.db.CreditCardBillingMoreRO;
import com.tortazo.vpass.service.model.db.CreditCardBillingRO;
import com.tortazo.vpass.service.model.db.CreditCardBillingRowRO;

import java.util.ArrayList;
import java.util.List;

/**
 * Parse response and built for setup view and other sources
 */
public class CreditCardBilling {
    /**
     * Set by both argument-taking constructors but left null by the no-argument one.
     * formatClassification, getRemarksB, getSharpRemarks, getRemarksLabel and formatPointPayment
     * all read this field, so an instance built empty needs it assigned before getDetails runs on
     * a final statement.
     */
    public Context context;
    public int nextRowNo;
    public boolean last;
    /**
     * Chooses the cell layout in buildDetail: true routes every group to buildCardDetail, false to
     * buildNormalDetail.
     */
    public boolean finalStatement; // 最終明細
    public boolean creating;
    public String key;
    public String cardName;
    public String period;
    public String date;
    public String amount;
    /**
     * Per-month billing schedule; in the first constructor each entry's order is its list
     * position.
     */
    public List<CreditCardBillingMore> moreList;
    /**
     * Flat cell list; consecutive cells with the same rowIndex form one display item in
     * getDetails. When null, getDetails returns an empty list.
     */
    public List<CreditCardBillingRow> rows;
    /**
     * Compared to "4" in buildCardDetail with no null check, so it must be assigned before
     * getDetails runs on a final statement; neither constructor sets it.
     */
    public String cardType;

    public String furikomiUser;
    public String finFacilities;
    public String branch;
    public String subject;
    public String accountNo;
    public String joiningDay;
    /**
     * Not set by any constructor here; read through isReserved and getMemo.
     */
    public boolean reserved;
    public String memo;

    /**
     * Leaves every field at its default, including null context, rows and moreList, so getDetails
     * returns an empty list until rows is assigned.
     */
    public CreditCardBilling() {}

    /**
     * Builds a statement from loose values: key doubles as the card name, the total amount is
     * number-formatted, and billingAmounts and billingMonths are paired by index into moreList.
     */
    public CreditCardBilling(int nextRowNo, boolean last, boolean finalStatement,
                             boolean creating, String key, String period,
                             String date, String amount, List<CreditCardBillingRow> rows,
                             List<String> billingAmounts, List<String> billingMonths,
                             String furikomiUser, String finFacilities, String branch, String subject,
                             String accountNo, String joiningDay) {
        this.context = VpassApplication.getAppContext();
        this.nextRowNo = nextRowNo;
        this.last = last;
        this.finalStatement = finalStatement;
        this.creating = creating;
        this.key = key;
        // The key is reused as the display name; setCardName can replace it later.
        this.cardName = key;
        this.period = period;
        this.date = date;
        // Only the total is number-formatted; period and date are kept exactly as received.
        this.amount = Utils.formatNumberString(amount);

        moreList = new ArrayList<>();
        // Entries are added only when the total amount and billingMonths are both non-null. The
        // loop runs over billingAmounts and indexes billingMonths with the same i, so
        // billingAmounts must then be non-null and billingMonths at least as long. Example:
        // amounts [a, b] and months [m1, m2] give entries (0, m1, a) and (1, m2, b).
        if (amount != null && billingMonths != null) {
            for (int i = 0; i < billingAmounts.size(); i++) {
                moreList.add(new CreditCardBillingMore(i,
                        billingMonths.get(i),
                        Utils.formatNumberString(billingAmounts.get(i))));
            }
        }

        // The caller's list is stored directly, so later changes to it show up in getDetails.
        this.rows = rows;
        this.furikomiUser = furikomiUser;
        this.finFacilities = finFacilities;
        this.branch = branch;
        this.subject = subject;
        this.accountNo = accountNo;
        this.joiningDay = joiningDay;
    }

    /**
     * Rebuilds a statement from a stored record, wrapping each detail cell and schedule entry in
     * its model type. Here the card name comes from the record, while key comes from the argument.
     */
    public CreditCardBilling(String key, CreditCardBillingRO ro) {
        this.context = VpassApplication.getAppContext();
        this.nextRowNo = ro.getNextRowNo();
        this.last = ro.isLast();
        this.finalStatement = ro.isFinalStatement();
        this.creating = ro.isCreating();
        this.key = key;
        this.cardName = ro.getCardName();
        this.period = ro.getPeriod();
        this.date = ro.getDate();
        this.amount = Utils.formatNumberString(ro.getAmount());

        // getDetailList and getBillingMoreList are iterated without a null check, so the record
        // must supply lists, even if empty.
        List<CreditCardBillingRowRO> rowROs = ro.getDetailList();

        // Fresh lists are built here, so the statement does not share its lists with the record.
        List<CreditCardBillingRow> rows = new ArrayList<>();
        for (CreditCardBillingRowRO rowRO : rowROs) {
            rows.add(new CreditCardBillingRow(rowRO));
        }
        this.rows = rows;

        List<CreditCardBillingMore> moreList = new ArrayList<>();
        List<CreditCardBillingMoreRO> moreROs = ro.getBillingMoreList();
        for (CreditCardBillingMoreRO more : moreROs) {
            moreList.add(new CreditCardBillingMore(more));
        }
        this.moreList = moreList;
        this.furikomiUser = ro.getFurikomiUser();
        this.finFacilities = ro.getFinFacilities();
        this.branch = ro.getBranch();
        this.subject = ro.getSubject();
        this.accountNo = ro.getAccountNo();
        this.joiningDay = ro.getJoiningDay();
    }

    /**
     * Maps a payment code from "00" to "06" to its label resource; any other code gives null. A
     * null code makes the String switch throw a NullPointerException, which buildNormalDetail
     * catches.
     */
    private String getPaymentLabel(String code) {
        Context context = VpassApplication.getAppContext();

        switch (code) {
            case "00":
                return context.getString(R.string.label_1_payment);
            case "01":
                return context.getString(R.string.label_2_payment);
            case "02":
                return context.getString(R.string.label_riboh_payment);
            case "03":
                return context.getString(R.string.label_division_payment);
            case "04":
                return context.getString(R.string.label_bonus_with_payment);
            case "05":
                return context.getString(R.string.label_bonus_2_time);
            case "06":
                return context.getString(R.string.label_bonus_payment);
        }

        return null;
    }

    /**
     * Both builders may return null, and getDetails skips those results.
     */
    private CreditCardDetail buildDetail(List<CreditCardBillingRow> group) {
        if (finalStatement) {
            return buildCardDetail(group);
        }

        return buildNormalDetail(group);
    }

    /**
     * Reads a non-final statement group by fixed cell position: cells 0 to 6 always, and cells 7
     * to 12 only for the variants chosen by the first cell's maxIndex. Any failure is caught and
     * printed, and null is returned so getDetails drops that item. Failures include a group with
     * fewer than seven cells and a null payment code.
     */
    private CreditCardDetail buildNormalDetail(List<CreditCardBillingRow> group) {
        CreditCardDetail detail = null;

        try {
            // The first cell's maxIndex decides which optional cells exist. For example, maxIndex
            // 4 adds total payment (cell 7), local amount and abbreviation (8, 9), inner fee (10),
            // and exchange rate and conversion date (11, 12). maxIndex 0 or 1 adds none of these.
            int maxIndex = group.get(0).maxIndex;
            Context context = VpassApplication.getAppContext();
            String placeholder = "";

            String purchaseDate;
            String shopName;
            String payment;
            String note;
            String amount;

            List<CreditCardDetailMore> detailMoreList = new ArrayList<>();

            // The schedule-month line comes first in the expanded list and gets the extra true
            // flag; the division count follows it.
            placeholder = group.get(4).value;
            detailMoreList.add(new CreditCardDetailMore(context.getString(R.string.label_payment_schedule_month), placeholder, true));

            placeholder = group.get(5).value;
            detailMoreList.add(new CreditCardDetailMore(context.getString(R.string.label_payment_division_number), placeholder));

            // Optional lines are appended in a fixed display order, and each block is guarded by
            // the maxIndex values whose groups carry those cells.
            if (maxIndex == 2 || maxIndex == 3 || maxIndex == 4) {
                placeholder = Utils.formatNumberString(group.get(7).value);
                detailMoreList.add(new CreditCardDetailMore(context.getString(R.string.label_total_payment), placeholder, true, true));
            }

            if (maxIndex == 4 || maxIndex == 5 || maxIndex == 6) {
                placeholder = group.get(8).value;
                detailMoreList.add(new CreditCardDetailMore(context.getString(R.string.label_local_currency_amount), placeholder, true));

                placeholder = group.get(9).value;
                detailMoreList.add(new CreditCardDetailMore(context.getString(R.string.label_abbreviation), placeholder));
            }

            if (maxIndex == 2 || maxIndex == 4) {
                placeholder = Utils.formatNumberString(group.get(10).value);
                detailMoreList.add(new CreditCardDetailMore(context.getString(R.string.label_inner_fee), placeholder, false, true));
            }

            if (maxIndex == 4 || maxIndex == 5 || maxIndex == 6) {
                placeholder = group.get(11).value;
                detailMoreList.add(new CreditCardDetailMore(context.getString(R.string.label_exchange_rate), placeholder));

                // The conversion date cell is shown with dot separators.
                placeholder = normalizeDate(group.get(12).value);
                detailMoreList.add(new CreditCardDetailMore(context.getString(R.string.label_conversion_date), placeholder));
            }

            // maxIndex 6 or 7 adds a returns line with an empty value, so only its label shows.
            if (maxIndex == 6 || maxIndex == 7) {
                detailMoreList.add(new CreditCardDetailMore(context.getString(R.string.label_returns), "",true));
            }

            // Header fields come from cells 0 to 3 and 6; cell 3 holds a payment code that
            // getPaymentLabel turns into text.
            purchaseDate = group.get(0).value;
            shopName = group.get(1).value;
            amount = group.get(2).value;
            placeholder = group.get(3).value; // classification
            // An unknown code gives a null payment label rather than failing.
            payment = getPaymentLabel(placeholder);
            note = group.get(6).value;

            detail = new CreditCardDetail(purchaseDate, shopName, amount, payment, note, detailMoreList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return detail;
    }

    /**
     * Turns a payment classification into display text. A numeric value fills the division format
     * with that count, and "リ" and "ボ" map to the riboh and bonus labels. Anything else is
     * returned unchanged.
     */
    private String formatClassification(String value) {
        if (Utils.isNumeric(value)) {
            // 分割払い
            return String.format(context.getString(R.string.format_payment_classificaton_division), value);
        }

        if (value.equals("リ")) {
            // リボ
            return context.getString(R.string.label_payment_classification_riboh);
        }

        if (value.equals("ボ")) {
            // ボーナス
            return context.getString(R.string.label_payment_classification_bonus);
        }

        return value;
    }

    /**
     * Replaces every slash and space with a dot, so "x/y z" becomes "x.y.z"; a null input throws.
     */
    private String normalizeDate(String date) {
        date = date.replace("/", ".");
        date = date.replace(" ", ".");
        return date;
    }

    /**
     * Returns the B remark label when the cell contains an uppercase B anywhere, else null.
     */
    private String getRemarksB(String value) {
        if (value.contains("B")) {
            return context.getString(R.string.label_remarks_b);
        }

        return null;
    }

    /**
     * Replaces only the exact marker ◎ with the point payment label and passes every other value
     * through. An empty result is treated by callers as no remark.
     */
    private String formatPointPayment(String value) {
        if (value.equals("◎")) { // char 25CE
            return context.getString(R.string.label_payment_by_point);
        }

        return value;
    }

    /**
     * Builds a final-statement item by deriving a layout key and switching on it. Row types 45,
     * 47, 48 and 4C are keys by themselves; other types are joined with cell 1, so type 4K with
     * cell 1 "005" gives "4K-005". A key with no case leaves detail null, which getDetails skips.
     * No exception is caught here, so a group shorter than the cells its case reads makes
     * getDetails throw.
     */
    private CreditCardDetail buildCardDetail(List<CreditCardBillingRow> group) {
        CreditCardDetail detail = null;

        String rowType = group.get(0).value;
        String keyRemarks;
        if(rowType.equals("45") || rowType.equals("47") || rowType.equals("48") || rowType.equals("4C")) {
            keyRemarks = rowType;
        } else {
            keyRemarks = rowType + "-" + group.get(1).value;
        }
        List<CreditCardDetailMore> more = new ArrayList<>();
        String value;


        // For 4K or 4S rows, the number of rows (3, 4, 11 or 13) selects the keyRemarks: 4K-108, 4K-201, 4K-010 or 4K-207
        if (cardType.equals("4") && (rowType.equals ("4K") || rowType.equals("4S"))){
            // The size override replaces the joined key even for a 4S row, and any other size
            // keeps the joined key. For example, a 4S group of 4 cells is built as 4K-201.
            switch (group.size()){
                case 3:
                    keyRemarks = "4K-108";
                    break;
                case 4:
                    keyRemarks = "4K-201";
                    break;
                case 11:
                    keyRemarks = "4K-010";
                    break;
                case 13:
                    keyRemarks = "4K-207";
                    break;
            }
        }

        // Single-line items pass a label to the two-argument CreditCardDetail. Purchase-style
        // items pass cells 4, 5 and 3 and the classification to the six-argument one, in the
        // argument order buildNormalDetail uses for purchase date, shop name, amount, payment and
        // note. Extra lines go into more.
        switch (keyRemarks) {
            case "4K-001":
                detail = new CreditCardDetail(group.get(2).value, null);
                // expanded is set only when the built item's periodLabel is empty.
                if (detail.periodLabel.isEmpty()) {
                    detail.expanded = true;
                }
                break;
            case "4K-108":
                detail = new CreditCardDetail(group.get(2).value, null);
                break;
            case "4K-002":
                // Cell 3 becomes a heading line with an empty value.
                more.add(new CreditCardDetailMore(group.get(3).value, "", true));
                detail = new CreditCardDetail(group.get(2).value, more);
                if (detail.periodLabel.isEmpty()) {
                    detail.expanded = true;
                }
                break;
            case "4K-004":
                // Foreign currency block: cells 3 to 6 give local amount, abbreviation, exchange
                // rate and conversion date, the same set POST-8 uses.
                value = Utils.formatNumberString(group.get(3).value);
                more.add(new CreditCardDetailMore(context.getString(R.string.label_local_currency_amount), value, true));
                more.add(new CreditCardDetailMore(context.getString(R.string.label_abbreviation), group.get(4).value));
                more.add(new CreditCardDetailMore(context.getString(R.string.label_exchange_rate), group.get(5).value));
                value = normalizeDate(group.get(6).value);
                more.add(new CreditCardDetailMore(context.getString(R.string.label_conversion_date), value));
                detail = new CreditCardDetail(group.get(2).value, more);
                if (detail.periodLabel.isEmpty()) {
                    detail.expanded = true;
                }
                break;
            case "4K-005":
            case "4S-005":
                // Purchase layout: cell 8 is the payment amount, cell 6 the classification, cell 7
                // the current count and cell 9 the point marker. Cell 2 is scanned for # and B
                // remarks.
                value = Utils.formatNumberString(group.get(8).value);
                more.add(new CreditCardDetailMore(context.getString(R.string.label_payment_amount), value, true, true));
                // The expanded line shows a numeric classification as the bare number, while the
                // header gets the formatted text. For example, cell 6 "3" shows "3" here and the
                // division format filled with 3 in the header.
                value = formatClassification(group.get(6).value);
                if (Utils.isNumeric(group.get(6).value)) {
                    value = group.get(6).value;
                }
                more.add(new CreditCardDetailMore(context.getString(R.string.label_payment_classification), value));
                more.add(new CreditCardDetailMore(context.getString(R.string.label_this_time), group.get(7).value));
                value = formatPointPayment(group.get(9).value);
                // Remarks are added in the order point marker, sharp, B. Only the first gets the
                // remarks label and later ones an empty label, so they read as continuation lines.
                // With no remark, a single labelled empty line is added.
                boolean isAddedRemarks = false;
                if (value != null && !value.isEmpty()) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, value));
                    isAddedRemarks = true;
                }

                value = getSharpRemarks(group.get(2).value);
                if (value != null && !value.isEmpty()) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, value));
                    isAddedRemarks = true;
                }

                value = getRemarksB(group.get(2).value);
                if (value != null && !value.isEmpty()) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, value));
                    isAddedRemarks = true;
                }

                if (!isAddedRemarks) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, ""));
                }

                if (keyRemarks.equals("POST-15")) {
                    // display more Remarks
                    value = String.format("%s　%s　%s　%s　%s",
                            group.get(10).value,
                            group.get(11).value,
                            group.get(12).value,
                            group.get(13).value,
                            group.get(14).value);
                } else {
                    value = group.get(10).value;
                }

                // The chosen text becomes a trailing heading line with an empty value.
                more.add(new CreditCardDetailMore(value,"", true));

                detail = new CreditCardDetail(group.get(4).value, group.get(5).value, group.get(3).value,
                        formatClassification(group.get(6).value), "", more);
                break;
            // Same purchase layout as 4K-005, but cells 10 and 11 are the total payment and inner
            // fee, and the item opens expanded when periodLabel is empty.
            case "4K-006":
                value = Utils.formatNumberString(group.get(8).value);
                more.add(new CreditCardDetailMore(context.getString(R.string.label_payment_amount), value, true, true));
                value = formatClassification(group.get(6).value);
                if (Utils.isNumeric(group.get(6).value)) {
                    value = group.get(6).value;
                }

                more.add(new CreditCardDetailMore(context.getString(R.string.label_payment_classification), value));
                more.add(new CreditCardDetailMore(context.getString(R.string.label_this_time), group.get(7).value));
                value = formatPointPayment(group.get(9).value);
                isAddedRemarks = false;
                if (value != null && !value.isEmpty()) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, value));
                    isAddedRemarks = true;
                }

                value = getSharpRemarks(group.get(2).value);
                if (value != null && !value.isEmpty()) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, value));
                    isAddedRemarks = true;
                }

                value = getRemarksB(group.get(2).value);
                if (value != null && !value.isEmpty()) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, value));
                    isAddedRemarks = true;
                }

                if (!isAddedRemarks) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, ""));
                }

                value = Utils.formatNumberString(group.get(10).value);
                more.add(new CreditCardDetailMore(context.getString(R.string.label_total_payment), value, true, true));
                value = Utils.formatNumberString(group.get(11).value);
                more.add(new CreditCardDetailMore(context.getString(R.string.label_inner_fee), value, false, true));

                detail = new CreditCardDetail(group.get(4).value, group.get(5).value, group.get(3).value,
                        formatClassification(group.get(6).value), "", more);
                if (detail.periodLabel.isEmpty()) {
                    detail.expanded = true;
                }
                break;
            // Purchase layout followed by the foreign currency block in cells 10 to 13.
            case "4K-007":
            case "4S-007":
                value = Utils.formatNumberString(group.get(8).value);
                more.add(new CreditCardDetailMore(context.getString(R.string.label_payment_amount), value, true, true));
                value = formatClassification(group.get(6).value);
                if (Utils.isNumeric(group.get(6).value)) {
                    value = group.get(6).value;
                }

                more.add(new CreditCardDetailMore(context.getString(R.string.label_payment_classification), value));
                more.add(new CreditCardDetailMore(context.getString(R.string.label_this_time), group.get(7).value));
                value = formatPointPayment(group.get(9).value);
                isAddedRemarks = false;
                if (value != null && !value.isEmpty()) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, value));
                    isAddedRemarks = true;
                }

                value = getSharpRemarks(group.get(2).value);
                if (value != null && !value.isEmpty()) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, value));
                    isAddedRemarks = true;
                }

                value = getRemarksB(group.get(2).value);
                if (value != null && !value.isEmpty()) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, value));
                    isAddedRemarks = true;
                }

                if (!isAddedRemarks) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, ""));
                }

                value = Utils.formatNumberString(group.get(10).value);
                more.add(new CreditCardDetailMore(context.getString(R.string.label_local_currency_amount), value, true));
                more.add(new CreditCardDetailMore(context.getString(R.string.label_abbreviation), group.get(11).value));
                more.add(new CreditCardDetailMore(context.getString(R.string.label_exchange_rate), group.get(12).value));
                value = normalizeDate(group.get(13).value);
                more.add(new CreditCardDetailMore(context.getString(R.string.label_conversion_date), value));
                detail = new CreditCardDetail(group.get(4).value, group.get(5).value, group.get(3).value,
                        formatClassification(group.get(6).value), "", more);
                break;
            // Two-field item from cells 2 and 3 with no expanded lines.
            case "4K-009":
            case "POST-062":
            case "POST-162":
                detail = new CreditCardDetail(group.get(2).value, group.get(3).value, "", "", "", null);
                break;
            // Cell 3 is a date shown with dots, cells 4 and 5 are the label and formatted amount,
            // and cell 10 is a heading line. 4K-010 is also reached by a 4K or 4S group of 11
            // cells when cardType is "4".
            case "4K-010":
            case "4K-011":
            case "4K-012":
            case "4K-204":
            case "4K-205":
            case "4K-206":
                more.add(new CreditCardDetailMore(group.get(10).value,"", true));
                value = normalizeDate(group.get(3).value);
                detail = new CreditCardDetail(group.get(4).value, Utils.formatNumberString(group.get(5).value), value, "", "", more);
                break;
            // Purchase layout ending with slip number (cell 10) and shopping details (cell 11).
            case "4K-013":
            case "4S-013":
                value = Utils.formatNumberString(group.get(8).value);
                more.add(new CreditCardDetailMore(context.getString(R.string.label_payment_amount), value, true, true));
                value = formatClassification(group.get(6).value);
                if (Utils.isNumeric(group.get(6).value)) {
                    value = group.get(6).value;
                }

                more.add(new CreditCardDetailMore(context.getString(R.string.label_payment_classification), value));
                more.add(new CreditCardDetailMore(context.getString(R.string.label_this_time), group.get(7).value));
                value = formatPointPayment(group.get(9).value);
                isAddedRemarks = false;
                if (value != null && !value.isEmpty()) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, value));
                    isAddedRemarks = true;
                }

                value = getSharpRemarks(group.get(2).value);
                if (value != null && !value.isEmpty()) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, value));
                    isAddedRemarks = true;
                }

                value = getRemarksB(group.get(2).value);
                if (value != null && !value.isEmpty()) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, value));
                    isAddedRemarks = true;
                }

                if (!isAddedRemarks) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, ""));
                }

                more.add(new CreditCardDetailMore(context.getString(R.string.label_slip_number), group.get(10).value, true));
                more.add(new CreditCardDetailMore(context.getString(R.string.label_shopping_details), group.get(11).value));
                detail = new CreditCardDetail(group.get(4).value, group.get(5).value, group.get(3).value,
                        formatClassification(group.get(6).value), "", more);
                break;
            // Cell 3 is a heading line under the cell 2 label; a cardType "4" group of 4 cells is
            // routed here.
            case "4K-201":
            case "4K-243":
                more.add(new CreditCardDetailMore(group.get(3).value,"", true));
                detail = new CreditCardDetail(group.get(2).value, more);
                break;
            // Reached from a cardType "4" group of 13 cells. Like 4K-010, but local amount,
            // abbreviation and cell 12 passed through normalizeDate replace the heading line.
            case "4K-207":
                value = Utils.formatNumberString(group.get(10).value);
                more.add(new CreditCardDetailMore(context.getString(R.string.label_local_currency_amount), value, true));
                more.add(new CreditCardDetailMore(context.getString(R.string.label_abbreviation), group.get(11).value));
                value = normalizeDate(group.get(12).value);
                more.add(new CreditCardDetailMore(context.getString(R.string.label_exchange_rate), value));

                value = normalizeDate(group.get(3).value);
                detail = new CreditCardDetail(group.get(4).value, Utils.formatNumberString(group.get(5).value), value, "", "", more);
                break;
            // POST-3, POST-4 and POST-8 always open expanded, unlike the 4K cases that check
            // periodLabel.
            case "POST-3":
                detail = new CreditCardDetail(group.get(2).value, null);
                detail.expanded = true;
                break;
            case "POST-4":
                more.add(new CreditCardDetailMore(group.get(3).value,"", true));
                detail = new CreditCardDetail(group.get(2).value, more);
                detail.expanded = true;
                break;
            case "POST-8":
                value = Utils.formatNumberString(group.get(3).value);
                more.add(new CreditCardDetailMore(context.getString(R.string.label_local_currency_amount), value, true));
                more.add(new CreditCardDetailMore(context.getString(R.string.label_abbreviation), group.get(4).value));
                more.add(new CreditCardDetailMore(context.getString(R.string.label_exchange_rate), group.get(5).value));
                value = normalizeDate(group.get(6).value);
                more.add(new CreditCardDetailMore(context.getString(R.string.label_conversion_date), value));
                detail = new CreditCardDetail(group.get(2).value, more);
                detail.expanded = true;
                break;
            // POST-15 differs from POST-11 only in the trailing line, which joins cells 10 to 14
            // with ideographic spaces instead of using cell 10 alone. A POST-15 group therefore
            // needs at least 15 cells.
            case "POST-11":
            case "POST-15":
                value = Utils.formatNumberString(group.get(8).value);
                more.add(new CreditCardDetailMore(context.getString(R.string.label_payment_amount), value, true, true));
                value = formatClassification(group.get(6).value);
                if (Utils.isNumeric(group.get(6).value)) {
                    value = group.get(6).value;
                }

                more.add(new CreditCardDetailMore(context.getString(R.string.label_payment_classification), value));
                more.add(new CreditCardDetailMore(context.getString(R.string.label_this_time), group.get(7).value));
                value = formatPointPayment(group.get(9).value);
                isAddedRemarks = false;
                if (value != null && !value.isEmpty()) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, value));
                    isAddedRemarks = true;
                }

                value = getSharpRemarks(group.get(2).value);
                if (value != null && !value.isEmpty()) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, value));
                    isAddedRemarks = true;
                }

                value = getRemarksB(group.get(2).value);
                if (value != null && !value.isEmpty()) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, value));
                    isAddedRemarks = true;
                }

                if (!isAddedRemarks) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, ""));
                }

                if (keyRemarks.equals("POST-15")) {
                    // display more Remarks
                    value = String.format("%s　%s　%s　%s　%s",
                            group.get(10).value,
                            group.get(11).value,
                            group.get(12).value,
                            group.get(13).value,
                            group.get(14).value);
                } else {
                    value = group.get(10).value;
                }

                more.add(new CreditCardDetailMore(value,"", true));

                detail = new CreditCardDetail(group.get(4).value, group.get(5).value, group.get(3).value,
                        formatClassification(group.get(6).value), "", more);
                break;
            // 4S-006 and POST-12 build the same item, but only POST-12 opens expanded, and only
            // when cell 3 is empty.
            case "4S-006":
            case "POST-12":
                value = Utils.formatNumberString(group.get(8).value);
                more.add(new CreditCardDetailMore(context.getString(R.string.label_payment_amount), value, true, true));
                value = formatClassification(group.get(6).value);
                if (Utils.isNumeric(group.get(6).value)) {
                    value = group.get(6).value;
                }

                more.add(new CreditCardDetailMore(context.getString(R.string.label_payment_classification), value));
                more.add(new CreditCardDetailMore(context.getString(R.string.label_this_time), group.get(7).value));
                value = formatPointPayment(group.get(9).value);
                isAddedRemarks = false;
                if (value != null && !value.isEmpty()) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, value));
                    isAddedRemarks = true;
                }

                value = getSharpRemarks(group.get(2).value);
                if (value != null && !value.isEmpty()) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, value));
                    isAddedRemarks = true;
                }

                value = getRemarksB(group.get(2).value);
                if (value != null && !value.isEmpty()) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, value));
                    isAddedRemarks = true;
                }

                // No Remarks
                if (!isAddedRemarks) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, ""));
                }

                value = Utils.formatNumberString(group.get(10).value);
                more.add(new CreditCardDetailMore(context.getString(R.string.label_total_payment), value, true, true));
                value = Utils.formatNumberString(group.get(11).value);
                more.add(new CreditCardDetailMore(context.getString(R.string.label_inner_fee), value, false, true));
                value = group.get(3).value;

                detail = new CreditCardDetail(group.get(4).value, group.get(5).value, value,
                        formatClassification(group.get(6).value), "", more);
                if (keyRemarks.equals("POST-12") && value.isEmpty()) {
                    detail.expanded = true;
                }
                break;
            // Same as 4K-007: purchase layout plus the foreign currency block in cells 10 to 13.
            case "POST-14":
                value = Utils.formatNumberString(group.get(8).value);
                more.add(new CreditCardDetailMore(context.getString(R.string.label_payment_amount), value, true, true));
                value = formatClassification(group.get(6).value);
                if (Utils.isNumeric(group.get(6).value)) {
                    value = group.get(6).value;
                }

                more.add(new CreditCardDetailMore(context.getString(R.string.label_payment_classification), value));
                more.add(new CreditCardDetailMore(context.getString(R.string.label_this_time), group.get(7).value));
                value = formatPointPayment(group.get(9).value);
                isAddedRemarks = false;
                if (value != null && !value.isEmpty()) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, value));
                    isAddedRemarks = true;
                }

                value = getSharpRemarks(group.get(2).value);
                if (value != null && !value.isEmpty()) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, value));
                    isAddedRemarks = true;
                }

                value = getRemarksB(group.get(2).value);
                if (value != null && !value.isEmpty()) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, value));
                    isAddedRemarks = true;
                }

                if (!isAddedRemarks) {
                    String displayRemarks = getRemarksLabel(isAddedRemarks);
                    more.add(new CreditCardDetailMore(displayRemarks, ""));
                }

                value = Utils.formatNumberString(group.get(10).value);
                more.add(new CreditCardDetailMore(context.getString(R.string.label_local_currency_amount), value, true));
                more.add(new CreditCardDetailMore(context.getString(R.string.label_abbreviation), group.get(11).value));
                more.add(new CreditCardDetailMore(context.getString(R.string.label_exchange_rate), group.get(12).value));
                value = normalizeDate(group.get(13).value);
                more.add(new CreditCardDetailMore(context.getString(R.string.label_conversion_date), value));
                detail = new CreditCardDetail(group.get(4).value, group.get(5).value, group.get(3).value,
                        formatClassification(group.get(6).value), "", more);
                break;
            // for detail row start with 45
            case "45":
                // An empty cell 1 shows cell 3 in parentheses, as in "(x)"; otherwise the type45
                // format combines cells 1 and 3. The item is marked selected.
                if( group.get(1).value.isEmpty() ) {
                    value = String.format("(%s)", group.get(3).value);
                } else {
                    value = String.format(context.getString(R.string.label_credit_card_detail_type45), group.get(1).value, group.get(3).value);
                }
                detail = new CreditCardDetail(value, null);
                detail.selected = true;
                break;
            // 47 and 48 rows yield hidden items built from cells 2 and 1.
            case "47":
            case "48":
                detail = new CreditCardDetail(group.get(2).value, group.get(1).value, "", "", "", null);
                detail.hidden = true;
                break;
            // total row
            case "4C":
                // The total row uses a fixed label with cell 2 as its second field and cell 3 as a
                // heading line, and is hidden like 47 and 48.
                more.add(new CreditCardDetailMore(group.get(3).value,"", true));
                detail = new CreditCardDetail(context.getString(R.string.label_credit_card_detail_total_row), group.get(2).value,"","","", more);
                detail.hidden = true;
                break;
        }
        return detail;
    }

    /**
     * Returns the sharp remark label when the cell contains # anywhere, else null.
     */
    private String getSharpRemarks(String value) {
        if (value.contains("#")) {
            return context.getString(R.string.label_remarks_sharp);
        }

        return null;
    }

    /**
     * Gives the remarks label only for an item's first remark line and an empty label after that,
     * so the label appears once per item.
     */
    private String getRemarksLabel(boolean isAddedRemarks) {
        if (isAddedRemarks) {
            return "";
        }

        return context.getString(R.string.label_remarks);
    }

    /**
     * Walks rows once and starts a new group whenever rowIndex differs from the previous row, so
     * only consecutive runs are merged. For example, rowIndex 1,1,2,2,2,1 gives the groups [1,1],
     * [2,2,2] and [1]. Null results from buildDetail are skipped, so the result can be shorter
     * than the group count.
     */
    public List<CreditCardDetail> getDetails() {
        List<CreditCardDetail> result = new ArrayList<>();
        List<CreditCardBillingRow> group = new ArrayList<>();

        if (rows == null) {
            return result;
        }

        // -1 marks that no row has been seen yet; the first row only records its rowIndex.
        int groupIndex = -1;
        for (CreditCardBillingRow row : rows) {
            if (groupIndex == -1) {
                groupIndex = row.rowIndex;
            } else {
                if (groupIndex != row.rowIndex) {
                    // A change of rowIndex closes the current group before the new row starts a
                    // fresh list.
                    CreditCardDetail detail = buildDetail(group);

                    if (detail != null) {
                        result.add(detail);
                    }

                    groupIndex = row.rowIndex;
                    group = new ArrayList<>();
                }
            }

            group.add(row);
        }

        // The last run has no later change to close it, so it is built here; with empty rows
        // nothing is built.
        if (group.size() > 0) {
            CreditCardDetail detail = buildDetail(group);

            if (detail != null) {
                result.add(detail);
            }
        }

        return result;
    }

    public boolean isReserved() {
        return reserved;
    }

    public String getMemo() {
        return memo;
    }

    /**
     * Overrides the name set at construction: the key in the first constructor, the record's name
     * in the second.
     */
    public void setCardName(String cardName) {
        this.cardName = cardName;
    }
}
