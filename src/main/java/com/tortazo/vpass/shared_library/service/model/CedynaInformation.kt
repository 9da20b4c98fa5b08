/*
 * Holds one notice record and derives a display name and a reformatted date from it.
 */
package com.tortazo.vpass.shared_library.service.model

import com.tortazo.vpass.shared_library.common.Utils

/**
 * お知らせ情報モデル
 */
class CedynaInformation (
    var name: String?,
    var nickname: String?,
    /** ニックネームが空白の場合に表示する名前 */
    var fallbackName: String?,
    var cardType: String?,
    var timestamp: String?,
    var enabled: Boolean?,
    var expiryDate: String?,
    var code: String?,
    var url: String?,
    var note: String?,
    var memo: String?,
    var extra: String?

) {
    /** ニックネームが空白の場合はfallbackNameを、それ以外はニックネームを返す */
    fun getDisplayName(): String? {
        // A null nickname returns null rather than fallbackName; only a non-null blank one, such
        // as spaces, falls back.
        return if (nickname != null && nickname!!.isBlank()) fallbackName else nickname
    }
    /**
     * Throws if timestamp is null, since the cast to String fails.
     */
    fun getFormattedDate(): String
            = Utils.formatDateString(timestamp as String, "yyyyMMddHHmmss", "yyyy.MM.dd")

}
