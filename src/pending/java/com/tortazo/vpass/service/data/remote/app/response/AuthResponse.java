/*
 * Reads the login reply, which adds a data block to the base envelope holding the page the server
 * names, tokens and card flags. isSuccess adds a veto for the deletion page on top of the base
 * check. When the base check alone passes, toErrorMessage maps the deletion, update and
 * first-login pages to messages with a browser action and the force-login URL. Every other case
 * falls back to the base message.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.service.model.ErrorMessage;

public class AuthResponse extends AppResponse {

    @Expose
    @SerializedName("data")
    public Data data;

    public class Data {

        @Expose
        @SerializedName("transit_to")
        public String transitTo;

        @Expose
        @SerializedName("push_existence_flg")
        public Integer pushExistenceFlg;

        @Expose
        @SerializedName("login_token")
        public String loginToken;

        @Expose
        @SerializedName("main_card_change_propriety_flg")
        public String mainCardChangeProprietyFlg;

        @Expose
        @SerializedName("confirm_mail_token")
        public String confirmMailToken;

        @Expose
        @SerializedName("main_card_select_key")
        public String mainCardSelectKey;

    }

    /**
     * When data or transitTo is missing, the result is left to the base check. The page check
     * comes first, so status 200 alone does not make the login
     * successful.
     */
    @Override
    public boolean isSuccess() {
        // TransitToに "LoginDelete_index" が含まれている場合は無条件でログイン失敗
        return (data == null || data.transitTo == null || !data.transitTo.contains("LoginDelete_index.html")) && super.isSuccess();
    }

    /**
     * Calls super.isSuccess rather than the overridden check. A status-200 reply that this class
     * rejects only for the deletion page therefore still reaches the page branches below.
     */
    @Override
    public ErrorMessage toErrorMessage() {
        // 正常の場合のみ遷移先を確認する
        if (super.isSuccess()) {

            ErrorMessage errorMessage = new ErrorMessage();

            Context context = VpassApplication.getInstance();

            // 強制ログインURLを設定する
            errorMessage.title = context.getString(R.string.tortazo_force_login_url);

            // data and transitTo are dereferenced unchecked, and so is mainCardChangeProprietyFlg
            // on the first-login page. A reply that passes the base check must therefore carry
            // them.
            if (data.transitTo.contains("LoginFirst_index.html")) {
                // Flag "0" picks the plain first-login text and "1" the main-card-change text. Any
                // other value returns nothing here and falls through to the base message.
                if (data.mainCardChangeProprietyFlg.equals("0")) {
                    errorMessage.description = VpassApplication.getInstance().getString(R.string.error_login_first);
                    errorMessage.actionLabel = context.getString(R.string.action_open_browser);
                    errorMessage.level = 5;
                    return errorMessage;
                } else if (data.mainCardChangeProprietyFlg.equals("1")) {
                    errorMessage.description = VpassApplication.getInstance().getString(R.string.error_login_first_change_main_card);
                    errorMessage.actionLabel = context.getString(R.string.action_open_browser);
                    errorMessage.level = 5;
                    return errorMessage;
                }
            } else if (data.transitTo.contains("LoginUpdate_index.html")) {
                errorMessage.description = VpassApplication.getInstance().getString(R.string.error_login_update);
                errorMessage.actionLabel = context.getString(R.string.action_open_browser);
                errorMessage.level = 5;
                return errorMessage;
            } else if (data.transitTo.contains("LoginDelete_index.html")) {
                errorMessage.description = VpassApplication.getInstance().getString(R.string.error_login_delete);
                errorMessage.actionLabel = context.getString(R.string.action_open_browser);
                errorMessage.level = 5;
                return errorMessage;
            }

        }

        // 強制ログインURLの遷移パターンが無い場合は通常のエラーハンドリングに準ずる
        return super.toErrorMessage();
    }
}
