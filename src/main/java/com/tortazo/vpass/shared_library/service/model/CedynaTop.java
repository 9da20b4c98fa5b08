/*
 * Holds one record that Realm can persist: scalar settings plus two ordered child lists, menus of
 * CedynaTopMenu and banners of CedynaTopBanner, keyed by cedynaviId. Every public getX and setX is
 * final and goes through the matching realmGet$ or realmSet$ method instead of the field. That
 * lets a Realm-generated proxy subclass override those methods to read and write the stored row,
 * while a plain object created with new just uses its own fields. The constructor injects the
 * Realm context only when the instance is such a proxy. Nothing here validates or rejects null
 * values.
 */
package com.tortazo.vpass.shared_library.service.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CedynaTop extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxyInterface {
    /**
     * Realm keeps at most one row per cedynaviId value. A plain insert of a duplicate id fails,
     * while an insert-or-update call replaces the existing row. Realm also refuses to change this
     * field on an object that is already managed.
     */
    @PrimaryKey
    public String cedynaviId;
    /**
     * The Integer fields are boxed so a missing value can be stored as null. Callers that unbox a
     * getter result such as getMonthStopFlg() into an int get a NullPointerException when it is
     * null.
     */
    public Integer monthStopFlg;
    public Integer wkpStopFlg;
    public Integer webSvSt;
    /**
     * All String fields, including the URL-named ones, are kept exactly as given without any
     * format check, so an empty or malformed URL is stored as is.
     */
    public String spUpdate;
    public String crdIconName;
    public String crdIconUrl;
    public String crdIconLinkUrl;
    public String otherIconUrl;
    public String otherAplName;
    public String otherSourceIos;
    public String otherDlUrlIos;
    public String otherSourceAndroid;
    public String otherDlUrlAndroid;

    public String paramMall;
    public String cardUrl;
    public String point;
    public String pointNm;

    public Integer accStatus;
    public String claim;
    public String claimMd;
    public Integer menuDispFlg1;
    public Integer menuDispFlg2;
    /**
     * Both lists are null on an object built with new, so getMenus() and getBanners() return null
     * until a list is set. On a managed proxy, Realm hands back a list backed by the database, in
     * stored order.
     */
    public RealmList<CedynaTopMenu> menus;
    public RealmList<CedynaTopBanner> banners;

    /**
     * Runs for both plain and proxy instances. The instanceof test is false for an object built
     * with new, so an unmanaged CedynaTop gets no Realm context and behaves as an ordinary Java
     * object.
     */
    public CedynaTop() {
        // Managed proxies need their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters are final so neither callers nor subclasses can skip realmGet$accStatus(), which is
     * the one method a Realm proxy overrides to reach the stored value.
     */
    public final Integer getAccStatus() {
        return realmGet$accStatus();
    }

    /**
     * Returns null on an unmanaged object whose banners were never set, so iterate only after a
     * null check.
     */
    public final RealmList<CedynaTopBanner> getBanners() {
        return realmGet$banners();
    }

    public final String getCardUrl() {
        return realmGet$cardUrl();
    }

    public final String getCedynaviId() {
        return realmGet$cedynaviId();
    }

    public final String getClaim() {
        return realmGet$claim();
    }

    public final String getClaimMd() {
        return realmGet$claimMd();
    }

    public final String getCrdIconLinkUrl() {
        return realmGet$crdIconLinkUrl();
    }

    public final String getCrdIconName() {
        return realmGet$crdIconName();
    }

    public final String getCrdIconUrl() {
        return realmGet$crdIconUrl();
    }

    public final Integer getMenuDispFlg1() {
        return realmGet$menuDispFlg1();
    }

    public final Integer getMenuDispFlg2() {
        return realmGet$menuDispFlg2();
    }

    public final RealmList<CedynaTopMenu> getMenus() {
        return realmGet$menus();
    }

    public final Integer getMonthStopFlg() {
        return realmGet$monthStopFlg();
    }

    public final String getOtherAplName() {
        return realmGet$otherAplName();
    }

    public final String getOtherDlUrlAndroid() {
        return realmGet$otherDlUrlAndroid();
    }

    public final String getOtherDlUrlIos() {
        return realmGet$otherDlUrlIos();
    }

    public final String getOtherIconUrl() {
        return realmGet$otherIconUrl();
    }

    public final String getOtherSourceAndroid() {
        return realmGet$otherSourceAndroid();
    }

    public final String getOtherSourceIos() {
        return realmGet$otherSourceIos();
    }

    public final String getParamMall() {
        return realmGet$paramMall();
    }

    public final String getPoint() {
        return realmGet$point();
    }

    public final String getPointNm() {
        return realmGet$pointNm();
    }

    public final String getSpUpdate() {
        return realmGet$spUpdate();
    }

    public final Integer getWebSvSt() {
        return realmGet$webSvSt();
    }

    public final Integer getWkpStopFlg() {
        return realmGet$wkpStopFlg();
    }

    /**
     * For an unmanaged object this just returns the field. A Realm proxy overrides it to read the
     * column from its bound row, so reading the public field directly on a managed object would
     * miss the stored value.
     */
    @Override
    public Integer realmGet$accStatus() {
        return accStatus;
    }

    /**
     * The raw RealmList return type comes from the proxy interface. getBanners() narrows it back
     * to RealmList<CedynaTopBanner> through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$banners() {
        return banners;
    }

    @Override
    public String realmGet$cardUrl() {
        return cardUrl;
    }

    @Override
    public String realmGet$cedynaviId() {
        return cedynaviId;
    }

    @Override
    public String realmGet$claim() {
        return claim;
    }

    @Override
    public String realmGet$claimMd() {
        return claimMd;
    }

    @Override
    public String realmGet$crdIconLinkUrl() {
        return crdIconLinkUrl;
    }

    @Override
    public String realmGet$crdIconName() {
        return crdIconName;
    }

    @Override
    public String realmGet$crdIconUrl() {
        return crdIconUrl;
    }

    @Override
    public Integer realmGet$menuDispFlg1() {
        return menuDispFlg1;
    }

    @Override
    public Integer realmGet$menuDispFlg2() {
        return menuDispFlg2;
    }

    @Override
    public RealmList realmGet$menus() {
        return menus;
    }

    @Override
    public Integer realmGet$monthStopFlg() {
        return monthStopFlg;
    }

    @Override
    public String realmGet$otherAplName() {
        return otherAplName;
    }

    @Override
    public String realmGet$otherDlUrlAndroid() {
        return otherDlUrlAndroid;
    }

    @Override
    public String realmGet$otherDlUrlIos() {
        return otherDlUrlIos;
    }

    @Override
    public String realmGet$otherIconUrl() {
        return otherIconUrl;
    }

    @Override
    public String realmGet$otherSourceAndroid() {
        return otherSourceAndroid;
    }

    @Override
    public String realmGet$otherSourceIos() {
        return otherSourceIos;
    }

    @Override
    public String realmGet$paramMall() {
        return paramMall;
    }

    @Override
    public String realmGet$point() {
        return point;
    }

    @Override
    public String realmGet$pointNm() {
        return pointNm;
    }

    @Override
    public String realmGet$spUpdate() {
        return spUpdate;
    }

    @Override
    public Integer realmGet$webSvSt() {
        return webSvSt;
    }

    @Override
    public Integer realmGet$wkpStopFlg() {
        return wkpStopFlg;
    }

    /**
     * On an unmanaged object this only stores the argument. On a proxy the override writes to the
     * database, which Realm allows only inside a write transaction.
     */
    @Override
    public void realmSet$accStatus(Integer accStatus) {
        this.accStatus = accStatus;
    }

    @Override
    public void realmSet$banners(RealmList banners) {
        this.banners = banners;
    }

    @Override
    public void realmSet$cardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }

    /**
     * On an unmanaged object any value, including null or a duplicate, is accepted here.
     * Uniqueness is enforced only when the object is stored in Realm.
     */
    @Override
    public void realmSet$cedynaviId(String cedynaviId) {
        this.cedynaviId = cedynaviId;
    }

    @Override
    public void realmSet$claim(String claim) {
        this.claim = claim;
    }

    @Override
    public void realmSet$claimMd(String claimMd) {
        this.claimMd = claimMd;
    }

    @Override
    public void realmSet$crdIconLinkUrl(String crdIconLinkUrl) {
        this.crdIconLinkUrl = crdIconLinkUrl;
    }

    @Override
    public void realmSet$crdIconName(String crdIconName) {
        this.crdIconName = crdIconName;
    }

    @Override
    public void realmSet$crdIconUrl(String crdIconUrl) {
        this.crdIconUrl = crdIconUrl;
    }

    @Override
    public void realmSet$menuDispFlg1(Integer menuDispFlg1) {
        this.menuDispFlg1 = menuDispFlg1;
    }

    @Override
    public void realmSet$menuDispFlg2(Integer menuDispFlg2) {
        this.menuDispFlg2 = menuDispFlg2;
    }

    /**
     * Takes the raw list type from the proxy interface, so nothing here checks that the elements
     * are CedynaTopMenu; setMenus() supplies the typed entry point.
     */
    @Override
    public void realmSet$menus(RealmList menus) {
        this.menus = menus;
    }

    @Override
    public void realmSet$monthStopFlg(Integer monthStopFlg) {
        this.monthStopFlg = monthStopFlg;
    }

    @Override
    public void realmSet$otherAplName(String otherAplName) {
        this.otherAplName = otherAplName;
    }

    @Override
    public void realmSet$otherDlUrlAndroid(String otherDlUrlAndroid) {
        this.otherDlUrlAndroid = otherDlUrlAndroid;
    }

    @Override
    public void realmSet$otherDlUrlIos(String otherDlUrlIos) {
        this.otherDlUrlIos = otherDlUrlIos;
    }

    @Override
    public void realmSet$otherIconUrl(String otherIconUrl) {
        this.otherIconUrl = otherIconUrl;
    }

    @Override
    public void realmSet$otherSourceAndroid(String otherSourceAndroid) {
        this.otherSourceAndroid = otherSourceAndroid;
    }

    @Override
    public void realmSet$otherSourceIos(String otherSourceIos) {
        this.otherSourceIos = otherSourceIos;
    }

    @Override
    public void realmSet$paramMall(String paramMall) {
        this.paramMall = paramMall;
    }

    @Override
    public void realmSet$point(String point) {
        this.point = point;
    }

    @Override
    public void realmSet$pointNm(String pointNm) {
        this.pointNm = pointNm;
    }

    @Override
    public void realmSet$spUpdate(String spUpdate) {
        this.spUpdate = spUpdate;
    }

    @Override
    public void realmSet$webSvSt(Integer webSvSt) {
        this.webSvSt = webSvSt;
    }

    @Override
    public void realmSet$wkpStopFlg(Integer wkpStopFlg) {
        this.wkpStopFlg = wkpStopFlg;
    }

    /**
     * Setters are final and route through realmSet$accStatus() so a managed proxy can intercept
     * the write. On a managed object the call therefore needs an open write transaction.
     */
    public final void setAccStatus(Integer accStatus) {
        realmSet$accStatus(accStatus);
    }

    public final void setBanners(RealmList<CedynaTopBanner> banners) {
        realmSet$banners(banners);
    }

    public final void setCardUrl(String cardUrl) {
        realmSet$cardUrl(cardUrl);
    }

    /**
     * An id already used by another stored CedynaTop is detected only when this object is inserted
     * into Realm, not by this call.
     */
    public final void setCedynaviId(String cedynaviId) {
        realmSet$cedynaviId(cedynaviId);
    }

    public final void setClaim(String claim) {
        realmSet$claim(claim);
    }

    public final void setClaimMd(String claimMd) {
        realmSet$claimMd(claimMd);
    }

    public final void setCrdIconLinkUrl(String crdIconLinkUrl) {
        realmSet$crdIconLinkUrl(crdIconLinkUrl);
    }

    public final void setCrdIconName(String crdIconName) {
        realmSet$crdIconName(crdIconName);
    }

    public final void setCrdIconUrl(String crdIconUrl) {
        realmSet$crdIconUrl(crdIconUrl);
    }

    public final void setMenuDispFlg1(Integer menuDispFlg1) {
        realmSet$menuDispFlg1(menuDispFlg1);
    }

    public final void setMenuDispFlg2(Integer menuDispFlg2) {
        realmSet$menuDispFlg2(menuDispFlg2);
    }

    /**
     * On an unmanaged object the given list is kept by reference, so later changes to that list
     * show up through getMenus().
     */
    public final void setMenus(RealmList<CedynaTopMenu> menus) {
        realmSet$menus(menus);
    }

    public final void setMonthStopFlg(Integer monthStopFlg) {
        realmSet$monthStopFlg(monthStopFlg);
    }

    public final void setOtherAplName(String otherAplName) {
        realmSet$otherAplName(otherAplName);
    }

    public final void setOtherDlUrlAndroid(String otherDlUrlAndroid) {
        realmSet$otherDlUrlAndroid(otherDlUrlAndroid);
    }

    public final void setOtherDlUrlIos(String otherDlUrlIos) {
        realmSet$otherDlUrlIos(otherDlUrlIos);
    }

    public final void setOtherIconUrl(String otherIconUrl) {
        realmSet$otherIconUrl(otherIconUrl);
    }

    public final void setOtherSourceAndroid(String otherSourceAndroid) {
        realmSet$otherSourceAndroid(otherSourceAndroid);
    }

    public final void setOtherSourceIos(String otherSourceIos) {
        realmSet$otherSourceIos(otherSourceIos);
    }

    public final void setParamMall(String paramMall) {
        realmSet$paramMall(paramMall);
    }

    public final void setPoint(String point) {
        realmSet$point(point);
    }

    public final void setPointNm(String pointNm) {
        realmSet$pointNm(pointNm);
    }

    public final void setSpUpdate(String spUpdate) {
        realmSet$spUpdate(spUpdate);
    }

    public final void setWebSvSt(Integer webSvSt) {
        realmSet$webSvSt(webSvSt);
    }

    public final void setWkpStopFlg(Integer wkpStopFlg) {
        realmSet$wkpStopFlg(wkpStopFlg);
    }
}
