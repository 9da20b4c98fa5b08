/*
 * Holds a ticker's view value, two messages and url as read by Gson and stored in Realm. It also
 * defines UrlType, a set of destination kinds each tied to a string code. Unlike Ticker, it has no
 * image URL and no globalId.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_shared_library_service_model_TickerBottomRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 最下部TICKER情報オブジェクト
 */
public class TickerBottom extends RealmObject implements Serializable,
        com_tortazo_vpass_shared_library_service_model_TickerBottomRealmProxyInterface {
    @SerializedName("view")
    @Expose
    public String view;
    @SerializedName("message2")
    @Expose
    public String message2;
    @SerializedName("message1")
    @Expose
    public String message1;
    @SerializedName("url")
    @Expose
    public String url;

    /**
     * True only for a Realm proxy subclass, which binds itself to its Realm here; plain instances
     * keep field storage.
     */
    public TickerBottom() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * 遷移先
     */
    public enum UrlType {
        /**
         * The codes are the strings "0", "1" and "2", not ints, so matching a raw value means
         * comparing it with getValue() using equals. No method maps a code back to a constant, and
         * an unknown code matches none of them.
         */
        None("0"),
        Webview("1"),
        Browser("2");

        /**
         * Public and final, so callers can read it directly; getValue returns the same string.
         */
        public final String value;

        UrlType(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * These call this.realmGet$/realmSet$ so that a managed proxy's overrides supply and store the
     * values. On a managed object, a setter needs an open write transaction.
     */
    public final String getMessage1() {
        return this.realmGet$message1();
    }

    public final void setMessage1(String message1) {
        this.realmSet$message1(message1);
    }

    public final String getMessage2() {
        return this.realmGet$message2();
    }

    public final void setMessage2(String message2) {
        this.realmSet$message2(message2);
    }

    public final String getUrl() {
        return this.realmGet$url();
    }

    public final void setUrl(String url) {
        this.realmSet$url(url);
    }

    public final String getView() {
        return this.realmGet$view();
    }

    public final void setView(String view) {
        this.realmSet$view(view);
    }

    /**
     * Plain field access for unmanaged objects; the Realm proxy overrides each of these.
     */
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
}
