package com.tortazo.vpass.shared_library.service.model;

import io.realm.RealmObject;

/**
 * Cedynavi連携用ログイン、カード切替
 */
public class CedynaLoginCardSwitchData extends RealmObject {
    /**
     * 連携ID
     */
    private String cedynaviId;

    /**
     * 認証文字
     */
    private String ninshoMoji;

    /**
     * 共通マイページ発行自動ｷｰ
     */
    private String autoKey;

    /**
     * 例外コード
     */
    private String ansCd;

    /**
     * カード券面jpeg画像
     */
    private String cardJpegUrl;

    /**
     * カード名称
     */
    private String cardNm;

    /**
     * カード識別番号
     */
    private String crdSbeNum;

    /**
     * 仮発行ID
     */
    private String tempId;

    /**
     * パートナーコード
     */
    private String partnerCode;

    /**
     * エラーメッセージ
     */
    private String errorMessage;

    /**
     * 本人認証識別符号
     */
    private Integer idHikitugi;

    /**
     * 連携IDを取得する。
     *
     * @return 連携ID
     */
    public String getCedynaviId() {
        // Unlike CedynaCalendar, cedynaviId is no primary key here, so several rows may hold the
        // same id and copyToRealmOrUpdate cannot be used for this class.
        return cedynaviId;
    }

    /**
     * 連携IDを設定する。
     *
     * @param cedynaviId 連携ID
     */
    public void setCedynaviId(String cedynaviId) {
        // On a managed instance every setter in this class needs an open Realm write transaction;
        // on an unmanaged instance it only changes the field in memory.
        this.cedynaviId = cedynaviId;
    }

    /**
     * 認証文字を取得する。
     *
     * @return 認証文字
     */
    public String getNinshoMoji() {
        return ninshoMoji;
    }

    /**
     * 認証文字を設定する。
     *
     * @param ninshoMoji 認証文字
     */
    public void setNinshoMoji(String ninshoMoji) {
        this.ninshoMoji = ninshoMoji;
    }

    /**
     * 共通マイページ発行自動ｷｰを取得する。
     *
     * @return 共通マイページ発行自動ｷｰ
     */
    public String getAutoKey() {
        return autoKey;
    }

    /**
     * 共通マイページ発行自動ｷｰを設定する。
     *
     * @param autoKey 共通マイページ発行自動ｷｰ
     */
    public void setAutoKey(String autoKey) {
        this.autoKey = autoKey;
    }

    /**
     * 例外コードを取得する。
     *
     * @return 例外コード
     */
    public String getAnsCd() {
        return ansCd;
    }

    /**
     * 例外コードを設定する。
     *
     * @param ansCd 例外コード
     */
    public void setAnsCd(String ansCd) {
        this.ansCd = ansCd;
    }

    /**
     * カード券面jpeg画像を取得する。
     *
     * @return カード券面jpeg画像
     */
    public String getCardJpegUrl() {
        // A URL in string form; nothing here checks that it is well formed.
        return cardJpegUrl;
    }

    /**
     * カード券面jpeg画像を設定する。
     *
     * @param cardJpegUrl カード券面jpeg画像
     */
    public void setCardJpegUrl(String cardJpegUrl) {
        this.cardJpegUrl = cardJpegUrl;
    }

    /**
     * カード名称を取得する。
     *
     * @return カード名称
     */
    public String getCardNm() {
        return cardNm;
    }

    /**
     * カード名称を設定する。
     *
     * @param cardNm カード名称
     */
    public void setCardNm(String cardNm) {
        this.cardNm = cardNm;
    }

    /**
     * カード識別番号を取得する。
     *
     * @return カード識別番号
     */
    public String getCrdSbeNum() {
        return crdSbeNum;
    }

    /**
     * カード識別番号を設定する。
     *
     * @param crdSbeNum カード識別番号
     */
    public void setCrdSbeNum(String crdSbeNum) {
        this.crdSbeNum = crdSbeNum;
    }

    /**
     * 仮発行IDを取得する。
     *
     * @return 仮発行ID
     */
    public String getTempId() {
        return tempId;
    }

    /**
     * 仮発行IDを設定する。
     *
     * @param tempId 仮発行ID
     */
    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    /**
     * パートナーコードを取得する。
     *
     * @return パートナーコード
     */
    public String getPartnerCode() {
        return partnerCode;
    }

    /**
     * パートナーコードを設定する。
     *
     * @param partnerCode パートナーコード
     */
    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    /**
     * エラーメッセージを取得する。
     *
     * @return エラーメッセージ
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * エラーメッセージを設定する。
     *
     * @param errorMessage エラーメッセージ
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * 本人認証識別符号を取得する。
     *
     * @return 本人認証識別符号
     */
    public Integer getIdHikitugi() {
        // A boxed Integer, so this can return null; unboxing it into an int then throws
        // NullPointerException.
        return idHikitugi;
    }

    /**
     * 本人認証識別符号を設定する。
     *
     * @param idHikitugi 本人認証識別符号
     */
    public void setIdHikitugi(Integer idHikitugi) {
        // Null is a valid value here and Realm stores it as null, distinct from zero.
        this.idHikitugi = idHikitugi;
    }
}
