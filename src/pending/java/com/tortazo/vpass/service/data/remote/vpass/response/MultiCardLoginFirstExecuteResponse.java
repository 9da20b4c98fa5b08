/*
 * Describes, for Gson, a JSON answer that holds three items in content: a session bean wrapping a
 * ConfirmMailInfo object, a bean that lists cards with password limits and display flags, and a
 * plain token string. multiCardList and bunriCardList share one element type, so code that renders
 * cards can take either list. Each reference is null when its key is absent, so callers walk body,
 * content and each bean with null checks. vpassError is read beside content.
 */
package com.tortazo.vpass.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MultiCardLoginFirstExecuteResponse extends VpassResponse {
    @SerializedName("body")
    @Expose
    public VpassBody body;

    public class VpassBody {
        @SerializedName("vpassError")
        @Expose
        public VpassError vpassError;
        @SerializedName("content")
        @Expose
        public Content content;
        public class Content {
            @SerializedName("VpConfirmMailSessionBean")
            @Expose
            public VpConfirmMailSessionBean vpConfirmMailSessionBean;
            @SerializedName("MulticardComResponseServiceBean")
            @Expose
            public MulticardComResponseServiceBean multicardComResponseServiceBean;
            @SerializedName("confirm_mail_token")
            @Expose
            public String confirmMailToken;

            /**
             * attributeName and confirmMailInfo are read independently; confirmMailInfo is null
             * when its key is missing.
             */
            public class VpConfirmMailSessionBean {
                @SerializedName("attributeName")
                @Expose
                public String attributeName;
                @SerializedName("confirmMailInfo")
                @Expose
                public ConfirmMailInfo confirmMailInfo;

                /**
                 * Every value is a string, flag-like ones such as valid, disabled and
                 * appliSendFlag included, so callers test them by comparing text, not as booleans.
                 */
                public class ConfirmMailInfo {
                    @SerializedName("globalid")
                    @Expose
                    public String globalid;
                    @SerializedName("explanation")
                    @Expose
                    public String explanation;
                    @SerializedName("useracct")
                    @Expose
                    public String useracct;
                    @SerializedName("device")
                    @Expose
                    public String device;
                    @SerializedName("appliSendFlag")
                    @Expose
                    public String appliSendFlag;
                    @SerializedName("cardCompanyCode")
                    @Expose
                    public String cardCompanyCode;
                    @SerializedName("funcId")
                    @Expose
                    public String funcId;
                    @SerializedName("scBcKbn")
                    @Expose
                    public String scBcKbn;
                    @SerializedName("panelDisplayMode")
                    @Expose
                    public String panelDisplayMode;
                    @SerializedName("emailSend1")
                    @Expose
                    public String emailSend1;
                    @SerializedName("emailSend2")
                    @Expose
                    public String emailSend2;
                    @SerializedName("valid")
                    @Expose
                    public String valid;
                    @SerializedName("disabled")
                    @Expose
                    public String disabled;
                    @SerializedName("deviceVr")
                    @Expose
                    public String deviceVr;
                }
            }

            public class MulticardComResponseServiceBean {
                @SerializedName("userName")
                @Expose
                public String userName;
                @SerializedName("userDisplayId")
                @Expose
                public String userDisplayId;
                @SerializedName("returnUpdateFlag")
                @Expose
                public String returnUpdateFlag;
                @SerializedName("kMsgFlg")
                @Expose
                public String kMsgFlg;
                @SerializedName("displayPasswdAreaFlag")
                @Expose
                public String displayPasswdAreaFlag;
                /**
                 * passwordMin and passwordMax are strings; parse both before comparing, because
                 * text comparison puts "8" above "12".
                 */
                @SerializedName("passwordMin")
                @Expose
                public String passwordMin;
                /**
                 * The only boolean in this bean; a missing key reads as false.
                 */
                @SerializedName("multicardServiceableCardIsOne")
                @Expose
                public boolean multicardServiceableCardIsOne;
                @SerializedName("passwordMax")
                @Expose
                public String passwordMax;
                @SerializedName("opeBunriFlg")
                @Expose
                public String opeBunriFlg;
                @SerializedName("mainCardSelectKey")
                @Expose
                public String mainCardSelectKey;
                /**
                 * Null when missing and empty for a JSON []; bunriCardList behaves the same way.
                 */
                @SerializedName("multiCardList")
                @Expose
                public List<MulticardComCardInfoServiceBean> multiCardList;
                @SerializedName("idProvNoticeMsg")
                @Expose
                public String idProvNoticeMsg;
                @SerializedName("bunriCardList")
                @Expose
                public List<MulticardComCardInfoServiceBean> bunriCardList;

                /**
                 * The element type for both lists. Its flags are strings, tested by string
                 * equality, and maskedUserAcct is kept as the text the server sends.
                 */
                public class MulticardComCardInfoServiceBean {
                    @SerializedName("cardName")
                    @Expose
                    public String cardName;
                    @SerializedName("outerEventKindCode")
                    @Expose
                    public String outerEventKindCode;
                    @SerializedName("confMainDispFlg")
                    @Expose
                    public String confMainDispFlg;
                    @SerializedName("maskedUserAcct")
                    @Expose
                    public String maskedUserAcct;
                    @SerializedName("cardIdentifyKey")
                    @Expose
                    public String cardIdentifyKey;
                    @SerializedName("mainDispFlg")
                    @Expose
                    public String mainDispFlg;
                    @SerializedName("confRegistDispFlg")
                    @Expose
                    public String confRegistDispFlg;
                    @SerializedName("registDispFlg")
                    @Expose
                    public String registDispFlg;
                }
            }
        }
    }
}
