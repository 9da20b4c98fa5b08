/*
 * Holds a ticker's two message strings, a url and a view string, filled by Gson from JSON keys of
 * the same names and persisted through Realm. The public getters read through the realmGet$
 * accessors, so a Realm proxy subclass overriding them supplies stored values. The realmSet$
 * methods are the only writers.
 */
package com.tortazo.vpass.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_service_model_TickerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Model class of ticker.
 */
public class Ticker extends RealmObject implements com_tortazo_vpass_service_model_TickerRealmProxyInterface {

    @Expose
    @SerializedName("message1")
    public String message1; // message1
    @Expose
    @SerializedName("message2")
    public String message2; // message2
    @Expose
    @SerializedName("url")
    public String url;  // url
    @Expose
    @SerializedName("view")
    public String view; // view

    /**
     * Injects the object context when this instance is a managed Realm proxy, before any accessor
     * runs.
     */
    public Ticker() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // region Published APIs

    public String getMessage1() {
        // Reads through the accessor so a proxy override is used instead of the raw field.
        return realmGet$message1();
    }

    public String getMessage2() {
        return realmGet$message2();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public String getView() {
        return realmGet$view();
    }

    // endregion

    // region Realm accessors

    @Override
    public String realmGet$message1() {
        return message1;
    }

    @Override
    public String realmGet$message2() {
        return message2;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public String realmGet$view() {
        return view;
    }

    @Override
    public void realmSet$message1(String message1) {
        this.message1 = message1;
    }

    @Override
    public void realmSet$message2(String message2) {
        this.message2 = message2;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$view(String view) {
        this.view = view;
    }

    // endregion

}
