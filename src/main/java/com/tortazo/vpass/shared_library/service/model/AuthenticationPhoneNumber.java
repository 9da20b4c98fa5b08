package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/*
 * 本人認証確認情報
 */
public class AuthenticationPhoneNumber extends RealmObject {
    /**
     * 通話制御メッセージ
     */
    @Expose
    @SerializedName("callMessage")
    private String callMessage;
    /**
     * 追加認証区分
     */
    @Expose
    @SerializedName("addVerificateDivision")
    private String addVerificateDivision;
    /**
     * 電話番号
     */
    @Expose
    @SerializedName("callNumber")
    private String callNumber;

    //表示区分
    @Expose
    @SerializedName("verificationFlag")
    private String verificationFlag;

    /**
     * 通話制御メッセージを取得します。
     * getter of callMessage
     *
     * @return callMessage 通話制御メッセージ
     */
    public String getCallMessage() {
        // Null when the response JSON had no callMessage key, since Gson leaves absent fields
        // unset.
        return callMessage;
    }

    /**
     * 通話制御メッセージを設定します。
     * setter callMessage
     *
     * @param callMessage 通話制御メッセージ
     */
    public void setCallMessage(String callMessage) {
        // On a managed instance, each setter here needs an open Realm write transaction.
        this.callMessage = callMessage;
    }

    /**
     * 追加認証区分を取得します。
     * getter of addVerificateDivision
     *
     * @return addVerificateDivision 追加認証区分
     */
    public String getAddVerificateDivision() {
        return addVerificateDivision;
    }

    /**
     * 追加認証区分を設定します。
     * setter addVerificateDivision
     *
     * @param addVerificateDivision 追加認証区分
     */
    public void setAddVerificateDivision(String addVerificateDivision) {
        this.addVerificateDivision = addVerificateDivision;
    }

    /**
     * 電話番号を取得します。
     * getter of callNumber
     *
     * @return callNumber 電話番号
     */
    public String getCallNumber() {
        // No field is a primary key, so copyToRealmOrUpdate cannot be used and each save adds a
        // new row.
        return callNumber;
    }

    /**
     * 電話番号を設定します。
     * setter callNumber
     *
     * @param callNumber 電話番号
     */
    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    /**
     * 表示区分を取得します。
     */
    public String getVerificationFlag() {
        // Kept as the raw string from the verificationFlag key; it is not turned into a boolean.
        return verificationFlag;
    }

    /**
     * 表示区分を設定します。
     *
     * @param verificationFlag 表示区分
     */
    public void setVerificationFlag(String verificationFlag) {
        this.verificationFlag = verificationFlag;
    }
}
