/*
 * Declares get and set accessor pairs for a top-screen record. It holds many String fields, a
 * group of nullable Integer status and flag values, and two lists that link the record to
 * CedynaTopMenu and CedynaTopBanner objects. Realm proxy code reads and writes every persisted
 * field through these pairs.
 */
package io.realm;

import com.tortazo.vpass.shared_library.service.model.CedynaTopBanner;
import com.tortazo.vpass.shared_library.service.model.CedynaTopMenu;

public interface com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxyInterface {
    public String realmGet$pointNm();
    public void realmSet$pointNm(String value);
    public String realmGet$point();
    public void realmSet$point(String value);
    public String realmGet$claim();
    public void realmSet$claim(String value);
    public String realmGet$claimMd();
    public void realmSet$claimMd(String value);
    public String realmGet$spUpdate();
    public void realmSet$spUpdate(String value);
    public String realmGet$crdIconName();
    public void realmSet$crdIconName(String value);
    public String realmGet$crdIconUrl();
    public void realmSet$crdIconUrl(String value);
    public String realmGet$crdIconLinkUrl();
    public void realmSet$crdIconLinkUrl(String value);
    public String realmGet$otherAplName();
    public void realmSet$otherAplName(String value);
    public String realmGet$otherIconUrl();
    public void realmSet$otherIconUrl(String value);
    public String realmGet$otherSourceAndroid();
    public void realmSet$otherSourceAndroid(String value);
    public String realmGet$otherSourceIos();
    public void realmSet$otherSourceIos(String value);
    public String realmGet$otherDlUrlAndroid();
    public void realmSet$otherDlUrlAndroid(String value);
    public String realmGet$otherDlUrlIos();
    public void realmSet$otherDlUrlIos(String value);
    /**
     * The menu and banner lists are RealmList links to other model types, whose own fields are
     * reached through the accessor interfaces declared beside this one.
     */
    public RealmList<CedynaTopMenu> realmGet$menus();
    public void realmSet$menus(RealmList<CedynaTopMenu> value);
    public RealmList<CedynaTopBanner> realmGet$banners();
    public void realmSet$banners(RealmList<CedynaTopBanner> value);
    public String realmGet$cedynaviId();
    public void realmSet$cedynaviId(String value);
    public String realmGet$paramMall();
    public void realmSet$paramMall(String value);
    public String realmGet$cardUrl();
    public void realmSet$cardUrl(String value);
    /**
     * These fields use the boxed Integer rather than int, so the accessors can carry null as well
     * as a number.
     */
    public Integer realmGet$webSvSt();
    public void realmSet$webSvSt(Integer value);
    public Integer realmGet$wkpStopFlg();
    public void realmSet$wkpStopFlg(Integer value);
    public Integer realmGet$monthStopFlg();
    public void realmSet$monthStopFlg(Integer value);
    public Integer realmGet$accStatus();
    public void realmSet$accStatus(Integer value);
    public Integer realmGet$menuDispFlg1();
    public void realmSet$menuDispFlg1(Integer value);
    public Integer realmGet$menuDispFlg2();
    public void realmSet$menuDispFlg2(Integer value);
}
