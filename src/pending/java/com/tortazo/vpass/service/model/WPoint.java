/*
 * Holds a card's point balances, the next amount to be lost with its year and month limit, and two
 * flag strings. It is built either from a stored WPointRO or from raw values. The numeric amounts
 * are kept as long and turned into display strings on request by Utils.formatNumberString. The
 * private date string is stored as yyyyMMdd and shown as yyyy.MM.dd.
 */
package com.tortazo.vpass.service.model;

import com.tortazo.vpass.common.Utils;
import com.tortazo.vpass.service.model.db.WPointRO;

import io.realm.internal.Util;

import java.io.Serializable;

public class WPoint implements Serializable {
    public String cardIdentifyKey;
    public long totalAmount;
    public long bonusAmount;
    public long millageAmount;
    public long nextLostPoint;
    public String limitYear;
    public String limitMonth;
    public String pointName;
    public String commonPointFlag;
    public String accountIntegrationStatus;
    /**
     * Only exposed through getDateText, which parses it with the yyyyMMdd pattern.
     */
    private String date; // yyyyMMdd

    public WPoint(WPointRO ro) {
        cardIdentifyKey = ro.getCardIdentifyKey();
        date = ro.getDate();
        totalAmount = ro.getTotalAmount();
        bonusAmount = ro.getBonusAmount();
        millageAmount = ro.getMillageAmount();
        nextLostPoint = ro.getNextLostPoint();
        limitYear = ro.getLimitYear();
        limitMonth = ro.getLimitMonth();
        pointName = ro.getPointName();
        commonPointFlag = ro.getCommonPointFlag();
        accountIntegrationStatus = ro.getAccountIntegrationStatus();
    }

    /**
     * The parameter order differs from the field order: date comes second, pointName third, and
     * limitYear precedes limitMonth.
     */
    public WPoint(String cardIdentifyKey, String date, String pointName, long totalAmount, long bonusAmount, long millageAmount,
            long nextLostPoint, String limitYear, String limitMonth, String commonPointFlag, String accountIntegrationStatus) {
        this.cardIdentifyKey = cardIdentifyKey;
        this.date = date;
        this.totalAmount = totalAmount;
        this.bonusAmount = bonusAmount;
        this.millageAmount = millageAmount;
        this.nextLostPoint = nextLostPoint;
        this.limitMonth = limitMonth;
        this.limitYear = limitYear;
        this.pointName = pointName;
        this.commonPointFlag = commonPointFlag;
        this.accountIntegrationStatus = accountIntegrationStatus;
    }

    public String getMillageAmountText() {
        // Converts the long to its decimal string first, because formatNumberString takes a
        // String.
        return Utils.formatNumberString(String.valueOf(millageAmount));
    }

    public String getBonusAmountText() {
        return Utils.formatNumberString(String.valueOf(bonusAmount));
    }

    public String getTotalAmountText() {
        return Utils.formatNumberString(String.valueOf(totalAmount));
    }

    public boolean isCommonPoint() {
        // True only when the flag is exactly "1". The emptiness check runs before equals.
        return !Util.isEmptyString(commonPointFlag) && commonPointFlag.equals("1");
    }

    public String getNextLostPointText() {
        return Utils.formatNumberString(String.valueOf(nextLostPoint));
    }

    public String getDateText() {
        // Reformats the stored yyyyMMdd date into dot-separated year, month and day.
        return Utils.reformatDate(date, "yyyyMMdd", "yyyy.MM.dd");
    }
}
