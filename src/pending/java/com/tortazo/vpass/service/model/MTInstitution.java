/*
 * Realm-persisted institution entry decoded by Gson, keyed by its entityKey string rather than by
 * the numeric id. All fields are private and reached through getters and setters, while Gson reads
 * and writes them by reflection under the @SerializedName keys. updatedAt has no JSON mapping and
 * is stamped locally by setUpdateAt with the current day.
 */
package com.tortazo.vpass.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MTInstitution extends RealmObject {

    /**
     * The entity_key string is the Realm primary key, so two institutions sharing an entity_key
     * collapse to one stored row on an update-style save, even if their numeric ids differ.
     */
    @Expose
    @SerializedName("entity_key")
    @PrimaryKey
    private String entityKey;

    /**
     * Plain numeric id, not the key; primary-key lookups go through entityKey.
     */
    @Expose
    @SerializedName("id")
    private long id;

    /**
     * The JSON key institution_type is stored under the field name categoryType, so Realm queries
     * must name categoryType while the JSON uses institution_type.
     */
    @Expose
    @SerializedName("institution_type")
    private String categoryType;

    @Expose
    @SerializedName("display_name")
    private String displayName;

    @Expose
    @SerializedName("display_name_reading")
    private String displayNameReading;

    @Expose
    @SerializedName("login_url")
    private String loginUrl;

    @Expose
    @SerializedName("guidance_url")
    private String guidanceUrl;

    /**
     * Kept as the int exactly as sent; no meaning is attached to its values here.
     */
    @Expose
    @SerializedName("certificate_required")
    private int certificateRequired;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("status_reason")
    private String statusReason;

    private String updatedAt;

    public String getCategoryType() {
        return categoryType;
    }

    public int getCertificateRequired() {
        return certificateRequired;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayNameReading() {
        return displayNameReading;
    }

    public String getEntityKey() {
        return entityKey;
    }

    public String getGuidanceUrl() {
        return guidanceUrl;
    }

    public long getId() {
        return id;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusReason() {
        return statusReason;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setCertificateRequired(int certificateRequired) {
        this.certificateRequired = certificateRequired;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayNameReading(String displayNameReading) {
        this.displayNameReading = displayNameReading;
    }

    public void setEntityKey(String entityKey) {
        this.entityKey = entityKey;
    }

    public void setGuidanceUrl(String guidanceUrl) {
        this.guidanceUrl = guidanceUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusReason(String statusReason) {
        this.statusReason = statusReason;
    }

    /**
     * Takes no argument, because the value always comes from the device clock, formatted
     * yyyy-MM-dd in the default time zone, so the time of day is dropped.
     */
    public void setUpdateAt() {
        updatedAt = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN).format(Calendar.getInstance().getTime());
    }
}
