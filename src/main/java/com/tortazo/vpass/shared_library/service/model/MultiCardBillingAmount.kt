/*
 * Stores one card's billing amount as a Realm object. Gson fills the annotated fields from JSON,
 * while the image path, divider, sort date, month and row type are set locally for display, with
 * the row type taken from the companion constants.
 */
package com.tortazo.vpass.shared_library.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class MultiCardBillingAmount : RealmObject() {
    // Multi card api model
    @Expose
    @SerializedName("shiharaiKin")
    var shiharaiKin: String? = null

    @Expose
    @SerializedName("shiharaiDate")
    var shiharaiDate: String? = null

    @Expose
    @SerializedName("cardIdentifyKey")
    var cardIdentifyKey: String? = null

    @Expose
    @SerializedName("goriyouCard")
    var cardName: String? = null

    @Expose
    @SerializedName("kakuteiYotei")
    var kakuteiYotei: String? = null

    @Expose
    @SerializedName("yakujoFlag")
    var yakujoFlag: String? = null

    var cardImageFilePath: String? = null

    /**
     * FPayランク変更前のカードかどうかのフラグ。"0"=変更後;"1"=変更前
     */
    var fpayRankChangeFlag: String? = "0"

    var isVisibleDivider: Boolean? = null

    // For UI
    var sortPaymentDate: String? = null
    var displayMonth: String? = null
    var displayType = 0

    /**
     * Only the exact string "1" counts; null or any other value, including the default "0", gives
     * false.
     */
    fun isFpayRankChangeBefore(): Boolean {
        return fpayRankChangeFlag == "1"
    }

    fun getDisplayShiharaiKin(): Long? {
        // Returns null for a missing amount; a string that is not a plain integer, such as
        // "1,000", makes toLong throw NumberFormatException.
        if (shiharaiKin == null) return null
        return shiharaiKin!!.toLong()
    }

    companion object {
        const val VIEW_SECTION = 0
        const val VIEW_DETAIL = 1
        const val VIEW_FOOTER = 2
    }
}
