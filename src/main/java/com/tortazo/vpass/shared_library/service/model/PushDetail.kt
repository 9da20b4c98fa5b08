/*
 * Holds a push notification detail parsed from JSON. contents treats body as a nested JSON object
 * and reads its "contents" string. isDisplayable compares the start and end strings it is given
 * with the current time, and the caller decides which values to pass.
 */
package com.tortazo.vpass.shared_library.service.model

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tortazo.vpass.shared_library.common.Utils
import io.realm.internal.Util
import java.util.Date

// プッシュ通知情報詳細
open class PushDetail() {

    // タイトル
    @SerializedName("title")
    @Expose
    var title: String? = null

    // 本文
    @SerializedName("body")
    @Expose
    var body: String? = null

    // ボタン可否
    @SerializedName("button")
    @Expose
    var button: String? = null

    // 開始日時
    @SerializedName("start_date")
    @Expose
    var startDate: String? = null

    // 終了日時[終了日時が未設定の場合は0000-00-00 00:00:00]
    @SerializedName("end_date")
    @Expose
    var endDate: String? = null

    // URL
    @SerializedName("url")
    @Expose
    var url: String? = null

    // ポップアップ可否
    @SerializedName("popup")
    @Expose
    var popup: String? = null

    // ビュー
    @SerializedName("view")
    @Expose
    var view: String? = null

    // タイプ
    @SerializedName("type")
    @Expose
    var type: String? = null

    // タイプ名
    @SerializedName("type_name")
    @Expose
    var typeName: String? = null

    // 更新日時
    @SerializedName("update_date")
    @Expose
    var updateDate: String? = null

    // body contents
    val contents: String
        get() = Gson().fromJson<JsonObject>(body, JsonObject::class.java).get("contents").getAsString()

    /**
     * An empty or null start always returns false, whatever end is.
     */
    fun isDisplayable(start: String?, end: String?): Boolean {
        if (Util.isEmptyString(start)) {
            return false
        }

        val startL = Utils.parseDateTimeToMillis(start)
        // An endL of 0 marks an open-ended notice. The end is parsed only when it is neither empty
        // nor the "0000-00-00 00:00:00" placeholder described on endDate.
        var endL: Long = 0

        // 有効期間の未設定でも可能
        if (end != "0000-00-00 00:00:00" && !Util.isEmptyString(end)) {
            endL = Utils.parseDateTimeToMillis(end)
        }

        // Both bounds are inclusive. With start 10:00 and end 12:00, now 12:00 gives true and
        // 12:01 gives false. With no end, true is returned even if start is still in the future.
        val timeMillis = Date().getTime()

        // 終了日時が未設定、または現在時刻が開始日時から終了日時の間（両端含む）なら表示する
        return endL == 0L || startL <= timeMillis && timeMillis <= endL
    }
}
