/*
 * Holds the seven values sent to complete a family usage-limit change: a user account key, five
 * flags and one post target category, all kept as strings. Each field is public and also has a
 * final getter and setter that read or write that same field, so both routes see one value. No
 * setter checks or converts its argument, so null, empty or any other text is stored as given. A
 * new instance starts with every field null. The class does not extend VpassRequestContent.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request;

/**
 * 利用限度額完了（ファミリー）
 */

public final class UsageLimitCompleteFamilyRequestContent {

    //ユーザーアカウントキー
    public String useracctKeyFam;

    //限度額変更後利用可能金額表示フラグ
    public String userLimitInputFlagFam;

    //海外利用増枠有効フラグ
    public String overseasStoreInputFlagFam;

    //海外利用可否有効フラグ
    public String allUseInputFlagFam;

    //ネットショップ利用可否有効フラグ
    public String netShopInputFlagFam;

    //ポスト入力可否有効フラグ
    public String userPostInputFlagFam;

    //ポスト入力対象区分(ポスト入力可能時必須)
    public String postTargetInputKbnFam;

    public final String getUseracctKeyFam() {
        return this.useracctKeyFam;
    }

    public final void setUseracctKeyFam(String useracctKeyFam) {
        this.useracctKeyFam = useracctKeyFam;
    }

    public final String getUserLimitInputFlagFam() {
        return this.userLimitInputFlagFam;
    }

    public final void setUserLimitInputFlagFam(String userLimitInputFlagFam) {
        this.userLimitInputFlagFam = userLimitInputFlagFam;
    }

    public final String getOverseasStoreInputFlagFam() {
        return this.overseasStoreInputFlagFam;
    }

    public final void setOverseasStoreInputFlagFam(String overseasStoreInputFlagFam) {
        this.overseasStoreInputFlagFam = overseasStoreInputFlagFam;
    }

    public final String getAllUseInputFlagFam() {
        return this.allUseInputFlagFam;
    }

    public final void setAllUseInputFlagFam(String allUseInputFlagFam) {
        this.allUseInputFlagFam = allUseInputFlagFam;
    }

    public final String getNetShopInputFlagFam() {
        return this.netShopInputFlagFam;
    }

    public final void setNetShopInputFlagFam(String netShopInputFlagFam) {
        this.netShopInputFlagFam = netShopInputFlagFam;
    }

    public final String getUserPostInputFlagFam() {
        return this.userPostInputFlagFam;
    }

    public final void setUserPostInputFlagFam(String userPostInputFlagFam) {
        this.userPostInputFlagFam = userPostInputFlagFam;
    }

    public final String getPostTargetInputKbnFam() {
        return this.postTargetInputKbnFam;
    }

    /**
     * Stores the value without looking at userPostInputFlagFam, so the requirement noted on the
     * field is left to whoever fills the object.
     */
    public final void setPostTargetInputKbnFam(String postTargetInputKbnFam) {
        this.postTargetInputKbnFam = postTargetInputKbnFam;
    }

}
