/*
 * Holds the point balance of one card, copied either from the stored CommonPointRO or from
 * separate values, and derives display forms from it: the fifth status character, the expiry date
 * as one string and the formatted total. Nothing is checked on construction, so nulls from either
 * source stay null and only the derived getters guard against them.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.db.CommonPointRO;

/**
 * Point balance for one card, shown with number formatting.
 */
public class CommonPoint {

    public String cardIdentifyKey;
    public String accntTgSts;
    public long totalAmount;
    public String limitYear;
    public String limitMonth;
    public String limitDay;
    public String commonPointAcct;
    public String mlTransAblePoint;
    /**
     * Neither constructor sets selected, so it starts false.
     */
    public boolean selected;

    /**
     * Copies every field but selected from the stored object; a null argument throws
     * NullPointerException.
     */
    public CommonPoint(CommonPointRO commonPointRO) {
        this.totalAmount = commonPointRO.getTotalAmount();
        this.cardIdentifyKey = commonPointRO.getCardIdentifyKey();
        this.accntTgSts = commonPointRO.getAccntTgSts();
        this.limitYear = commonPointRO.getLimitYear();
        this.limitMonth = commonPointRO.getLimitMonth();
        this.limitDay = commonPointRO.getLimitDay();
        this.commonPointAcct = commonPointRO.getCommonPointAcct();
        this.mlTransAblePoint = commonPointRO.getMlTransAblePoint();
    }

    /**
     * The accountStatus parameter is stored as accntTgSts.
     */
    public CommonPoint(String cardIdentifyKey, long totalAmount, String accountStatus, String limitYear,
                       String limitMonth, String limitDay, String commonPointAcct, String mlTransAblePoint) {
        this.cardIdentifyKey = cardIdentifyKey;
        this.totalAmount = totalAmount;
        this.accntTgSts = accountStatus;
        this.limitYear = limitYear;
        this.limitMonth = limitMonth;
        this.limitDay = limitDay;
        this.commonPointAcct = commonPointAcct;
        this.mlTransAblePoint = mlTransAblePoint;
    }

    public String getCommonPointAcct() {
        return commonPointAcct;
    }

    public String getAccntTgSts() {
        return accntTgSts;
    }

    /**
     * The fifth character of accntTgSts, e.g. "ABCDE" gives "E"; null when the status is missing
     * or shorter than five characters.
     */
    public String getAccntTgStsFifthChar() {
        if (accntTgSts == null || accntTgSts.length() < 5) {
            return null;
        }
        return accntTgSts.substring(4, 5);
    }

    public String getMlTransAblePoint() {
        return mlTransAblePoint;
    }

    public String getLimitYear() {
        return limitYear;
    }

    public String getLimitMonth() {
        return limitMonth;
    }

    public String getLimitDay() {
        return limitDay;
    }

    /**
     * The expiry date is set only when the response named the next-lost month, so all three
     * parts are present or none.
     */
    public boolean isLimitDateValid() {
        // Each part is null-checked before isEmpty, so a missing part gives false instead of
        // throwing.
        return limitYear != null && !limitYear.isEmpty()
                && limitMonth != null && !limitMonth.isEmpty()
                && limitDay != null && !limitDay.isEmpty();
    }

    // used by HomeFragment: the expiry date as yyyyMMdd, or null when the response named none
    public String getExpireDate() {
        if (!isLimitDateValid()) {
            return null;
        }
        // %4s and %2s pad each part on the left with spaces, and those spaces then become zeros:
        // year "99", month "1" and day "2" give "  99 1 2" and then "00990102". Padding never cuts
        // a longer part, so a three-character month makes the result longer.
        return String.format("%4s%2s%2s", limitYear, limitMonth, limitDay).replace(' ', '0');
    }

    public String getTotalAmountText() {
        // Zero returns "0" straight away without going through the formatter.
        if (totalAmount == 0) {
            return "0";
        }
        // Any other amount, negatives included, reaches Utils.formatAsLong as its decimal text,
        // e.g. 1234 as "1234".
        return Utils.formatAsLong(String.valueOf(totalAmount));
    }

}
