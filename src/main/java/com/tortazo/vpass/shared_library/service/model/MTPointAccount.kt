/*
 * Holds one point-program account record from the API, stored with Realm and filled by Gson from
 * the @Expose fields and their @SerializedName keys. id is the Realm primary key, and
 * MTPointExpiration rows point back to it through accountId. The Int setters widen API integers
 * into the Long id and accountGroup fields. name returns the nickname, or the institution's
 * account name when the nickname is null or empty.
 */
package com.tortazo.vpass.shared_library.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * PFMポイントアカウント情報
 */
open class MTPointAccount: RealmObject(){
    //APIからのキー情報
    /** id: 資産のID */
    @Expose @SerializedName("id")
    @PrimaryKey
    var id: Long = 0
    /**
     * Int overload beside the generated Long setter. Widening keeps the value exactly: 42 becomes
     * 42L.
     */
    fun setId(id:Int){ this.id = id.toLong() }

    /** current_balance: 現在のポイント数 */
    @Expose @SerializedName("current_balance")
    var currentBalance: Double = 0.0

    /** account_type: 資産のタイプ */
    @Expose @SerializedName("account_type")
    var accountType: String? = null

    /** account_subtype: 資産の補助タイプ */
    @Expose @SerializedName("account_subtype")
    var accountSubtype: String? = null

    /** account_group: 資産の全部タイプ */
    @Expose @SerializedName("account_group")
    var accountGroup: Long = 0
    /**
     * In this class accountGroup is a Long, so this Int overload lets callers pass Int values
     * straight in.
     */
    fun setAccountGroup(check: Int) {
        // Widening cannot overflow, because every Int fits in a Long.
        accountGroup = check.toLong()
    }

    /** created_at: 資産データ生成日時の日時 */
    @Expose @SerializedName("created_at")
    var createdAt: String? = null

    /** updated_at: 資産最終更新日時の日時 */
    @Expose @SerializedName("updated_at")
    var updatedAt: String? = null

    /** last_aggregated_at: 直近の資産口座アグリゲーション日時 */
    @Expose @SerializedName("last_aggregated_at")
    var lastaggregatedAt: String? = null

    /** last_aggregated_success: 最後の成功した資産口座アグリゲーション日時 */
    @Expose @SerializedName("last_aggregated_success")
    var lastAggregatedSuccess: String? = null

    /** aggregation_state: アグリゲーション継続状態の状態 */
    @Expose @SerializedName("aggregation_state")
    var aggregationState: String? = null

    /** aggregation_status: アグリゲーションステータス(理由) */
    @Expose @SerializedName("aggregation_status")
    var aggregationStatus: String? = null

    /** currency: この資産の通貨種コード */
    @Expose @SerializedName("currency")
    var currency: String? = null

    /** nickname: 資産名称文字列 */
    @Expose @SerializedName("nickname")
    var nickname: String? = null

    /** institution_account_name: 資産名称文字列 */
    @Expose @SerializedName("institution_account_name")
    var institutionAccountName: String? = null

    /** institution_entity_key: 機関のエンティティーキー */
    @Expose @SerializedName("institution_entity_key")
    var institutionEntityKey: String? = null

    /** isClipped: クリップ設定 */
    @Expose @SerializedName("isClipped")
    var isClipped: Boolean = false

    /** clipOrder: クリッピング順 */
    @Expose @SerializedName("clipOrder")
    var clipOrder: Long = 0

    /** institution_account_number: 口座番号 */
    @Expose @SerializedName("institution_account_number")
     var institutionAccountNumber:String? = null

    /**
     * 資産名称を取得
     */
    val name:String?
        get(){
            // Null and "" both fall back to the institution name. Whitespace-only nicknames are
            // kept.
            return if(nickname.isNullOrEmpty()){
                // Can be null, so callers of name must handle null.
                institutionAccountName
            }else{
                // Only a nickname with at least one character reaches here.
                nickname
            }
        }
}
