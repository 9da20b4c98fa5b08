package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 決済口座取得サービス用ドメイン
 */
public final class SettlementAccountResponse extends VpassResponse {

    /**
     * Settlement account response. The account data sits under
     * "RelateDebitAcctNoResponseServiceBean", so any change to that string leaves serviceBean null
     * with no error raised.
     */
    public final class VpassBody {

        public final class Content {

            /**
             * 関連デビット口座番号-サービスBean
             */
            public final class ServiceBean {

                /**
                 * 関連デビット口座番号-口座結果コード
                 */
                @Expose
                @SerializedName("accountResultCode")
                public String accountResultCode;

                /**
                 * 関連デビット口座番号-口座番号
                 */
                @Expose
                @SerializedName("accountNo")
                public String accountNo;

                /**
                 * 関連デビット口座番号-金融機関コード
                 */
                @Expose
                @SerializedName("financialCode")
                public String financialCode;

                /**
                 * 関連デビット口座番号-金融機関名
                 */
                @Expose
                @SerializedName("financialName")
                public String financialName;

                /**
                 * 関連デビット口座番号-支店コード
                 */
                @Expose
                @SerializedName("branchCode")
                public String branchCode;

                /**
                 * 関連デビット口座番号-支店名
                 */
                @Expose
                @SerializedName("branchName")
                public String branchName;

                /**
                 * 関連デビット口座番号-口座種別
                 */
                @Expose
                @SerializedName("kouzaSyubetsu")
                public String kouzaSyubetsu;

                /**
                 * {@link #financialName} を取得する
                 * @return   {@link #financialName} としてもっている String
                 */
                public final String getFinancialName() {
                    // Every account field is a string, including the codes and the account number,
                    // so leading zeros are kept. Converting them to numbers would drop those
                    // zeros.
                    return this.financialName;
                }

                /**
                 * {@link #branchName} を取得する
                 * @return   {@link #branchName} としてもっている String
                 */
                public final String getBranchName() {
                    return this.branchName;
                }

                /**
                 * {@link #kouzaSyubetsu} を取得する
                 * @return   {@link #kouzaSyubetsu} としてもっている String
                 */
                public final String getKouzaSyubetsu() {
                    // The account type is a code string passed through as received. Map it to a
                    // label only after checking for null.
                    return this.kouzaSyubetsu;
                }

                /**
                 * {@link #financialCode} を取得する
                 * @return   {@link #financialCode} としてもっている String
                 */
                public final String getFinancialCode() {
                    return this.financialCode;
                }

                /**
                 * {@link #accountNo} を取得する
                 * @return   {@link #accountNo} としてもっている String
                 */
                public final String getAccountNo() {
                    // Returned exactly as received. Nothing in this class masks or reformats the
                    // number.
                    return this.accountNo;
                }

                /**
                 * {@link #accountResultCode} を取得する
                 * @return   {@link #accountResultCode} としてもっている String
                 */
                public final String getAccountResultCode() {
                    // The result code is kept as a string. Whatever this code holds, any other
                    // account field may still be null when the server leaves it out.
                    return this.accountResultCode;
                }

                /**
                 * {@link #branchCode} を取得する
                 * @return   {@link #branchCode} としてもっている String
                 */
                public final String getBranchCode() {
                    return this.branchCode;
                }
            }

            /**
             * 決済口座取得-サービスBean
             */
            @Expose
            @SerializedName("RelateDebitAcctNoResponseServiceBean")
            public ServiceBean serviceBean;

            /**
             * {@link #serviceBean} を取得する
             * @return   {@link #serviceBean} としてもっている ServiceBean
             */
            public final ServiceBean getServiceBean() {
                // Null when the content has no "RelateDebitAcctNoResponseServiceBean" key.
                return this.serviceBean;
            }
        }

        /**
         * 決済口座取得-コンテント
         */
        @Expose
        @SerializedName("content")
        public Content content;

        /**
         * 決済口座取得-Vpassエラー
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
            return this.content;
        }
    }

    /**
     * 決済口座取得-ボデー
     */
    @Expose
    @SerializedName("body")
    public VpassBody body;

    /**
     * {@link #body} を取得する
     * @return   {@link #body} としてもっている VpassBody
     */
    public final VpassBody getBody() {
        return this.body;
    }
}
