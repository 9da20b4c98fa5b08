/*
 * Gson model of the phone-authentication result, shaped body → content →
 * UsageAppliLimitPhoneAuthResultServiceBean. Unlike the SMS result, its body has no
 * validationErrors list, so vpassError is the only error channel here.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 利用制限認証結果送信（電話認証）
 **/
@SuppressWarnings("unused")
public final class UsageLimitCertifyPhoneAuthResponse extends VpassResponse {
    @SerializedName("body")
    @Expose
    public VpassBody body;

    public final VpassBody getBody() {
        return body;
    }

    @SuppressWarnings("unused")
    public final class VpassBody {

        @SerializedName("vpassError")
        @Expose
        public VpassError vpassError;

        public final VpassError getVpassError() {
            return vpassError;
        }

        @SerializedName("content")
        @Expose
        public Content content;

        public final Content getContent() {
            return content;
        }

        @SuppressWarnings("unused")
        public final class Content {
            /**
             * The bean key has to match the server text exactly, capital U included.
             */
            @SerializedName("UsageAppliLimitPhoneAuthResultServiceBean")
            @Expose
            public ServiceBean usageAppliLimitPhoneAuthResultServiceBean;

            public final ServiceBean getUsageAppliLimitPhoneAuthResultServiceBean() {
                return usageAppliLimitPhoneAuthResultServiceBean;
            }

            @SuppressWarnings("unused")
            public final class ServiceBean {

                /**
                 * Read through getCallResult(); null when absent.
                 */
                @SerializedName("callResult")
                @Expose
                public String callResult; // 架電結果

                /**
                 * Has no getter; read the public field, which is null when "resultCode" is
                 * missing.
                 */
                @SerializedName("resultCode")
                @Expose
                public String resultCode; // 結果コード

                public final String getCallResult() {
                    return callResult;
                }
            }
        }
    }
}
