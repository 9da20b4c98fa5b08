/*
 * Realm-stored, Serializable model for one Adobe Target entry. Gson maps the four @Expose fields
 * to JSON keys of the same name. The two nested enums pair each constant with its string code. The
 * other two fields have no @Expose, so they are set only through their setters when Gson is built
 * to require that annotation.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Adobe Target情報
 */

public class AdobeTarget extends RealmObject implements Serializable {

    @Expose
    @SerializedName("hiddenPeriod")
    private String hiddenPeriod;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("linkDisplayFlag")
    private String linkDisplayFlag;
    @Expose
    @SerializedName("linkUrl")
    private String linkUrl;
    /**
     * With a Gson built by excludeFieldsWithoutExposeAnnotation, this field and targetType are
     * skipped in both parsing and output.
     */
    private String targetParameter;
    private String targetType;


    public String getLinkDisplayFlag() {
        return linkDisplayFlag;
    }

    public void setLinkDisplayFlag(String linkDisplayFlag) {
        this.linkDisplayFlag = linkDisplayFlag;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getHiddenPeriod() {
        return hiddenPeriod;
    }

    public void setHiddenPeriod(String hiddenPeriod) {
        this.hiddenPeriod = hiddenPeriod;
    }

    public String getTargetType() {
        return targetType;
    }

    /**
     * Takes a plain String; pass a TargetType's toString, for example TargetType.CREDIT gives
     * "credit_card_detail".
     */
    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTargetParameter() {
        return targetParameter;
    }

    public void setTargetParameter(String targetParameter) {
        this.targetParameter = targetParameter;
    }

    /**
     * toString returns the code rather than the constant name, so string concatenation yields
     * "campaign", not "CAMPAIGN".
     */
    public enum TargetType {
        HOME("home"),
        CREDIT("credit_card_detail"),
        SBI("sbi_account_detail"),
        CAMPAIGN("campaign");

        private final String value;

        TargetType(String value) {
            this.value = value;
        }

        @Override public String toString() {
            return this.value;
        }
    }

    /**
     * The code comes from getValue while toString keeps the default name, so
     * BROWSER_SSO.getValue() is "2" but its toString is "BROWSER_SSO".
     */
    public enum DisplayType {
        WEB_VIEW("0"),
        BROWSER("1"),
        BROWSER_SSO("2");

        private final String value;

        DisplayType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
