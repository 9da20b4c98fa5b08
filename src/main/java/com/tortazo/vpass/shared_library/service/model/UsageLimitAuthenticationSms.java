/*
 * Holds the SMS authentication settings of a usage limit: a division code and a verification flag,
 * both text, mapped to JSON by Gson and stored by Realm. Accessors use the same two layers as the
 * phone-number model, with final getters and setters calling overridable realmGet$/realmSet$
 * methods that touch the fields directly.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationSmsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 利用制限の認証用SMS
 */
public class UsageLimitAuthenticationSms extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationSmsRealmProxyInterface {
    @SerializedName(value="addVerificateDivision")
    @Expose
    public String addVerificateDivision;

    /**
     * Stored as a String like its sibling field, so its value is whatever text the JSON carried,
     * and null when the key is absent.
     */
    @SerializedName(value="verificationFlag")
    @Expose
    public String verificationFlag;

    /**
     * Context injection only runs for a Realm proxy instance; a plain new object keeps its data in
     * the fields.
     */
    public UsageLimitAuthenticationSms() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getAddVerificateDivision() {
        return realmGet$addVerificateDivision();
    }

    public final void setAddVerificateDivision(String addVerificateDivision) {
        realmSet$addVerificateDivision(addVerificateDivision);
    }

    public final String getVerificationFlag() {
        return realmGet$verificationFlag();
    }

    public final void setVerificationFlag(String verificationFlag) {
        realmSet$verificationFlag(verificationFlag);
    }

    @Override
    public String realmGet$addVerificateDivision() {
        return addVerificateDivision;
    }

    @Override
    public String realmGet$verificationFlag() {
        return verificationFlag;
    }

    @Override
    public void realmSet$addVerificateDivision(String addVerificateDivision) {
        this.addVerificateDivision = addVerificateDivision;
    }

    @Override
    public void realmSet$verificationFlag(String verificationFlag) {
        this.verificationFlag = verificationFlag;
    }

}
