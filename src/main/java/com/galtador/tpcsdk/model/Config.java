/*
 * Stores the settings the SDK is configured with: the host Activity, environment and endpoint
 * values, merchant and app identifiers, and the chosen pay type. It only stores values; nothing
 * here checks that any are set, so a getter returns null for any field never assigned.
 */
package com.galtador.tpcsdk.model;

import android.app.Activity;

public class Config {

    /**
     * Keeps a strong reference to the Activity for as long as this Config is reachable.
     */
    public Activity activity;

    public String environment;

    public String baseUrl;

    public String merchantId;

    /**
     * Null until setPayType is called or the field is assigned.
     */
    public OEMPayType payType;

    // used by SamsungPayProvisioner (Samsung Pay partner/service id and app id); like baseUrl, set
    // through the public fields
    public String partnerId;

    public String appId;

    public String getPartnerId() {
        return partnerId;
    }

    public String getAppId() {
        return appId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setPayType(OEMPayType payType) {
        this.payType = payType;
    }

    public OEMPayType getPayType() {
        return payType;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Stores the reference as given; passing null clears it.
     */
    public void setActivity(Activity activityReference) {
        this.activity = activityReference;
    }

    public String getBaseUrl() {
        return this.baseUrl;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }
}
