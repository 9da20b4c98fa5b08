/*
 * Defines a stamp card record that Gson fills from JSON keys and Realm stores, and turns its
 * counts and dates into display state. The public getters and setters go through the
 * realmGet$/realmSet$ accessors, so a Realm proxy subclass that overrides those accessors supplies
 * the values for stored objects. getStamps lays out one StampState per slot from maxStampCount,
 * prevStampCount, stampCount and inProgress. isComplete compares the counts, and isExpired checks
 * a time against the display date range. The status is kept as an int code, and the nested
 * StampCardState enum converts it in both directions.
 */
package com.tortazo.vpass.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.common.Utils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_tortazo_vpass_service_model_StampCardRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class of stamp card.
 */
public class StampCard extends RealmObject implements com_tortazo_vpass_service_model_StampCardRealmProxyInterface {

    /**
     * Realm primary key for the stored card. It is set only through setPrimaryKey and has no
     * public getter.
     */
    @PrimaryKey
    private String primaryKey;
    /**
     * Local flag with no Gson annotations, so it is never filled from the JSON. It is read and
     * written through isOpened and setOpened.
     */
    private boolean isOpened;
    public String outerId;
    @Expose
    @SerializedName("stamp_card_id")
    public int stampCardId; // stamp_card_id
    @Expose
    @SerializedName("stamp_card_name")
    public String stampCardName; // stamp_card_name
    @Expose
    @SerializedName("stamp_card_description")
    public String stampCardDescription; // stamp_card_description
    @Expose
    @SerializedName("display_start_date")
    public String displayStartDate; // display_start_date
    @Expose
    @SerializedName("display_end_date")
    public String displayEndDate; // display_end_date
    @Expose
    @SerializedName("first_present_btn_disable")
    public boolean isFirstPresentBtnDisable; // first_present_btn_disable
    @Expose
    @SerializedName("in_progress")
    public boolean inProgress; // in_progress
    @Expose
    @SerializedName("max_stamp_count")
    public int maxStampCount; // max_stamp_count
    @Expose
    @SerializedName("stamp_count")
    public int stampCount; // stamp_count
    @Expose
    @SerializedName("gift_url")
    public String giftUrl; // gift_url
    @Expose
    @SerializedName("gift_contents_url")
    public String giftContentsUrl; // gift_contents_url
    /**
     * Stamp count from an earlier state. getStamps shows min(prevStampCount, stampCount) stamps as
     * already on and treats the rest up to stampCount as new.
     */
    private int prevStampCount;
    /**
     * Holds StampCardState.getCode() rather than the enum itself. It is written by
     * setStampCardStatus and decoded by getStampCardStatus.
     */
    private int stampCardStatus;
    private boolean isCompleteFlip;

    /**
     * A managed Realm proxy subclass needs its object context injected before its accessors are
     * used. A plain instance skips this.
     */
    public StampCard() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // region Published APIs

    public String getDisplayEndDate() {
        // Returns the value through the Realm accessor rather than the field, so a proxy override
        // is honoured.
        return realmGet$displayEndDate();
    }

    public String getDisplayStartDate() {
        return realmGet$displayStartDate();
    }

    public String getGiftContentsUrl() {
        return realmGet$giftContentsUrl();
    }

    public String getGiftUrl() {
        return realmGet$giftUrl();
    }

    public int getMaxStampCount() {
        return realmGet$maxStampCount();
    }

    public String getOuterId() {
        return realmGet$outerId();
    }

    public int getPrevStampCount() {
        return realmGet$prevStampCount();
    }

    public String getStampCardDescription() {
        return realmGet$stampCardDescription();
    }

    /**
     * The stored id is an int and is widened to long here.
     */
    public long getStampCardId() {
        return realmGet$stampCardId();
    }

    public String getStampCardName() {
        return realmGet$stampCardName();
    }

    public int getStampCount() {
        return realmGet$stampCount();
    }

    public boolean isCompleteFlip() {
        return realmGet$isCompleteFlip();
    }

    public boolean isFirstPresentBtnDisable() {
        return realmGet$isFirstPresentBtnDisable();
    }

    public boolean isInProgress() {
        return realmGet$inProgress();
    }

    public boolean isOpened() {
        return realmGet$isOpened();
    }

    public void setCompleteFlip(boolean completeFlip) {
        realmSet$isCompleteFlip(completeFlip);
    }

    public void setFirstPresentBtnDisable(boolean firstPresentBtnDisable) {
        realmSet$isFirstPresentBtnDisable(firstPresentBtnDisable);
    }

    public void setOpened(boolean opened) {
        realmSet$isOpened(opened);
    }

    public void setOuterId(String outerId) {
        realmSet$outerId(outerId);
    }

    public void setPrevStampCount(int prevStampCount) {
        realmSet$prevStampCount(prevStampCount);
    }

    public void setPrimaryKey(String primaryKey) {
        realmSet$primaryKey(primaryKey);
    }

    public void setStampCardDescription(String stampCardDescription) {
        realmSet$stampCardDescription(stampCardDescription);
    }

    /**
     * Stores the enum's code. A null state throws NullPointerException inside toCode.
     */
    public void setStampCardStatus(StampCardState state) {
        realmSet$stampCardStatus(StampCardState.toCode(state));
    }

    /**
     * Decodes the stored int. A code matching no constant comes back as Other.
     */
    public StampCardState getStampCardStatus() {
        return StampCardState.fromCode(realmGet$stampCardStatus());
    }

    /**
     * True once stampCount reaches or passes maxStampCount. A card with maxStampCount 0 counts as
     * complete even with no stamps.
     */
    public boolean isComplete() {
        return realmGet$maxStampCount() <= realmGet$stampCount();
    }

    /**
     * Always returns exactly max(maxStampCount, 0) entries, and only On, TurnOn and Off appear.
     * For example, with max 10, prev 3, stamp 5 and inProgress true the list is 3 On, 2 TurnOn,
     * then 5 Off.
     */
    public List<StampState> getStamps() {
        final int maxStampCount = realmGet$maxStampCount();
        List<StampState> result = new ArrayList<>();
        if (maxStampCount <= 0) {
            return result;
        }

        // The already-shown part is capped by both prevStampCount and stampCount, so if prev is 5
        // and stamp is 3 only 3 slots are On.
        for (int i = 0; i < Math.min(realmGet$maxStampCount(), Math.min(realmGet$prevStampCount(), realmGet$stampCount())); i++) {
            result.add(StampState.On);
        }

        // Adds the newly earned stamps but stops at maxStampCount. With max 5, prev 3 and stamp 8,
        // only 2 are added. If stamp is less than prev the bound is negative and nothing is added.
        for (int i = 0; i < realmGet$stampCount() - realmGet$prevStampCount() && result.size() < realmGet$maxStampCount(); i++) {
            // While inProgress is true, new stamps come out as TurnOn. Otherwise they show as
            // plain On.
            if (realmGet$inProgress()) {
                result.add(StampState.TurnOn);
            } else {
                result.add(StampState.On);
            }
        }

        // Pads the remaining slots with Off up to maxStampCount.
        while (result.size() < realmGet$maxStampCount()) {
            result.add(StampState.Off);
        }

        return result;
    }

    /**
     * Treats the display dates as whole days: start at 00:00:00 and end at 23:59:59, both
     * inclusive. It returns true both before the start and after the end, so a card that has not
     * started yet also counts as expired.
     */
    public boolean isExpired(long dateTimeCurrent) {
        long dateTimeStart = Utils.parseDateTimeMillis(getDisplayStartDate() + " 00:00:00");
        long dateTimeEnd = Utils.parseDateTimeMillis(getDisplayEndDate() + " 23:59:59");
        return dateTimeStart > dateTimeCurrent || dateTimeCurrent > dateTimeEnd;
    }

    // endregion

    // region Realm accessors

    @Override
    public String realmGet$displayEndDate() {
        return displayEndDate;
    }

    @Override
    public String realmGet$displayStartDate() {
        return displayStartDate;
    }

    @Override
    public String realmGet$giftContentsUrl() {
        return giftContentsUrl;
    }

    @Override
    public String realmGet$giftUrl() {
        return giftUrl;
    }

    @Override
    public boolean realmGet$inProgress() {
        return inProgress;
    }

    @Override
    public boolean realmGet$isCompleteFlip() {
        return isCompleteFlip;
    }

    @Override
    public boolean realmGet$isFirstPresentBtnDisable() {
        return isFirstPresentBtnDisable;
    }

    @Override
    public boolean realmGet$isOpened() {
        return isOpened;
    }

    @Override
    public int realmGet$maxStampCount() {
        return maxStampCount;
    }

    @Override
    public String realmGet$outerId() {
        return outerId;
    }

    @Override
    public int realmGet$prevStampCount() {
        return prevStampCount;
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public String realmGet$stampCardDescription() {
        return stampCardDescription;
    }

    @Override
    public int realmGet$stampCardId() {
        return stampCardId;
    }

    @Override
    public String realmGet$stampCardName() {
        return stampCardName;
    }

    @Override
    public int realmGet$stampCardStatus() {
        return stampCardStatus;
    }

    @Override
    public int realmGet$stampCount() {
        return stampCount;
    }

    @Override
    public void realmSet$displayEndDate(String displayEndDate) {
        this.displayEndDate = displayEndDate;
    }

    @Override
    public void realmSet$displayStartDate(String displayStartDate) {
        this.displayStartDate = displayStartDate;
    }

    @Override
    public void realmSet$giftContentsUrl(String giftContentsUrl) {
        this.giftContentsUrl = giftContentsUrl;
    }

    @Override
    public void realmSet$giftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    @Override
    public void realmSet$inProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    @Override
    public void realmSet$isCompleteFlip(boolean isCompleteFlip) {
        this.isCompleteFlip = isCompleteFlip;
    }

    @Override
    public void realmSet$isFirstPresentBtnDisable(boolean isFirstPresentBtnDisable) {
        this.isFirstPresentBtnDisable = isFirstPresentBtnDisable;
    }

    @Override
    public void realmSet$isOpened(boolean isOpened) {
        this.isOpened = isOpened;
    }

    @Override
    public void realmSet$maxStampCount(int maxStampCount) {
        this.maxStampCount = maxStampCount;
    }

    @Override
    public void realmSet$outerId(String outerId) {
        this.outerId = outerId;
    }

    @Override
    public void realmSet$prevStampCount(int prevStampCount) {
        this.prevStampCount = prevStampCount;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public void realmSet$stampCardDescription(String stampCardDescription) {
        this.stampCardDescription = stampCardDescription;
    }

    @Override
    public void realmSet$stampCardId(int stampCardId) {
        this.stampCardId = stampCardId;
    }

    @Override
    public void realmSet$stampCardName(String stampCardName) {
        this.stampCardName = stampCardName;
    }

    @Override
    public void realmSet$stampCardStatus(int stampCardStatus) {
        this.stampCardStatus = stampCardStatus;
    }

    @Override
    public void realmSet$stampCount(int stampCount) {
        this.stampCount = stampCount;
    }

    // endregion

    // region Enumerations

    public enum StampCardState {

        /**
         * Each constant carries the int code stored in stampCardStatus.
         */
        NewCompleted(0),
        Completed(1),
        GiftReceived(2),
        Other(3);

        public static int toCode(StampCardState state) {
            return state.code;
        }

        /**
         * Linear scan over values(), with Other as the fallback for unknown codes.
         */
        public static StampCardState fromCode(int code) {
            for (StampCardState state : StampCardState.values()) {
                if (state.code == code) {
                    return state;
                }
            }

            return StampCardState.Other;
        }

        private int code;

        StampCardState(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

    }

    /**
     * Per-slot display states for getStamps.
     */
    public enum StampState {

        On,
        TurnOn,
        Off,
        Last,
        Empty;

    }

    // endregion

}
