/*
 * Describes one recommended app. Gson fills it from the JSON keys androidAppUrl, appName and
 * androidStoreUrl, and Realm can store it. The getters and setters route through the
 * realmGet$/realmSet$ accessors, which read the fields on a plain instance and which the Realm
 * proxy overrides on a managed one.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_shared_library_service_model_RecommendedAppRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * お勧めアプリ情報オブジェクト
 */
public class RecommendedApp extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_RecommendedAppRealmProxyInterface {
    @SerializedName("androidAppUrl")
    @Expose
    public String androidAppUrl;

    @SerializedName("appName")
    @Expose
    public String appName;

    @SerializedName("androidStoreUrl")
    @Expose
    public String androidStoreUrl;

    /**
     * Only a Realm proxy subclass passes this test, and it binds itself to its Realm here.
     * Instances built with new or by Gson keep plain field storage.
     */
    public RecommendedApp() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Going through realmGet$ and realmSet$ rather than the field lets a managed proxy serve and
     * store the values. On a managed object, each setter needs an open write transaction.
     */
    public final String getAndroidAppUrl() {
        return realmGet$androidAppUrl();
    }

    public final void setAndroidAppUrl(String androidAppUrl) {
        realmSet$androidAppUrl(androidAppUrl);
    }

    public final String getAndroidStoreUrl() {
        return realmGet$androidStoreUrl();
    }

    public final void setAndroidStoreUrl(String androidStoreUrl) {
        realmSet$androidStoreUrl(androidStoreUrl);
    }

    public final String getAppName() {
        return realmGet$appName();
    }

    public final void setAppName(String appName) {
        realmSet$appName(appName);
    }

    /**
     * These accessors touch only the plain fields; a managed proxy replaces them with database
     * reads and writes.
     */
    @Override
    public String realmGet$androidAppUrl() {
        return androidAppUrl;
    }

    @Override
    public String realmGet$androidStoreUrl() {
        return androidStoreUrl;
    }

    @Override
    public String realmGet$appName() {
        return appName;
    }

    @Override
    public void realmSet$androidAppUrl(String androidAppUrl) {
        this.androidAppUrl = androidAppUrl;
    }

    @Override
    public void realmSet$androidStoreUrl(String androidStoreUrl) {
        this.androidStoreUrl = androidStoreUrl;
    }

    @Override
    public void realmSet$appName(String appName) {
        this.appName = appName;
    }
}
