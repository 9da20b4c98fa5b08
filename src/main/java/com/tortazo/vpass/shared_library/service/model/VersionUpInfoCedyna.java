/*
 * Carries version-up settings read from JSON by Gson and kept in Realm: a target app version and
 * message for a forced update, the same pair for an optional update, and a label and URL for the
 * store prompt. Every value is a String, and nothing here compares versions or checks the URL, so
 * that logic and its format rules belong to callers. Final getters and setters call
 * realmGet$/realmSet$ methods that read and write the public fields, and a Realm proxy subclass
 * can override those methods.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * CEDYNA向けのバージョンアップ情報
 */
public class VersionUpInfoCedyna extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxyInterface {
    /**
     * JSON keys equal the field names, suffix included, so the payload must use these exact keys
     * or the fields stay null.
     */
    @SerializedName(value="forceVersionUpTargetAppVersionCedyna")
    @Expose
    public String forceVersionUpTargetAppVersionCedyna;

    @SerializedName(value="forceVersionUpMessageCedyna")
    @Expose
    public String forceVersionUpMessageCedyna;

    /**
     * The optional pair mirrors the forced pair, but the class does not tie them together, so
     * either may be set while the other is null.
     */
    @SerializedName(value="optionalVersionUpTargetAppVersionCedyna")
    @Expose
    public String optionalVersionUpTargetAppVersionCedyna;

    @SerializedName(value="optionalVersionUpMessageCedyna")
    @Expose
    public String optionalVersionUpMessageCedyna;

    @SerializedName(value="storePopupLabelCedyna")
    @Expose
    public String storePopupLabelCedyna;

    /**
     * Held as plain text; nothing parses or validates it on set.
     */
    @SerializedName(value="storeUrlCedyna")
    @Expose
    public String storeUrlCedyna;

    /**
     * Only a RealmObjectProxy instance injects its object context; an object made with new, or by
     * Gson through this no-argument constructor, skips it and holds values in its fields.
     */
    public VersionUpInfoCedyna() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter reads through realmGet$ rather than the field, so a managed proxy's value is
     * returned when one overrides it.
     */
    public final String getForceVersionUpMessageCedyna() {
        return realmGet$forceVersionUpMessageCedyna();
    }

    public final void setForceVersionUpMessageCedyna(String forceVersionUpMessageCedyna) {
        realmSet$forceVersionUpMessageCedyna(forceVersionUpMessageCedyna);
    }

    public final String getForceVersionUpTargetAppVersionCedyna() {
        return realmGet$forceVersionUpTargetAppVersionCedyna();
    }

    public final void setForceVersionUpTargetAppVersionCedyna(String forceVersionUpTargetAppVersionCedyna) {
        realmSet$forceVersionUpTargetAppVersionCedyna(forceVersionUpTargetAppVersionCedyna);
    }

    public final String getOptionalVersionUpMessageCedyna() {
        return realmGet$optionalVersionUpMessageCedyna();
    }

    public final void setOptionalVersionUpMessageCedyna(String optionalVersionUpMessageCedyna) {
        realmSet$optionalVersionUpMessageCedyna(optionalVersionUpMessageCedyna);
    }

    public final String getOptionalVersionUpTargetAppVersionCedyna() {
        return realmGet$optionalVersionUpTargetAppVersionCedyna();
    }

    public final void setOptionalVersionUpTargetAppVersionCedyna(String optionalVersionUpTargetAppVersionCedyna) {
        realmSet$optionalVersionUpTargetAppVersionCedyna(optionalVersionUpTargetAppVersionCedyna);
    }

    public final String getStorePopupLabelCedyna() {
        return realmGet$storePopupLabelCedyna();
    }

    public final void setStorePopupLabelCedyna(String storePopupLabelCedyna) {
        realmSet$storePopupLabelCedyna(storePopupLabelCedyna);
    }

    public final String getStoreUrlCedyna() {
        return realmGet$storeUrlCedyna();
    }

    public final void setStoreUrlCedyna(String storeUrlCedyna) {
        realmSet$storeUrlCedyna(storeUrlCedyna);
    }

    /**
     * These overridable accessors are the only place the getter and setter pairs touch the fields;
     * a proxy that overrides them routes reads and writes elsewhere.
     */
    @Override
    public String realmGet$forceVersionUpMessageCedyna() {
        return forceVersionUpMessageCedyna;
    }

    @Override
    public String realmGet$forceVersionUpTargetAppVersionCedyna() {
        return forceVersionUpTargetAppVersionCedyna;
    }

    @Override
    public String realmGet$optionalVersionUpMessageCedyna() {
        return optionalVersionUpMessageCedyna;
    }

    @Override
    public String realmGet$optionalVersionUpTargetAppVersionCedyna() {
        return optionalVersionUpTargetAppVersionCedyna;
    }

    @Override
    public String realmGet$storePopupLabelCedyna() {
        return storePopupLabelCedyna;
    }

    @Override
    public String realmGet$storeUrlCedyna() {
        return storeUrlCedyna;
    }

    @Override
    public void realmSet$forceVersionUpMessageCedyna(String forceVersionUpMessageCedyna) {
        this.forceVersionUpMessageCedyna = forceVersionUpMessageCedyna;
    }

    @Override
    public void realmSet$forceVersionUpTargetAppVersionCedyna(String forceVersionUpTargetAppVersionCedyna) {
        this.forceVersionUpTargetAppVersionCedyna = forceVersionUpTargetAppVersionCedyna;
    }

    @Override
    public void realmSet$optionalVersionUpMessageCedyna(String optionalVersionUpMessageCedyna) {
        this.optionalVersionUpMessageCedyna = optionalVersionUpMessageCedyna;
    }

    @Override
    public void realmSet$optionalVersionUpTargetAppVersionCedyna(String optionalVersionUpTargetAppVersionCedyna) {
        this.optionalVersionUpTargetAppVersionCedyna = optionalVersionUpTargetAppVersionCedyna;
    }

    @Override
    public void realmSet$storePopupLabelCedyna(String storePopupLabelCedyna) {
        this.storePopupLabelCedyna = storePopupLabelCedyna;
    }

    @Override
    public void realmSet$storeUrlCedyna(String storeUrlCedyna) {
        this.storeUrlCedyna = storeUrlCedyna;
    }
}
