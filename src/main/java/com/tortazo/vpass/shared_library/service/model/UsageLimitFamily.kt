/*
 * Maps family-card usage restriction settings from JSON through Gson and stores them as a Realm
 * object, keeping every flag as a nullable string. The derived properties compare these strings
 * with literal codes. The all-use and settings-display flags together decide whether the card is
 * fully, partly or not limited, and the Vpass entry and non-face-to-face flags decide the push
 * check.
 */
package com.tortazo.vpass.shared_library.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * 利用制限(家族カード用)
 */
open class UsageLimitFamily : RealmObject() {

    /**
     * 対象区分（本人／家族／本人・家族）
     */
    enum class PostTargetType(val code: String) {
        /**
         * These codes are the values expected in postTargetKbnFam.
         */
        hon("1"),
        family("2"),
        honFamily("3")
        ;
    }

    /**
     * ユーザアカウントキー
     */
    @SerializedName("useracctKeyFam")
    @Expose
    var useracctKeyFam: String? = null

    /**
     * 利用制限設定画面表示フラグ
     */
    @SerializedName("userLimitSetDispFlagFam")
    @Expose
    var userLimitSetDispFlagFam: String? = null

    /**
     * 全利用制限－利用制限フラグ
     */
    @SerializedName("allUseFlagFam")
    @Expose
    var allUseFlagFam: String? = null

    /**
     * 国内ネットショップ－利用制限フラグ
     */
    @SerializedName("netShopFlagFam")
    @Expose
    var netShopFlagFam: String? = null

    /**
     * 国内非対面取引－利用制限フラグ
     */
    @SerializedName("nondeliveryFlagFam")
    @Expose
    var nondeliveryFlagFam: String? = null

    /**
     * 海外実店舗での加盟店加盟国設定－利用制限フラグ
     */
    @SerializedName("overseasStoreFlagFam")
    @Expose
    var overseasStoreFlagFam: String? = null

    /**
     * 対象区分（PostTargetType のコード）
     */
    @SerializedName("postTargetKbnFam")
    @Expose
    var postTargetKbnFam: String? = null

    /**
     * ユーザポスト制限設定画面表示フラグ
     */
    @SerializedName("userPostSetDispFlagFam")
    @Expose
    var userPostSetDispFlagFam: String? = null

    /**
     * Vpass登録フラグ
     */
    @SerializedName("vpassEntryFlagFam")
    @Expose
    var vpassEntryFlagFam: String? = null

    /**
     * エンドユーザ名
     */
    @SerializedName("userNameFam")
    @Expose
    var userNameFam: String? = null

    /**
     * 全利用制限がされているかどうか
     * （利用制限フラグと利用制限設定画面表示フラグがともに1の場合に、trueを返す。）
     */
    val isAllLimited: Boolean
        get() {
            // When the all-use flag is 1 but the display flag is not, this check and the other two
            // state checks all return false.
            return isUsageLimitOn && isUsageLimitDisplayOn
        }

    /**
     * 利用制限されていないかどうか
     *
     */
    val isNotLimited: Boolean
        get() = !isUsageLimitOn && !isUsageLimitDisplayOn

    /**
     * 一部利用制限されているかどうか
     */
    val isPartLimited: Boolean
        get() = !isUsageLimitOn && isUsageLimitDisplayOn

    /**
     * 利用制限設定画面表示フラグが1であるか
     */
    val isUsageLimitDisplayOn: Boolean
        get() {
            // Putting the literal first means a null flag yields false instead of throwing.
            if ("1" == userLimitSetDispFlagFam) {
                return true
            }
            return false
        }

    /**
     * 利用制限フラグが1であるか
     */
    val isUsageLimitOn: Boolean
        get() {
            if ("1" == allUseFlagFam) {
                return true
            }
            return false
        }

    /**
     * プッシュ通知をさせるかどうか
     * （以下の場合に、プッシュ通知をさせる。）
     * ・Vpass登録フラグが1でないこと
     * or
     * ・国内非対面取引フラグが1または2であること
     */
    val isUsageLimitPushCheck: Boolean
        get() {
            // Example: a null entry flag returns true whatever the other flag holds, while an
            // entry flag of 1 with a non-face-to-face flag of 3 or null returns false.
            if ("1" != vpassEntryFlagFam
                || "1" == nondeliveryFlagFam
                || "2" == nondeliveryFlagFam
            ) {
                return true
            }
            return false
        }
}
