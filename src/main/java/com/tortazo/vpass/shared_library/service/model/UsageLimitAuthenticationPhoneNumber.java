/*
 * Holds one phone-number authentication entry for a usage limit, read from JSON by Gson and stored
 * by Realm. Each public getter and setter is final and delegates to a realmGet$ or realmSet$
 * method, which here reads or writes the plain field. Those methods are not final, so a Realm
 * proxy subclass can replace them; code that must see managed data should use the getters rather
 * than the public fields.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 利用制限の認証用電話番号
 */
public class UsageLimitAuthenticationPhoneNumber extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxyInterface {
    /**
     * Each field is marked for Gson under a key equal to its name, so renaming the Java field does
     * not change the JSON key it is read from.
     */
    @SerializedName(value="addVerificateDivision")
    @Expose
    public String addVerificateDivision;

    @SerializedName(value="callNumber")
    @Expose
    public String callNumber;

    @SerializedName(value="callMessage")
    @Expose
    public String callMessage;

    /**
     * The flag is kept as a String, so callers compare text rather than a boolean, and a key
     * absent from the JSON leaves it null.
     */
    @SerializedName(value="verificationFlag")
    @Expose
    public String verificationFlag;

    /**
     * Only an instance that is itself a RealmObjectProxy gets its object context injected; one
     * built with new skips the call and stays unmanaged, backed by these fields.
     */
    public UsageLimitAuthenticationPhoneNumber() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$ instead of the field, so an overriding proxy supplies the value.
     */
    public final String getAddVerificateDivision() {
        return realmGet$addVerificateDivision();
    }

    public final void setAddVerificateDivision(String addVerificateDivision) {
        realmSet$addVerificateDivision(addVerificateDivision);
    }

    public final String getCallNumber() {
        return realmGet$callNumber();
    }

    public final void setCallNumber(String callNumber) {
        realmSet$callNumber(callNumber);
    }

    public final String getCallMessage() {
        return realmGet$callMessage();
    }

    public final void setCallMessage(String callMessage) {
        realmSet$callMessage(callMessage);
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
    public String realmGet$callMessage() {
        return callMessage;
    }

    @Override
    public String realmGet$callNumber() {
        return callNumber;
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
    public void realmSet$callMessage(String callMessage) {
        this.callMessage = callMessage;
    }

    @Override
    public void realmSet$callNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    @Override
    public void realmSet$verificationFlag(String verificationFlag) {
        this.verificationFlag = verificationFlag;
    }

}
