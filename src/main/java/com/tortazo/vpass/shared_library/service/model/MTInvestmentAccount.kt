/*
 * Holds one investment asset record from the API, stored with Realm and filled by Gson, which maps
 * only the @Expose fields through their @SerializedName keys. id is the Realm primary key, so it
 * identifies a stored record. The Int setters let callers that hold Int values write the Long id
 * and institutionId fields. name picks the label to show: the nickname if there is one, otherwise
 * the institution's account name.
 */
package com.tortazo.vpass.shared_library.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * PFM 資産残高（投資) Model
 */
open class MTInvestmentAccount: RealmObject(){

    //APIからのキー情報
    /** id: 資産のID */
    @Expose @SerializedName("id")
    @PrimaryKey
    var id: Long = 0
    /**
     * Overload that takes an Int. It sits beside the Long setter generated for id, and Gson writes
     * fields directly rather than calling setters.
     */
    fun setId(id:Int) {
        // Widening keeps the value exactly, including negatives: 2147483647 becomes 2147483647L.
        this.id = id.toLong()
    }

    /** institution_id: 資産の機関ID */
    @Expose @SerializedName("institution_id")
    var institutionId: Long = 0
    /**
     * Same Int-to-Long widening as setId, applied to institutionId.
     */
    fun setInstitutionId(id:Int){institutionId = id.toLong()}

    /** current_value: 評価額合計 */
    @Expose @SerializedName("current_value")
    var currentValue: Double = 0.0

    /** account_type: 資産のタイプ */
    @Expose @SerializedName("account_type")
    var accountType: String? = null

    /** account_subtype: 資産の補助タイプ */
    @Expose @SerializedName("account_subtype")
    var accountSubtype: String? = null

    /** account_group: 資産の全部タイプ */
    @Expose @SerializedName("account_group")
    var accountGroup: Int = 0

    /** account_detail_type: 資産の詳細タイプ */
    @Expose @SerializedName("account_detail_type")
    var accountDetailType: String? = null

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

    /** branch_name: 支店名 */
    @Expose @SerializedName("branch_name")
    var branchName: String? = null

    /** isClipped: クリップ設定 */
    @Expose @SerializedName("isClipped")
    var isClipped: Boolean = false

    /** clipOrder: クリッピング順 */
    @Expose @SerializedName("clipOrder")
    var clipOrder: Long = 0

    /** institution_account_number: 機関口座番号 */
    @Expose @SerializedName("institution_account_number")
    var institutionAccountNumber: String? = null

    /**
     * 資産名称を取得
     */
    val name:String?
        get(){
            // isNullOrEmpty treats null and "" alike, so a nickname of "" falls back to
            // institutionAccountName. A nickname of " " is not empty and is returned unchanged.
            return if(nickname.isNullOrEmpty()){
                // May itself be null, so name is null only when both values are missing.
                institutionAccountName
            }else{
                // Reached only when nickname has at least one character.
                nickname
            }
        }

}
