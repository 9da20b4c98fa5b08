/*
 * Stores one card's point balance as a Realm record keyed by cardIdentifyKey, copied from a WPoint
 * and exposed through read-only getters. Because the key is the card identifier, each card maps to
 * at most one record.
 */
package com.tortazo.vpass.service.model.db;

import com.tortazo.vpass.service.model.WPoint;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class WPointRO extends RealmObject {

    /**
     * This is the Realm primary key, so Realm allows only one record per cardIdentifyKey value.
     */
    @PrimaryKey
    public String cardIdentifyKey;
    /** 日付（対象月とか） **/
    public String date;
    /** Wポイント総合 **/
    public long totalAmount;
    /** WポイントWボーナス **/
    public long bonusAmount;
    /** ミレッジWポイント **/
    public long millageAmount;
    /** 次回失効ポイント **/
    public long nextLostPoint;
    /** 失効年 **/
    public String limitYear;
    /** 失効月 **/
    public String limitMonth;
    /** ポイント名 **/
    public String pointName;
    /** 共通ポイントフラグ **/
    public String commonPointFlag;
    /**
     * Copied from WPoint as text, like the flag above it.
     */
    public String accountIntegrationStatus;
    /**
     * Realm requires this public no-argument constructor to create instances from stored data.
     */
    public WPointRO() {
    }

    public WPointRO(WPoint wPoint) {
        this.cardIdentifyKey = wPoint.cardIdentifyKey;
        // date holds the text that WPoint.getDateText() returns rather than a raw field, so
        // whatever getDateText produces is what getDate later returns.
        this.date = wPoint.getDateText();
        // The point amounts are longs copied unchanged, with no rounding or conversion here.
        this.totalAmount = wPoint.totalAmount;
        this.bonusAmount = wPoint.bonusAmount;
        this.millageAmount = wPoint.millageAmount;
        this.nextLostPoint = wPoint.nextLostPoint;
        this.limitYear = wPoint.limitYear;
        this.limitMonth = wPoint.limitMonth;
        this.pointName = wPoint.pointName;
        this.commonPointFlag = wPoint.commonPointFlag;
        this.accountIntegrationStatus = wPoint.accountIntegrationStatus;
    }

    public String getCardIdentifyKey() {
        return cardIdentifyKey;
    }

    public String getDate() {
        return date;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public long getBonusAmount() {
        return bonusAmount;
    }

    public long getMillageAmount() {
        return millageAmount;
    }

    public long getNextLostPoint() {
        return nextLostPoint;
    }

    public String getLimitYear() {
        return limitYear;
    }

    public String getLimitMonth() {
        return limitMonth;
    }

    public String getPointName() {
        return pointName;
    }

    public String getCommonPointFlag() {
        return commonPointFlag;
    }

    public String getAccountIntegrationStatus() {
        return accountIntegrationStatus;
    }
}
