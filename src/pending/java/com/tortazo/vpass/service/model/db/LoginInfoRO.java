/*
 * Stores the login session for one Vpass ID as a Realm record that is also Serializable, filled
 * from a LoginData response. The constructor maps the response fields onto this schema and takes
 * the login flag as a separate argument. Setters can change every field except the timestamp
 * later.
 */
package com.tortazo.vpass.service.model.db;

import com.tortazo.vpass.service.model.LoginData;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * ログイン情報
 */
public class LoginInfoRO extends RealmObject implements Serializable {
    /** Vpass ID（プライマリキー） */
    @PrimaryKey
    public String vpassId;
    /** セッションキー */
    public String idToken;
    /** アカウントキー */
    public String loginToken;
    /** デバイスID */
    public String deviceId;
    /** GID */
    public String globalId;
    /** MembersID */
    public String outerId;
    /** ログインフラグ */
    public boolean loginFlag;
    /** タイムスタンプ */
    public long timestamp;
    /** カードコード */
    public String cardCode;
    /**
     * The LoginData constructor does not fill this field, so it stays null until setDirectToken is
     * called.
     */
    public String directToken;


    /**
     * Realm requires this public no-argument constructor when it creates instances from stored
     * data.
     */
    public LoginInfoRO() {
    }

    /**
     * Maps userId to vpassId, sessionKey to idToken, accountKey to loginToken, gid to globalId,
     * memberId to outerId and loginName to cardCode.
     */
    public LoginInfoRO(LoginData data, boolean loginFlag) {
        setVpassId(data.userId);
        setIdToken(data.sessionKey);
        setLoginToken(data.accountKey);
        setDeviceId(data.deviceId);
        setGlobalId(data.gid);
        setOuterId(data.memberId);
        setLoginFlag(loginFlag);
        // timestamp has no setter, so the expire time is assigned to the field directly.
        this.timestamp = data.expireTime;
        setCardCode(data.loginName);
    }

    public String getOuterId() {
        return outerId;
    }

    public void setOuterId(String outerId) {
        this.outerId = outerId;
    }

    public String getVpassId() {
        return vpassId;
    }

    public void setVpassId(String vpassId) {
        this.vpassId = vpassId;
    }

    public String getIdToken() {
        return idToken;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLoginFlag(boolean loginFlag) {
        this.loginFlag = loginFlag;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getGlobalId() {
        return globalId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getDirectToken() {
        return directToken;
    }

    public void setDirectToken(String directToken) {
        this.directToken = directToken;
    }
}
