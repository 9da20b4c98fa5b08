/*
 * Represents one financial institution entry as a Realm object that Gson can also build from JSON.
 * The primary key is the string entityKey, not the numeric id. Accessors delegate to realmGet$ and
 * realmSet$ methods, so a Realm proxy can serve stored values. updatedAt is the only field with no
 * JSON mapping; setUpdateAt or setUpdatedAt fills it locally.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_tortazo_vpass_shared_library_service_model_MTInstitutionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MTInstitution extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_MTInstitutionRealmProxyInterface {

    /**
     * Only a Realm proxy subclass passes the instanceof test and attaches its object context here;
     * objects from new or Gson skip it.
     */
    public MTInstitution() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getCategoryType() {
        return realmGet$categoryType();
    }

    public final int getCertificateRequired() {
        return realmGet$certificateRequired();
    }

    public final String getDisplayName() {
        return realmGet$displayName();
    }

    public final String getDisplayNameReading() {
        return realmGet$displayNameReading();
    }

    public final String getEntityKey() {
        return realmGet$entityKey();
    }

    public final String getGuidanceUrl() {
        return realmGet$guidanceUrl();
    }

    public final long getId() {
        return realmGet$id();
    }

    public final String getLoginUrl() {
        return realmGet$loginUrl();
    }

    public final String getStatus() {
        return realmGet$status();
    }

    public final String getStatusReason() {
        return realmGet$statusReason();
    }

    public final String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    /**
     * Reads the field on an unmanaged instance; a Realm proxy overrides this to read the stored
     * row.
     */
    @Override
    public String realmGet$categoryType() {
        return categoryType;
    }

    @Override
    public int realmGet$certificateRequired() {
        return certificateRequired;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public String realmGet$displayNameReading() {
        return displayNameReading;
    }

    @Override
    public String realmGet$entityKey() {
        return entityKey;
    }

    @Override
    public String realmGet$guidanceUrl() {
        return guidanceUrl;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$loginUrl() {
        return loginUrl;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$statusReason() {
        return statusReason;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    /**
     * Assigns the field; on a proxy the override writes the stored row inside a Realm write
     * transaction.
     */
    @Override
    public void realmSet$categoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    @Override
    public void realmSet$certificateRequired(int certificateRequired) {
        this.certificateRequired = certificateRequired;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public void realmSet$displayNameReading(String displayNameReading) {
        this.displayNameReading = displayNameReading;
    }

    @Override
    public void realmSet$entityKey(String entityKey) {
        this.entityKey = entityKey;
    }

    @Override
    public void realmSet$guidanceUrl(String guidanceUrl) {
        this.guidanceUrl = guidanceUrl;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$loginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$statusReason(String statusReason) {
        this.statusReason = statusReason;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setCategoryType(String categoryType) {
        realmSet$categoryType(categoryType);
    }

    public final void setCertificateRequired(int certificateRequired) {
        realmSet$certificateRequired(certificateRequired);
    }

    public final void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public final void setDisplayNameReading(String displayNameReading) {
        realmSet$displayNameReading(displayNameReading);
    }

    public final void setEntityKey(String entityKey) {
        realmSet$entityKey(entityKey);
    }

    public final void setGuidanceUrl(String guidanceUrl) {
        realmSet$guidanceUrl(guidanceUrl);
    }

    /**
     * The int argument widens to long without loss. Because id is not the primary key here, Realm
     * does not block changing it on a stored object.
     */
    public final void setId(int id) {
        realmSet$id(id);
    }

    public final void setId(long id) {
        realmSet$id(id);
    }

    public final void setLoginUrl(String loginUrl) {
        realmSet$loginUrl(loginUrl);
    }

    public final void setStatus(String status) {
        realmSet$status(status);
    }

    public final void setStatusReason(String statusReason) {
        realmSet$statusReason(statusReason);
    }

    /**
     * Stamps updatedAt with today's date from the device clock in the default time zone, formatted
     * as yyyy-MM-dd. That gives a ten-character string of year, month and day joined by hyphens.
     * It overwrites whatever setUpdatedAt stored earlier.
     */
    public final void setUpdateAt() {
        String dateFormat = "yyyy-MM-dd";
        // Fixing the locale keeps digits and calendar independent of the device locale. ja_JP uses
        // the Gregorian calendar, so yyyy is the Western year.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.JAPAN);
        Calendar calendar = Calendar.getInstance();
        realmSet$updatedAt(simpleDateFormat.format(calendar.getTime()));
    }

    public final void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    /**
     * The JSON key is institution_type, not category_type, even though the field and accessors are
     * named categoryType.
     */
    @SerializedName(
            value = "institution_type"
    )
    @Expose
    public String categoryType;

    @SerializedName(
            value = "certificate_required"
    )
    @Expose
    public int certificateRequired;

    @SerializedName(
            value = "display_name"
    )
    @Expose
    public String displayName;

    @SerializedName(
            value = "display_name_reading"
    )
    @Expose
    public String displayNameReading;

    /**
     * As a String primary key, entityKey must be set and unique before the object is stored; Realm
     * refuses to change it afterwards.
     */
    @SerializedName(
            value = "entity_key"
    )
    @PrimaryKey
    @Expose
    public String entityKey;

    @SerializedName(
            value = "guidance_url"
    )
    @Expose
    public String guidanceUrl;

    @SerializedName(
            value = "id"
    )
    @Expose
    public long id;

    @SerializedName(
            value = "login_url"
    )
    @Expose
    public String loginUrl;

    @SerializedName(
            value = "status"
    )
    @Expose
    public String status;

    @SerializedName(
            value = "status_reason"
    )
    @Expose
    public String statusReason;

    public String updatedAt;
}
