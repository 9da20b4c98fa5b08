/*
 * Holds one user's login state: the id, password and remember flag given at construction, then
 * session fields filled from a server result array by applyLoginResult, which also puts the gid
 * into the application's shared sessionValues map. The transit type decides whether isLoginFirst
 * or isLoginUpdate holds. Helpers give request-ready forms of this state: a masked user id and a
 * "1" or "0" remember code.
 */
package com.tortazo.vpass.service.model;

import android.text.TextUtils;

import com.tortazo.vpass.VpassApplication;

public class LoginData {

    public static final String LOGIN_PREFIX = "001";

    public int retryCount;
    public int loginState;

    public boolean rememberLogin;
    /**
     * Only changed through setFailCount; nothing in this class raises it on its own.
     */
    private int failCount;
    private boolean sessionActive;

    public long expireTime;


    /**
     * The mask that getMaskedUserId puts in place of the last three characters.
     */
    public final String maskedValue = "***";
    public String loginName;
    public String password;
    public TransitType transitType;

    public String userId;

    public String nickname;
    /**
     * Filled from keys[9] by applyLoginResult, or set directly through setSessionToken.
     */
    public String sessionToken;
    public String accountKey;
    public String memberId;
    public String deviceId;
    public String gid;
    public String displayName;


    /**
     * Taken from keys[0]; it also ends the string that applyLoginResult returns.
     */
    public String sessionKey;

    /**
     * Fields get defaults first, then the arguments overwrite userId, password and rememberLogin.
     */
    public LoginData(String userId, String password, boolean rememberLogin) {
        this.nickname = "";
        this.displayName = "";
        this.failCount = 0;
        this.retryCount = 0;
        // State 1 is the value isLoginState tests for, so a new object reports true there.
        this.loginState = 1;
        this.rememberLogin = false;
        this.sessionActive = false;
        this.transitType = TransitType.None;
        this.userId = "";
        this.password = "";
        // The caller's value replaces the empty default, so a null id here makes getMaskedUserId
        // throw NullPointerException when it reads the length.
        this.userId = userId;
        this.password = password;
        this.rememberLogin = rememberLogin;
        this.loginState = 1;
        this.retryCount = 0;
    }

    public LoginData() {
        this.nickname = "";
        this.displayName = "";
        this.failCount = 0;
        this.retryCount = 0;
        this.loginState = 1;
        this.rememberLogin = false;
        this.sessionActive = false;
        this.transitType = TransitType.None;
        this.userId = "";
        this.password = "";
    }

    public int getFailCount() {
        return failCount;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    public String getMaskedUserId() {
        String v = "";
        // An id of exactly three characters keeps nothing and gives just "***".
        if (this.userId.length() >= 3) {
            // Keeps all but the last three characters and appends the mask; "abcdef" gives
            // "abc***". Ids shorter than three characters give an empty string.
            String suffix = this.userId.substring(0, this.userId.length() - 3) + this.maskedValue;
            v = suffix;
        } else {
            v = "";
        }
        return v;
    }

    public boolean isLoginUpdate() {
        return this.transitType == TransitType.LoginUpdate;
    }

    public String getNickname() {
        return nickname;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isLoginState() {
        return this.loginState == 1;
    }

    public boolean isSessionActive() {
        return sessionActive;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Expects at least ten entries; index 4 and index 7 are not read. Fewer entries throw
     * ArrayIndexOutOfBoundsException.
     */
    public String applyLoginResult(String[] keys) {
        this.sessionKey = keys[0];
        this.gid = keys[1];
        this.memberId = keys[2];
        this.loginName = keys[3];
        this.nickname = keys[5];
        this.displayName = keys[6];
        String expire = keys[8];
        // The expiry is taken as seconds and stored in milliseconds, so "60" gives 60000; a
        // non-numeric value gives 0.
        this.expireTime = !TextUtils.isEmpty(expire) && TextUtils.isDigitsOnly(expire) ? Long.parseLong(expire)*1000L : 0L;
        this.sessionToken = keys[9];
        // Puts the gid into the application-wide sessionValues map under "gid", so later readers
        // of that map see the gid from the most recent login; this needs
        // VpassApplication.getInstance() to return an instance.
        VpassApplication.getInstance().sessionValues.put("gid", this.gid);
        // Built from the prefix, the raw expiry text and the session key, for example "001" + "60"
        // + key.
        return LOGIN_PREFIX + expire + this.sessionKey;
    }

    public boolean isLoginFirst() {
        return this.transitType == TransitType.LoginFirst;
    }

    public String getRememberLoginCode() {
        String v;
        // Turns the boolean into a one-character code, "1" when the login is remembered and "0"
        // otherwise.
        if (this.rememberLogin) {
            v = "1";
        } else {
            v = "0";
        }
        return v;
    }

    public void setSessionToken(String token){
        this.sessionToken = token;
    }

    public TransitType getTransitType(){
        return this.transitType;
    }

    public void setSessionActive(boolean active) {
        this.sessionActive = active;
    }

    public enum TransitType {
        None,
        LoginFirst,
        LoginUpdate,
        LoginDelete;

        /**
         * Matches by substring, checked in this order; null or unmatched text gives None.
         */
        public static TransitType fromString(String value) {
            TransitType v;
            if (value != null) {
                // Because this test comes first, text holding both "LoginFirst" and "LoginUpdate"
                // gives LoginFirst, and text such as "xLoginDeletey" still gives LoginDelete.
                if (value.contains("LoginFirst")) {
                    v = TransitType.LoginFirst;
                } else if (value.contains("LoginUpdate")) {
                    v = TransitType.LoginUpdate;
                } else if (value.contains("LoginDelete")) {
                    v = TransitType.LoginDelete;
                } else {
                    v = TransitType.None;
                }
            } else {
                v = TransitType.None;
            }
            return v;
        }
    }
}
