/*
 * Holds the apl_top.asp reply for one session. It has scalar card, point and claim values, several
 * Integer status and display flags, a MENUS list of Menu entries, a BANNERS list of BANNER
 * entries, and details of another app for each platform. The fields are filled from the JSON keys
 * named in SerializedName, and the getters return the stored values unchanged.
 */
package com.tortazo.vpass.shared_library.service.data.remote.cedyna.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CedynaTopResponse extends CedynaResponse {

    @Expose
    @SerializedName("CRD_ICON_NAME")
    public String crdIconName;

    @Expose
    @SerializedName("CLAIM")
    public String claim;

    @Expose
    @SerializedName("CRD_ICON_URL")
    public String crdIconUrl;

    @Expose
    @SerializedName("CRD_ICON_LINK_URL")
    public String crdIconLinkUrl;

    @Expose
    @SerializedName("POINT")
    public String point;

    @Expose
    @SerializedName("POINT_NM")
    public String pointNm;

    @Expose
    @SerializedName("CARD_URL")
    public String cardUrl;

    /**
     * The status and flag fields are boxed Integers, so an absent key yields null. Unboxing such a
     * value into an int, or comparing it with == against an int literal, throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("WEB_SV_ST")
    public Integer webSvSt;

    @Expose
    @SerializedName("CLAIM_MD")
    public String claimMd;

    @Expose
    @SerializedName("MONTH_STOP_FLG")
    public Integer monthStopFlg;

    @Expose
    @SerializedName("WKP_STOP_FLG")
    public Integer wkpStopFlg;

    @Expose
    @SerializedName("ACC_STATUS")
    public Integer accStatus;

    @Expose
    @SerializedName("PARAM_MALL")
    public String paramMall;

    @Expose
    @SerializedName("MENU_DISP_FLG1")
    public Integer menuDispFlg1;

    @Expose
    @SerializedName("MENU_DISP_FLG2")
    public Integer menuDispFlg2;

    /**
     * Each JSON object in MENUS becomes a Menu, and the list keeps the order of the array in the
     * reply.
     */
    @Expose
    @SerializedName("MENUS")
    public List<Menu> menus;

    @Expose
    @SerializedName("OTHER_APL_NAME")
    public String otherAplName;

    /**
     * Download URLs are split by platform, with matching OTHER_SOURCE_IOS and OTHER_SOURCE_ANDROID
     * fields, so callers pick the pair for the running OS.
     */
    @Expose
    @SerializedName("OTHER_DLURL_IOS")
    public String otherDlurlIos;

    @Expose
    @SerializedName("OTHER_DLURL_ANDROID")
    public String otherDlurlAndroid;

    @Expose
    @SerializedName("OTHER_ICON_URL")
    public String otherIconUrl;

    /**
     * This is parsed the same way as MENUS: it is null if BANNERS is absent and empty if BANNERS
     * is an empty array.
     */
    @Expose
    @SerializedName("BANNERS")
    public List<BANNER> banners;

    @Expose
    @SerializedName("OTHER_SOURCE_IOS")
    public String otherSourceIos;

    @Expose
    @SerializedName("OTHER_SOURCE_ANDROID")
    public String otherSourceAndroid;

    @Expose
    @SerializedName("SP_UPDATE")
    public String spUpdate;

    public final String getOtherDlurlAndroid() {
        return otherDlurlAndroid;
    }

    public final String getPointNm() {
        return pointNm;
    }

    public final Integer getWebSvSt() {
        return webSvSt;
    }

    public final String getClaimMd() {
        return claimMd;
    }

    public final Integer getWkpStopFlg() {
        return wkpStopFlg;
    }

    public final Integer getMonthStopFlg() {
        return monthStopFlg;
    }

    public final Integer getAccStatus() {
        return accStatus;
    }

    public final String getParamMall() {
        return paramMall;
    }

    public final Integer getMenuDispFlg1() {
        return menuDispFlg1;
    }

    public final Integer getMenuDispFlg2() {
        return menuDispFlg2;
    }

    /**
     * Returns the live list, not a copy, so any change a caller makes is seen by every other
     * holder of this response.
     */
    public final List<Menu> getMenus() {
        return menus;
    }

    public final List<BANNER> getBanners() {
        return banners;
    }

    public final String getCardUrl() {
        return cardUrl;
    }

    public final String getPoint() {
        return point;
    }

    public final String getCrdIconLinkUrl() {
        return crdIconLinkUrl;
    }

    public final String getCrdIconUrl() {
        return crdIconUrl;
    }

    public final String getClaim() {
        return claim;
    }

    public final String getCrdIconName() {
        return crdIconName;
    }

    public final String getOtherAplName() {
        return otherAplName;
    }

    public final String getOtherDlurlIos() {
        return otherDlurlIos;
    }

    public final String getOtherIconUrl() {
        return otherIconUrl;
    }

    public final String getOtherSourceIos() {
        return otherSourceIos;
    }

    public final String getOtherSourceAndroid() {
        return otherSourceAndroid;
    }

    public final String getSpUpdate() {
        return spUpdate;
    }

    /**
     * Each instance is one MENUS element. DISP_MENU_NO and ICON_NO are strings, so sorting by them
     * compares text, where "10" comes before "9".
     */
    public final class Menu {

        @Expose
        @SerializedName("DISP_MENU_NO")
        public String dispMenuNo;

        @Expose
        @SerializedName("DISP_MENU")
        public String dispMenu;

        /**
         * The JSON key is spelled PRAM and must stay that way for this field to be filled.
         */
        @Expose
        @SerializedName("PRAM")
        public String pram;

        @Expose
        @SerializedName("ICON_URL")
        public String iconUrl;

        @Expose
        @SerializedName("URL")
        public String url;

        @Expose
        @SerializedName("ICON_NO")
        public String iconNo;

        /**
         * SESSION_FLG arrives as a String, unlike the Integer flags of the outer class.
         */
        @Expose
        @SerializedName("SESSION_FLG")
        public String sessionFlg;

        public final String getIconNo() {
            return iconNo;
        }

        public final String getUrl() {
            return url;
        }

        public final String getPram() {
            return pram;
        }

        public final String getDispMenuNo() {
            return dispMenuNo;
        }

        public final String getDispMenu() {
            return dispMenu;
        }

        public final String getSessionFlg() {
            return sessionFlg;
        }

        public final String getIconUrl() {
            return iconUrl;
        }
    }

    /**
     * Each instance is one BANNERS element, pairing BANNER_URL with BANNER_LINK_URL.
     */
    public final class BANNER {
        @Expose
        @SerializedName("BANNER_URL")
        public String bannerUrl;

        @Expose
        @SerializedName("BANNER_LINK_URL")
        public String bannerLinkUrl;

        public final String getBannerLinkUrl() {
            return bannerLinkUrl;
        }

        public final String getBannerUrl() {
            return bannerUrl;
        }
    }
}
