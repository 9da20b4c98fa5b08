/*
 * Holds one scheduled point expiry, stored with Realm and linked to an MTPointAccount through
 * accountId. The dates arrive from the API as strings. There is no @PrimaryKey, so Realm does not
 * keep id unique. The two getters parse the stored strings into Date with formatters from
 * Utils.createTokyoFormat, and both return null instead of throwing.
 */
package com.tortazo.vpass.shared_library.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tortazo.vpass.shared_library.common.Utils

import io.realm.RealmObject

import java.text.ParseException
import java.util.Date

/**
 * PFM ポイント失効予定
 *
 */
open class MTPointExpiration: RealmObject(){

    //APIからのキー情報
    /** id */
    @Expose @SerializedName("id")
    var id: Long = 0

    /** account_id: PFM ポイントアカウント主キー */
    @Expose @SerializedName("account_id")
    var accountId: Long = 0

    /** expiration_date: ポイント失効予定日付 */
    @Expose @SerializedName("expiration_date")
    var expirationDate: String? = null

    /** expiration_amount: 消滅ポイント数 */
    @Expose @SerializedName("expiration_amount")
    var expirationAmount: Double = 0.0

    /** データ作成日時 */
    @Expose @SerializedName("date")
    var date: String? = null

    /**
     * date型 データ作成日時 取得
     */
    fun getDateTypeDate():Date?{
        // The timestamp pattern expects a numeric zone offset such as +0900 after the seconds.
        val dateFormat = Utils.createTokyoFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        // A ParseException is caught here, so a malformed timestamp gives null instead of an
        // exception.
        try{
            // Null or "" returns null without parsing. The null check just before it is what the
            // !! relies on. DateFormat.parse reads from the start of the string and ignores any
            // trailing text.
            return if(date.isNullOrEmpty()) null else dateFormat.parse(date!!)
        }catch(e:ParseException){
            // The failure is only printed, so callers cannot tell a bad string from a missing one.
            e.printStackTrace()
        }
        // Reached only after a parse failure.
        return null
    }

    /**
     * date型 ポイント失効予定日付 取得
     */
    fun getDateTypeExpirationDate():Date?{
        // Date-only pattern. A value with a time appended still parses, because parse stops after
        // the day.
        val dateFormat = Utils.createTokyoFormat("yyyy-MM-dd")
        try{
            // Null or empty expirationDate gives null. Otherwise it is parsed with the date-only
            // format.
            return if(expirationDate.isNullOrEmpty()) null else dateFormat.parse(expirationDate!!)
        }catch(e:ParseException){
            e.printStackTrace()
        }
        // Reached only when parsing fails, matching getDateTypeDate.
        return null
    }

}
