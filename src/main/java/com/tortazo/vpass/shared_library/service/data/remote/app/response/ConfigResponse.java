/*
 * Carries a configuration response: Gson fills Data from the "data" object, one field per JSON key
 * named in @SerializedName, and each getter hands back its field unchanged with no defaulting or
 * conversion. Most entries are plain strings, some are string lists, and two are model types whose
 * own fields decide what Gson fills. Nothing is validated here, so any key the server omits or
 * sends as null reaches callers as null, and every consumer must test for null before comparing,
 * parsing or iterating.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.ConfigBannerInfoList;
import com.tortazo.vpass.shared_library.service.model.VersionUpInfoCedyna;

import java.util.List;

public final class ConfigResponse
        extends AppResponse {

    /**
     * A response with no "data" key leaves this null, so getData() returns null before any config
     * value can be read.
     */
    @SerializedName("data")
    @Expose
    public ConfigResponse.Data data;

    public final ConfigResponse.Data getData() {
        return data;
    }

    /**
     * Data is an inner class with public mutable fields, and its getters return the same List
     * references they hold, so a list changed through one caller is seen by every holder of this
     * instance.
     */
    public final class Data {

        /**
         * Values mapped to String go through Gson's String adapter, which also accepts JSON
         * numbers and booleans as text. A value 1 arrives as "1", true as "true" and 1.0 as "1.0",
         * so a check such as "1".equals(getInsurance()) depends on the exact form the server
         * sends.
         */
        @SerializedName("insurance")
        @Expose
        public String insurance;
        @SerializedName("credit")
        @Expose
        public String credit;
        @SerializedName("myshop")
        @Expose
        public String myshop;
        @SerializedName("preferred")
        @Expose
        public String preferred;
        @SerializedName("smbcDirect")
        @Expose
        public String smbcDirect;
        @SerializedName("point")
        @Expose
        public String point;
        /**
         * List keys become Java lists: ["A","B"] gives a two-element list, [] gives an empty list
         * and an absent key gives null, so a contains() check needs a null guard first. Numeric
         * elements such as [12] arrive as the string "12".
         */
        @SerializedName("freeInsuranceCard")
        @Expose
        public List<String> freeInsuranceCard;
        @SerializedName("nonDisplayInsuranceCard")
        @Expose
        public List<String> nonDisplayInsuranceCard;
        @SerializedName("column")
        @Expose
        public String column;
        /**
         * storeUrl is passed on as raw text; no URL format check happens here, so a malformed or
         * empty value reaches whatever opens it.
         */
        @SerializedName("storeUrl")
        @Expose
        public String storeUrl;
        @SerializedName("smbcId")
        @Expose
        public String smbcId;
        @SerializedName("fpayTop")
        @Expose
        public String fpayTop;
        @SerializedName("prepaid")
        @Expose
        public String prepaid;
        @SerializedName("fpayGooglePay")
        @Expose
        public String fpayGooglePay;
        @SerializedName("debitGooglePay")
        @Expose
        public String debitGooglePay;
        @SerializedName("creditGooglePay")
        @Expose
        public String creditGooglePay;
        @SerializedName("shortcut")
        @Expose
        public String shortcut;
        @SerializedName("fpayCardInfoInquiry")
        @Expose
        public String fpayCardInfoInquiry;
        /**
         * The three emergency message values are independent keys. Nothing here ties the mode to
         * the key or message, so any combination can reach the caller, including a mode with a
         * null message.
         */
        @SerializedName("emergencyMessageMode")
        @Expose
        public String emergencyMessageMode;
        @SerializedName("emergencyMessageKey")
        @Expose
        public String emergencyMessageKey;
        @SerializedName("emergencyMessage")
        @Expose
        public String emergencyMessage;
        /**
         * googlePayTelAuth, autoLockSmsAuth, googlePaySmsAuth and autoLockTelAuth are separate
         * keys that Data never reconciles, so callers decide what happens when more than one is
         * set.
         */
        @SerializedName("googlePayTelAuth")
        @Expose
        public String googlePayTelAuth;
        /**
         * versionUpMode and versionUpMessage are read like the other strings. versionUpInfoCedyna
         * below is built by Gson from the fields VersionUpInfoCedyna declares, and it stays null
         * when its key is missing.
         */
        @SerializedName("versionUpMode")
        @Expose
        public String versionUpMode;
        @SerializedName("versionUpMessage")
        @Expose
        public String versionUpMessage;
        @SerializedName("versionUpInfoCedyna")
        @Expose
        public VersionUpInfoCedyna versionUpInfoCedyna;
        /**
         * If the server sends either usage limit as a number, for example 50000, it arrives as
         * "50000" and needs Long.parseLong or similar before any arithmetic; 50000.5 would make an
         * integer parse throw.
         */
        @SerializedName("usageLimit")
        @Expose
        public String usageLimit;
        @SerializedName("fpayUsageLimit")
        @Expose
        public String fpayUsageLimit;
        @SerializedName("cardInfoInquiry")
        @Expose
        public String cardInfoInquiry;
        /**
         * Each card list from incentiveCard to fpayCard is a separate key with no shared default:
         * one list being present says nothing about the others, which may still be null.
         */
        @SerializedName("incentiveCard")
        @Expose
        public List<String> incentiveCard;
        @SerializedName("familyPointCard")
        @Expose
        public List<String> familyPointCard;
        @SerializedName("myshopCard")
        @Expose
        public List<String> myshopCard;
        @SerializedName("preferredCard")
        @Expose
        public List<String> preferredCard;
        @SerializedName("olivePreferredCard")
        @Expose
        public List<String> olivePreferredCard;
        @SerializedName("fpayCard")
        @Expose
        public List<String> fpayCard;
        @SerializedName("oliveRankUpDown")
        @Expose
        public String oliveRankUpDown;
        @SerializedName("autoLockSmsAuth")
        @Expose
        public String autoLockSmsAuth;
        @SerializedName("googlePaySmsAuth")
        @Expose
        public String googlePaySmsAuth;
        @SerializedName("storeReviewMessage")
        @Expose
        public String storeReviewMessage;
        @SerializedName("autoLockTelAuth")
        @Expose
        public String autoLockTelAuth;
        /**
         * This key is bound to the ConfigBannerInfoList model, so its JSON shape must match what
         * that class declares. A mismatch makes Gson throw while parsing, failing the whole
         * response rather than only this field.
         */
        @SerializedName("bannerInfoList")
        @Expose
        public ConfigBannerInfoList bannerInfoList;
        @SerializedName("totalLogin")
        @Expose
        public String totalLogin;
        @SerializedName("stamp")
        @Expose
        public String stamp;
        /**
         * "notdispStampCard" is read exactly as spelled. The Java name mirrors it, so renaming the
         * field or getter is harmless, but editing the annotation string changes which key is
         * read.
         */
        @SerializedName("notdispStampCard")
        @Expose
        public List<String> notdispStampCard;
        @SerializedName("storePopupLabel")
        @Expose
        public String storePopupLabel;
        @SerializedName("sbiVpointInduction")
        @Expose
        public String sbiVpointInduction;
        @SerializedName("cedynaLogin")
        @Expose
        public String cedynaLogin;
        @SerializedName("cedynaIdTransfer")
        @Expose
        public String cedynaIdTransfer;
        @SerializedName("sbiSecurities")
        @Expose
        public String sbiSecurities;
        @SerializedName("groupIncentive")
        @Expose
        public String groupIncentive;
        @SerializedName("sbiMiniApp")
        @Expose
        public String sbiMiniApp;
        /**
         * displayInterval is text: a JSON 7 becomes "7", which Integer.parseInt accepts, but 7.0
         * becomes "7.0" and makes parseInt throw NumberFormatException, so a caller treating it as
         * a count has to handle that.
         */
        @SerializedName("displayInterval")
        @Expose
        public String displayInterval;
        @SerializedName("storeReviewMode")
        @Expose
        public String storeReviewMode;
        @SerializedName("mobit")
        @Expose
        public String mobit;
        @SerializedName("pfm")
        @Expose
        public String pfm;
        @SerializedName("numberlessActivate")
        @Expose
        public String numberlessActivate;
        /**
         * numberlessCard follows the list rule above, while numberlessActivate is a plain string.
         * The two are unrelated keys and can be present or absent independently.
         */
        @SerializedName("numberlessCard")
        @Expose
        public List<String> numberlessCard;

        /**
         * Each getter from here on returns its field directly, so a missing key yields null rather
         * than an empty string or list.
         */
        public final String getInsurance() {
            return insurance;
        }

        public final String getCredit() {
            return credit;
        }

        public final String getMyshop() {
            return myshop;
        }

        public final String getPreferred() {
            return preferred;
        }

        public final String getSmbcDirect() {
            return smbcDirect;
        }

        public final String getPoint() {
            return point;
        }

        public final List<String> getFreeInsuranceCard() {
            return freeInsuranceCard;
        }

        public final List<String> getNonDisplayInsuranceCard() {
            return nonDisplayInsuranceCard;
        }

        public final String getColumn() {
            return column;
        }

        public final String getStoreUrl() {
            return storeUrl;
        }

        public final String getSmbcId() {
            return smbcId;
        }

        public final String getFpayTop() {
            return fpayTop;
        }

        public final String getPrepaid() {
            return prepaid;
        }

        public final String getFpayGooglePay() {
            return fpayGooglePay;
        }

        public final String getDebitGooglePay() {
            return debitGooglePay;
        }

        public final String getCreditGooglePay() {
            return creditGooglePay;
        }

        public final String getShortcut() {
            return shortcut;
        }

        public final String getFpayCardInfoInquiry() {
            return fpayCardInfoInquiry;
        }

        public final String getEmergencyMessageMode() {
            return emergencyMessageMode;
        }

        public final String getEmergencyMessageKey() {
            return emergencyMessageKey;
        }

        public final String getEmergencyMessage() {
            return emergencyMessage;
        }

        public final String getGooglePayTelAuth() {
            return googlePayTelAuth;
        }

        public final String getVersionUpMode() {
            return versionUpMode;
        }

        public final String getVersionUpMessage() {
            return versionUpMessage;
        }

        public final VersionUpInfoCedyna getVersionUpInfoCedyna() {
            return versionUpInfoCedyna;
        }

        public final String getUsageLimit() {
            return usageLimit;
        }

        public final String getFpayUsageLimit() {
            return fpayUsageLimit;
        }

        public final String getCardInfoInquiry() {
            return cardInfoInquiry;
        }

        public final List<String> getIncentiveCard() {
            return incentiveCard;
        }

        public final List<String> getFamilyPointCard() {
            return familyPointCard;
        }

        public final List<String> getMyshopCard() {
            return myshopCard;
        }

        public final List<String> getPreferredCard() {
            return preferredCard;
        }

        public final List<String> getOlivePreferredCard() {
            return olivePreferredCard;
        }

        public final List<String> getFpayCard() {
            return fpayCard;
        }

        public final String getOliveRankUpDown() {
            return oliveRankUpDown;
        }

        public final String getAutoLockSmsAuth() {
            return autoLockSmsAuth;
        }

        public final String getGooglePaySmsAuth() {
            return googlePaySmsAuth;
        }

        public final String getAutoLockTelAuth() {
            return autoLockTelAuth;
        }

        public final ConfigBannerInfoList getBannerInfoList() {
            return this.bannerInfoList;
        }

        public final String getTotalLogin() {
            return this.totalLogin;
        }

        public final String getStamp() {
            return this.stamp;
        }

        public final List<String> getNotdispStampCard() {
            return this.notdispStampCard;
        }

        public final String getStorePopupLabel() {
            return storePopupLabel;
        }

        public final String getSbiVpointInduction() {
            return sbiVpointInduction;
        }

        public final String getCedynaLogin() {
            return cedynaLogin;
        }

        public final String getCedynaIdTransfer() {
            return cedynaIdTransfer;
        }

        public final String getSbiSecurities() {
            return sbiSecurities;
        }

        public final String getStoreReviewMode() {
            return storeReviewMode;
        }

        public final String getGroupIncentive() {
            return groupIncentive;
        }

        public final String getSbiMiniApp() {
            return sbiMiniApp;
        }

        public final String getDisplayInterval() {
            return displayInterval;
        }

        public final String getMobit() {
            return mobit;
        }

        public final String getPfm() {
            return pfm;
        }

        public final List<String> getNumberlessCard() {
            return numberlessCard;
        }

        public final String getNumberlessActivate() {
            return numberlessActivate;
        }
    }
}
