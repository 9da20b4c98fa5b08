/*
 * Holds one notice entry. Gson reads view, two message strings, an image URL and a link URL from
 * JSON. globalId has no JSON key mapping and is filled through setGlobalId. The class is stored in
 * Realm and also implements Serializable. Getters and setters route through realmGet$/realmSet$,
 * which use the fields on a plain instance and the stored row on a managed proxy.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_shared_library_service_model_TickerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * お知らせ情報オブジェクト
 */
public class Ticker extends RealmObject implements Serializable,
        com_tortazo_vpass_shared_library_service_model_TickerRealmProxyInterface {
    public String globalId;

    /**
     * Gson matches each field to its key by name, so declaring message2 before message1 has no
     * effect on parsing.
     */
    @SerializedName("view")
    @Expose
    public String view;
    @SerializedName("message2")
    @Expose
    public String message2;
    @SerializedName("message1")
    @Expose
    public String message1;
    @SerializedName("imageUrl")
    @Expose
    public String imageUrl;
    @SerializedName("url")
    @Expose
    public String url;

    /**
     * Only a Realm proxy subclass passes this test and injects its Realm context; objects made
     * with new or by Gson skip it.
     */
    public Ticker() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Forwarding to realmGet$/realmSet$ instead of the field lets a managed proxy read and write
     * the stored row. Writes on a managed object need an open write transaction.
     */
    public final String getGlobalId() {
        return realmGet$globalId();
    }

    public final void setGlobalId(String globalId) {
        realmSet$globalId(globalId);
    }

    public final String getImageUrl() {
        return realmGet$imageUrl();
    }

    public final void setImageUrl(String imageUrl) {
        realmSet$imageUrl(imageUrl);
    }

    public final String getMessage1() {
        return realmGet$message1();
    }

    public final void setMessage1(String message1) {
        realmSet$message1(message1);
    }

    public final String getMessage2() {
        return realmGet$message2();
    }

    public final void setMessage2(String message2) {
        realmSet$message2(message2);
    }

    public final String getUrl() {
        return realmGet$url();
    }

    public final void setUrl(String url) {
        realmSet$url(url);
    }

    public final String getView() {
        return realmGet$view();
    }

    public final void setView(String view) {
        realmSet$view(view);
    }

    /**
     * Plain field access, overridden by the Realm proxy for managed instances.
     */
    @Override
    public String realmGet$globalId() {
        return globalId;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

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
    public void realmSet$globalId(String globalId) {
        this.globalId = globalId;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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
}
