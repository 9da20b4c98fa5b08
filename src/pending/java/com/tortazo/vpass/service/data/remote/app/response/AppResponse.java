/*
 * Maps the common envelope of app server JSON replies through Gson, binding only the @Expose
 * fields under their serialized names: a numeric status, a type code and two server texts.
 * isSuccess accepts a reply only for status 200 with a type outside five version and login codes.
 * toErrorMessage turns a rejected reply into an ErrorMessage whose texts come from string
 * resources of the application instance. Every other response class here extends this one, adds
 * its own "data" field, and inherits both checks unless it overrides them.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.service.model.ErrorMessage;

public class AppResponse {

    /**
     * ステータスコード
     */
    @Expose
    @SerializedName("status")
    public int status;

    /**
     * エラーコード
     */
    @Expose
    @SerializedName("type")
    public String type;

    /**
     * エラーメッセージ
     */
    @Expose
    @SerializedName("description")
    public String description;

    /**
     * エラーメッセージ補足（タイトルに使用）
     */
    @Expose
    @SerializedName("description_sub")
    public String descriptionSub;

    /**
     * レスポンスが正常か判断する
     *
     * @return レスポンス判断結果
     */
    public boolean isSuccess() {
        // Status が正常で Type も正常の場合のみ
        return status == 200 &&
                !"required_app_version_update".equals(type) &&
                !"optional_app_version_update".equals(type) &&
                !"login_invalid".equals(type) &&
                !"login_token_expired".equals(type) &&
                !"vpass_login_invalid".equals(type);
    }

    /**
     * エラーメッセージオブジェクトを取得する
     *
     * @return エラーメッセージ
     */
    public ErrorMessage toErrorMessage() {
        // A new ErrorMessage is built on each call, and fields that the chosen branch does not set
        // keep whatever ErrorMessage starts with. For example, title is left untouched when
        // descriptionSub is empty.
        ErrorMessage errorMessage = new ErrorMessage();

        Context context = VpassApplication.getInstance();

        // Switching on a String needs type to be non-null. The named cases mirror the codes that
        // isSuccess rejects. Any other type, such as a reply whose status is not 200 with an
        // ordinary type, lands in default: status 500 with type "system_error" yields level 3 and
        // the OK label.
        switch (type) {
            // アプリの必須アップデートの場合は、ストアへ誘導
            case "required_app_version_update":
                // The required update always shows the fixed resource text with only the store
                // action. The server's descriptionSub becomes the title only when it has at least
                // one character.
                errorMessage.description = VpassApplication.getInstance().getString(R.string.error_required_app_version_update);
                errorMessage.actionLabel = context.getString(R.string.action_goto_play_store);
                errorMessage.level = 1;
                if (descriptionSub != null && !descriptionSub.isEmpty()) {
                    errorMessage.title = descriptionSub;
                }
                errorMessage.shown = false;
                break;

            // アプリの任意アップデートの場合は、ストアへ誘導
            case "optional_app_version_update":
                errorMessage.description = VpassApplication.getInstance().getString(R.string.error_optional_app_version_update);
                // Unlike the required case, the cancel label goes into code and statusCode is set
                // to 4, so this message carries a second choice besides the store action.
                errorMessage.code = context.getString(R.string.action_cancel);
                errorMessage.statusCode = 4;
                errorMessage.actionLabel = context.getString(R.string.action_goto_play_store);
                errorMessage.level = 1;
                if (descriptionSub != null && !descriptionSub.isEmpty()) {
                    errorMessage.title = descriptionSub;
                }
                errorMessage.shown = false;
                break;

            // ログイン失敗・トークン期限切れの場合
            case "login_invalid":
            // Invalid logins and expired tokens fall through to one shared branch at level 9.
            case "login_token_expired":
            case "vpass_login_invalid":

                // The server's description wins when it is non-empty; null or "" falls back to the
                // generic authentication text.
                if (description != null && !description.isEmpty()) {
                    errorMessage.description = description;
                } else {
                    errorMessage.description = VpassApplication.getInstance().getString(R.string.error_auth_common);
                }
                errorMessage.actionLabel = context.getString(R.string.action_ok);
                errorMessage.level = 9;
                errorMessage.shown = false;
                break;

            // Uses the same text fallback and OK label as the login branch, but level 3.
            default:
                if (description != null && !description.isEmpty()) {
                    errorMessage.description = description;
                } else {
                    errorMessage.description = VpassApplication.getInstance().getString(R.string.error_auth_common);
                }
                errorMessage.actionLabel = context.getString(R.string.action_ok);
                errorMessage.level = 3;
                errorMessage.shown = false;
                break;
        }
        return errorMessage;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The Integer is unboxed into the int field, so passing null throws NullPointerException.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setDescriptionSub(String descriptionSub) {
        this.descriptionSub = descriptionSub;
    }

    /**
     * Boxes the int, so the result is never null; it is 0 when no status was set.
     */
    public Integer getStatus() {
        return status;
    }

    public String getDescriptionSub() {
        return descriptionSub;
    }

}
