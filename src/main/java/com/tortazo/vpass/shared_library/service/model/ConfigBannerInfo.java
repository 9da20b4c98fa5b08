/*
 * Describes one configurable banner that can be read from JSON by Gson and also stored in Realm.
 * Each field carries @Expose and @SerializedName, so a Gson instance that honours @Expose maps it
 * to the JSON key of the same name. The final accessors go through realmGet$ and realmSet$ so a
 * Realm proxy can redirect them to the stored row.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ConfigBannerInfo extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxyInterface {
    @Expose
    @SerializedName("bannerType")
    public String bannerType; // バナータイプ
    /**
     * The three image URIs are independent nullable fields; nothing here requires imageUri1 to be
     * set before imageUri2 or imageUri3.
     */
    @Expose
    @SerializedName("imageUri1")
    public String imageUri1; // 画像URL1
    @Expose
    @SerializedName("imageUri2")
    public String imageUri2; // 画像URL2
    @Expose
    @SerializedName("imageUri3")
    public String imageUri3; // 画像URL3
    @Expose
    @SerializedName("clickUrl")
    public String clickUrl; // クリック先URL
    @Expose
    @SerializedName("transitionMethod")
    public String transitionMethod; // 遷移先画面表示種別

    /**
     * Gson fills fields by reflection rather than through the setters. An object it creates is
     * therefore unmanaged, and its values live only in these fields until it is copied into Realm.
     */
    public ConfigBannerInfo() {
        // Managed proxies need their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getBannerType() {
        return realmGet$bannerType();
    }

    public final String getClickUrl() {
        return realmGet$clickUrl();
    }

    public final String getImageUri1() {
        return realmGet$imageUri1();
    }

    public final String getImageUri2() {
        return realmGet$imageUri2();
    }

    public final String getImageUri3() {
        return realmGet$imageUri3();
    }

    /**
     * Returns the transitionMethod string unchanged; mapping its value to a screen behaviour is
     * left to callers.
     */
    public final String getTransitionMethod() {
        return realmGet$transitionMethod();
    }

    @Override
    public String realmGet$bannerType() {
        return bannerType;
    }

    @Override
    public String realmGet$clickUrl() {
        return clickUrl;
    }

    @Override
    public String realmGet$imageUri1() {
        return imageUri1;
    }

    @Override
    public String realmGet$imageUri2() {
        return imageUri2;
    }

    @Override
    public String realmGet$imageUri3() {
        return imageUri3;
    }

    @Override
    public String realmGet$transitionMethod() {
        return transitionMethod;
    }

    @Override
    public void realmSet$bannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    @Override
    public void realmSet$clickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    @Override
    public void realmSet$imageUri1(String imageUri1) {
        this.imageUri1 = imageUri1;
    }

    @Override
    public void realmSet$imageUri2(String imageUri2) {
        this.imageUri2 = imageUri2;
    }

    @Override
    public void realmSet$imageUri3(String imageUri3) {
        this.imageUri3 = imageUri3;
    }

    @Override
    public void realmSet$transitionMethod(String transitionMethod) {
        this.transitionMethod = transitionMethod;
    }

    public final void setBannerType(String bannerType) {
        realmSet$bannerType(bannerType);
    }

    public final void setClickUrl(String clickUrl) {
        realmSet$clickUrl(clickUrl);
    }

    public final void setImageUri1(String imageUri1) {
        realmSet$imageUri1(imageUri1);
    }

    public final void setImageUri2(String imageUri2) {
        realmSet$imageUri2(imageUri2);
    }

    public final void setImageUri3(String imageUri3) {
        realmSet$imageUri3(imageUri3);
    }

    public final void setTransitionMethod(String transitionMethod) {
        realmSet$transitionMethod(transitionMethod);
    }
}
