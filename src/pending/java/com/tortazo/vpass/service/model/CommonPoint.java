/*
 * The point balance for one card, built from a stored record or from given values, with a
 * formatted total for display.
 */
package com.tortazo.vpass.service.model;

import com.tortazo.vpass.common.Utils;
import com.tortazo.vpass.service.model.db.CommonPointRO;

public class CommonPoint {

    public String cardIdentifyKey;
    public String accountStatus;
    public long totalAmount;
    public boolean selected;

    public CommonPoint(CommonPointRO commonPointRO) {
        this.totalAmount = commonPointRO.getTotalAmount();
        this.cardIdentifyKey = commonPointRO.getCardIdentifyKey();
        this.accountStatus = commonPointRO.getAccntTgSts();
    }

    public CommonPoint(String cardIdentifyKey, long totalAmount, String accountStatus) {
        this.cardIdentifyKey = cardIdentifyKey;
        this.totalAmount = totalAmount;
        this.accountStatus = accountStatus;
    }

    public String getFormattedTotalAmount() {
        // Zero returns "0" at once. Any other total, including a negative one, becomes its decimal
        // string (1500 becomes "1500") and is handed to Utils.formatNumberString.
        if (totalAmount == 0) {
            return "0";
        }
        String str = String.valueOf(totalAmount);
        return Utils.formatNumberString(str);
    }

}
