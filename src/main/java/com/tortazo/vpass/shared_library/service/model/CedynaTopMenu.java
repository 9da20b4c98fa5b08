/*
 * Persists one menu entry for CedynaTop's menus list as seven nullable strings. All accessors are
 * final wrappers over realmGet$ and realmSet$. For an object built with new these return or assign
 * the fields; a Realm proxy overrides them to use the stored row.
 */
package com.tortazo.vpass.shared_library.service.model;

import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CedynaTopMenu extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxyInterface {
    /**
     * dispMenuNo and iconNo are stored as String, not numbers, so sorting or comparing them gives
     * text order, for example "10" before "9".
     */
    public String dispMenuNo;
    public String dispMenu;
    public String iconNo;
    public String iconUrl;
    public String menuUrl;
    /**
     * sessionFlg is a String rather than an Integer or Boolean, unlike the flag fields of
     * CedynaTop, so callers compare it as text and must allow for null.
     */
    public String sessionFlg;
    public String param;

    public CedynaTopMenu() {
        // Managed proxies need their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * No getter here formats or defaults a value, so a column that was never set comes back as
     * null.
     */
    public final String getDispMenu() {
        return realmGet$dispMenu();
    }

    public final String getDispMenuNo() {
        return realmGet$dispMenuNo();
    }

    public final String getIconNo() {
        return realmGet$iconNo();
    }

    public final String getIconUrl() {
        return realmGet$iconUrl();
    }

    public final String getMenuUrl() {
        return realmGet$menuUrl();
    }

    public final String getParam() {
        return realmGet$param();
    }

    public final String getSessionFlg() {
        return realmGet$sessionFlg();
    }

    /**
     * A plain field read for unmanaged objects; only the proxy override reaches the database.
     */
    @Override
    public String realmGet$dispMenu() {
        return dispMenu;
    }

    @Override
    public String realmGet$dispMenuNo() {
        return dispMenuNo;
    }

    @Override
    public String realmGet$iconNo() {
        return iconNo;
    }

    @Override
    public String realmGet$iconUrl() {
        return iconUrl;
    }

    @Override
    public String realmGet$menuUrl() {
        return menuUrl;
    }

    @Override
    public String realmGet$param() {
        return param;
    }

    @Override
    public String realmGet$sessionFlg() {
        return sessionFlg;
    }

    @Override
    public void realmSet$dispMenu(String dispMenu) {
        this.dispMenu = dispMenu;
    }

    @Override
    public void realmSet$dispMenuNo(String dispMenuNo) {
        this.dispMenuNo = dispMenuNo;
    }

    @Override
    public void realmSet$iconNo(String iconNo) {
        this.iconNo = iconNo;
    }

    @Override
    public void realmSet$iconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public void realmSet$menuUrl(String menuUrl) {
        this.menuUrl = menuUrl;
    }

    @Override
    public void realmSet$param(String param) {
        this.param = param;
    }

    @Override
    public void realmSet$sessionFlg(String sessionFlg) {
        this.sessionFlg = sessionFlg;
    }

    /**
     * On a managed menu the proxy's realmSet$dispMenu runs, so this must be called inside a Realm
     * write transaction.
     */
    public final void setDispMenu(String dispMenu) {
        realmSet$dispMenu(dispMenu);
    }

    public final void setDispMenuNo(String dispMenuNo) {
        realmSet$dispMenuNo(dispMenuNo);
    }

    public final void setIconNo(String iconNo) {
        realmSet$iconNo(iconNo);
    }

    public final void setIconUrl(String iconUrl) {
        realmSet$iconUrl(iconUrl);
    }

    public final void setMenuUrl(String menuUrl) {
        realmSet$menuUrl(menuUrl);
    }

    public final void setParam(String param) {
        realmSet$param(param);
    }

    public final void setSessionFlg(String sessionFlg) {
        realmSet$sessionFlg(sessionFlg);
    }
}
