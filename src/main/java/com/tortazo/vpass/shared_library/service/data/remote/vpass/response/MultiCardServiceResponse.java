/*
 * Maps the multi-card service reply. Gson fills body, whose content holds a confirmation-mail
 * token and two independent beans: one for the confirmation mail session, and one with card lists,
 * display flags and password input limits. Callers go getBody().getContent() and then use
 * getConfirmMailToken() or getMulticardComResponseServiceBean(). The mail session bean has no
 * accessor and is reached through its public field. Accessors return stored values, so a key
 * absent from the JSON gives null for objects, lists and strings, and false for the boolean.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * マルチカードサービス用ドメイン
 */
public final class MultiCardServiceResponse extends VpassResponse {

    /**
     * Maps only content and vpassError from the body object. Other body keys are not kept by this
     * class.
     */
    public final class VpassBody {

        /**
         * Three sibling values live under "content", each optional in the JSON. Gson fills
         * whichever keys are present and leaves the rest null.
         */
        public final class Content {

            /**
             * Neither this class nor ConfirmMailInfo defines getters, so code reads their public
             * fields directly after checking each level for null.
             */
            public final class VpConfirmMailSessionBean {

                /**
                 * All fourteen values arrive as strings, including disabled and valid. A caller
                 * testing them must compare the exact text the server sends rather than expect a
                 * Java boolean.
                 */
                public final class ConfirmMailInfo {

                    @Expose
                    @SerializedName("device")
                    public String device;

                    @Expose
                    @SerializedName("cardCompanyCode")
                    public String cardCompanyCode;

                    @Expose
                    @SerializedName("useracct")
                    public String useracct;

                    @Expose
                    @SerializedName("deviceVr")
                    public String deviceVr;

                    @Expose
                    @SerializedName("scBcKbn")
                    public String scBcKbn;

                    /**
                     * The key is all lower case here, unlike "globalId" in MultiCardResponse.
                     * Because Gson matches keys case-sensitively, each class reads only its own
                     * spelling.
                     */
                    @Expose
                    @SerializedName("globalid")
                    public String globalid;

                    @Expose
                    @SerializedName("emailSend1")
                    public String emailSend1;

                    @Expose
                    @SerializedName("emailSend2")
                    public String emailSend2;

                    @Expose
                    @SerializedName("funcId")
                    public String funcId;

                    @Expose
                    @SerializedName("explanation")
                    public String explanation;

                    @Expose
                    @SerializedName("appliSendFlag")
                    public String appliSendFlag;

                    @Expose
                    @SerializedName("disabled")
                    public String disabled;

                    @Expose
                    @SerializedName("panelDisplayMode")
                    public String panelDisplayMode;

                    @Expose
                    @SerializedName("valid")
                    public String valid;
                }

                /**
                 * Null when the session bean has no "confirmMailInfo" object. attributeName is
                 * filled separately, so it can be present without it.
                 */
                @Expose
                @SerializedName("confirmMailInfo")
                public ConfirmMailInfo confirmMailInfo;

                @Expose
                @SerializedName("attributeName")
                public String attributeName;
            }

            /**
             * Holds the card lists and settings for the multi-card screens. Its nested card type
             * is declared between fields, but it is a member type, so its position has no effect
             * on parsing.
             */
            public final class MulticardComResponseServiceBean {

                /**
                 * マルチカーdサービス-切替可能-利用者名
                 */
                @Expose
                @SerializedName("userName")
                public String userName;

                /**
                 * マルチカーdサービス-切替可能-サービス有効カード枚数が1枚判断
                 */
                @Expose
                @SerializedName("multicardServiceableCardIsOne")
                public boolean multicardServiceableCardIsOne;

                /**
                 * マルチカーdサービス-切替可能-会員カードリスト
                 */
                public final class MulticardComCardInfoServiceBean {

                    /**
                     * マルチカーdサービス-切替可能-カード識別キー
                     */
                    @Expose
                    @SerializedName("cardIdentifyKey")
                    public String cardIdentifyKey;

                    /**
                     * マルチカーdサービス-切替可能-カード名
                     */
                    @Expose
                    @SerializedName("cardName")
                    public String cardName;

                    /**
                     * マルチカーdサービス-切替可能-外部イベント種類コード
                     */
                    @Expose
                    @SerializedName("outerEventKindCode")
                    public String outerEventKindCode;

                    /**
                     * マルチカーdサービス-切替可能-利用者アカウント番号マスク判断表示
                     */
                    @Expose
                    @SerializedName("maskedUserAcct")
                    public String maskedUserAcct;

                    /**
                     * The four display flags from here down are kept as raw strings. Only
                     * mainDispFlg has a getter; the other three are read through their public
                     * fields.
                     */
                    @Expose
                    @SerializedName("mainDispFlg")
                    public String mainDispFlg;

                    @Expose
                    @SerializedName("confMainDispFlg")
                    public String confMainDispFlg;

                    @Expose
                    @SerializedName("confRegistDispFlg")
                    public String confRegistDispFlg;

                    @Expose
                    @SerializedName("registDispFlg")
                    public String registDispFlg;

                    /**
                     * {@link #cardIdentifyKey} を取得する
                     * @return   {@link #cardIdentifyKey} としてもっている String
                     */
                    public final String getCardIdentifyKey() {
                        // Returns the key as parsed, or null when the card entry has no
                        // "cardIdentifyKey".
                        return this.cardIdentifyKey;
                    }

                    /**
                     * {@link #cardName} を取得する
                     * @return   {@link #cardName} としてもっている String
                     */
                    public final String getCardName() {
                        return this.cardName;
                    }

                    /**
                     * {@link #outerEventKindCode} を取得する
                     * @return   {@link #outerEventKindCode} としてもっている String
                     */
                    public final String getOuterEventKindCode() {
                        // Returns the code text unchanged; it is not checked against any list of
                        // known values here.
                        return this.outerEventKindCode;
                    }

                    /**
                     * {@link #mainDispFlg} を取得する
                     * @return   {@link #mainDispFlg} としてもっている String
                     */
                    public final String getMainDispFlg() {
                        // Returns the flag text as sent. Callers compare strings, since no boolean
                        // conversion happens in this class.
                        return this.mainDispFlg;
                    }
                }

                /**
                 * マルチカーdサービス-切替可能-会員カードリスト
                 */
                @Expose
                @SerializedName("multiCardList")
                public List<MulticardComCardInfoServiceBean> multiCardList;

                /**
                 * マルチカーdサービス-参照不可-会員カードリスト
                 */
                @Expose
                @SerializedName("bunriCardList")
                public List<MulticardComCardInfoServiceBean> bunriCardList;

                /**
                 * opeBunriFlg, kMsgFlg and returnUpdateFlag have no getter. This class only
                 * carries their text from the JSON.
                 */
                @Expose
                @SerializedName("opeBunriFlg")
                public String opeBunriFlg;

                /**
                 * マルチカーdサービス-サービス-複数有効カード有り場合、default選択カード
                 */
                @Expose
                @SerializedName("mainCardSelectKey")
                public String mainCardSelectKey;

                @Expose
                @SerializedName("kMsgFlg")
                public String kMsgFlg;

                /**
                 * Stored as a string like the other flags. A missing key leaves it null rather
                 * than false.
                 */
                @Expose
                @SerializedName("returnUpdateFlag")
                public String returnUpdateFlag;

                /**
                 * マルチカーdサービス-設定サービ-パスワード入力枠表示判断
                 */
                @Expose
                @SerializedName("displayPasswdAreaFlag")
                public String displayPasswdAreaFlag;

                /**
                 * Message text is kept verbatim, with no formatting applied here.
                 */
                @Expose
                @SerializedName("idProvNoticeMsg")
                public String idProvNoticeMsg;

                /**
                 * マルチカーdサービス-設定サービ-パスワード最小値
                 */
                @Expose
                @SerializedName("passwordMin")
                public String passwordMin;

                /**
                 * マルチカーdサービス-設定サービ-パスワード最大値
                 */
                @Expose
                @SerializedName("passwordMax")
                public String passwordMax;

                /**
                 * マルチカーdサービス-設定サービ-現在ログインしているユーザのuserdisplayid
                 */
                @Expose
                @SerializedName("userDisplayId")
                public String userDisplayId;

                /**
                 * {@link #multicardServiceableCardIsOne} を取得する
                 * @return   {@link #multicardServiceableCardIsOne} としてもっている boolean
                 */
                public final boolean isMulticardServiceableCardIsOne() {
                    // Returns false both when the server sends false and when the key is missing,
                    // because the primitive keeps its default value. Callers cannot tell those two
                    // cases apart.
                    return this.multicardServiceableCardIsOne;
                }

                /**
                 * {@link #multiCardList} を取得する
                 * @return   {@link #multiCardList} としてもっている List<MulticardComCardInfoServiceBean>
                 */
                public final List<MulticardComCardInfoServiceBean> getMultiCardList() {
                    // bunriCardList uses the same element type but has no getter. This returns
                    // only multiCardList, or null if that key is absent.
                    return this.multiCardList;
                }

                /**
                 * {@link #mainCardSelectKey} を取得する
                 * @return   {@link #mainCardSelectKey} としてもっている String
                 */
                public final String getMainCardSelectKey() {
                    // Returns the key exactly as the server sent it, or null when absent. No
                    // lookup against either card list is done here.
                    return this.mainCardSelectKey;
                }
            }

            /**
             * 確認メールトークン
             */
            @Expose
            @SerializedName("confirm_mail_token")
            public String confirmMailToken;

            /**
             * Looked up under the exact key "VpConfirmMailSessionBean", capital V included.
             */
            @Expose
            @SerializedName("VpConfirmMailSessionBean")
            public VpConfirmMailSessionBean vpConfirmMailSessionBean;

            /**
             * Filled from the capitalised key "MulticardComResponseServiceBean". It is independent
             * of the session bean, so either may be null while the other is set.
             */
            @Expose
            @SerializedName("MulticardComResponseServiceBean")
            public MulticardComResponseServiceBean multicardComResponseServiceBean;

            /**
             * {@link #confirmMailToken} を取得する
             * @return   {@link #confirmMailToken} としてもっている String
             */
            public final String getConfirmMailToken() {
                // Returns the value read from "confirm_mail_token". The annotation maps that
                // snake-case key onto this camel-case field, so no Gson naming policy is needed
                // for it.
                return this.confirmMailToken;
            }

            /**
             * {@link #multicardComResponseServiceBean} を取得する
             * @return   {@link #multicardComResponseServiceBean} としてもっている MulticardComResponseServiceBean
             */
            public final MulticardComResponseServiceBean getMulticardComResponseServiceBean() {
                // Null when content has no "MulticardComResponseServiceBean" key. Check it before
                // calling any bean getter.
                return this.multicardComResponseServiceBean;
            }
        }

        /**
         * コンテント
         */
        @Expose
        @SerializedName("content")
        public Content content;

        /**
         * Vpassエラー
         * Vpassエラー情報を保持しています。
         */
        @Expose
        @SerializedName("vpassError")
        public VpassError vpassError;

        /**
         * {@link #content} を取得する
         * @return   {@link #content} としてもっている Content
         */
        public final Content getContent() {
            // Null when the reply has no "content" object, for example when only vpassError was
            // sent.
            return this.content;
        }

        /**
         * {@link #vpassError} を取得する
         * @return   {@link #vpassError} としてもっている VpassError
         */
        public final VpassError getVpassError() {
            // Returns the parsed error block, or null when the reply carries no "vpassError".
            return this.vpassError;
        }

    }

    /**
     * サービス利用関連レスポンス-ボデー
     */
    @Expose
    @SerializedName("body")
    public VpassBody body;

    /**
     * {@link #body} を取得する
     * @return   {@link #body} としてもっている VpassBody
     */
    public final VpassBody getBody() {
        // First step of every accessor chain in this class. It is null if the top-level JSON has
        // no "body".
        return this.body;
    }
}
