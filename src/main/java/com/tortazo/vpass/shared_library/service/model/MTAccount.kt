/*
 * Stores one account record in Realm, with id as the primary key and Gson mapping JSON keys such
 * as "account_type" onto the fields through @SerializedName. The Int overloads widen ids and group
 * numbers into the Long fields. name picks a display label, and isLiquidAccount checks the
 * account's subtype against the bank subtypes listed by MoneytreeDAO.
 */
package com.tortazo.vpass.shared_library.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tortazo.vpass.shared_library.service.data.local.MoneytreeDAO
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Kept open because Realm subclasses model classes with its generated proxies.
 */
open class MTAccount : RealmObject() {
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Long = 0

    @SerializedName("isClipped")
    @Expose
    var isClipped = false

    @SerializedName("account_type")
    @Expose
    var accountType: String? = null

    @SerializedName("account_group")
    @Expose
    var accountGroup: Long = 0

    @SerializedName("account_subtype")
    @Expose
    var accountSubtype: String? = null

    @SerializedName("aggregation_state")
    @Expose
    var aggregationState: String? = null

    @SerializedName("institution_entity_key")
    @Expose
    var institutionEntityKey: String? = null

    @SerializedName("institution_id")
    @Expose
    var institutionId: Long = 0

    @SerializedName("nickname")
    @Expose
    var nickname: String? = null

    @SerializedName("institution_account_name")
    @Expose
    var institutionAccountName: String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("last_aggregated_success")
    @Expose
    var lastAggregatedSuccess: String? = null

    @SerializedName("currency")
    @Expose
    var currency: String? = null

    @SerializedName("current_balance")
    @Expose
    var currentBalance = 0.0

    @SerializedName("aggregation_status")
    @Expose
    var aggregationStatus: String? = null

    @SerializedName("clipOrder")
    @Expose
    var clipOrder: Long = 0

    @SerializedName("last_aggregated_at")
    @Expose
    var lastaggregatedAt: String? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("institution_account_number")
    @Expose
    var institutionAccountNumber: String? = null
    var operationAccount = false
    val name: String?
        get() = if (nickname.isNullOrEmpty()) {
            institutionAccountName
        } else nickname

    /**
     * The Int overloads lose nothing when widening, since every Int fits in a Long.
     */
    fun setAccountGroup(accountGroup: Int) {
        this.accountGroup = accountGroup.toLong()
    }

    fun setId(id: Int) {
        this.id = id.toLong()
    }

    fun setInstitutionId(institutionId: Int) {
        this.institutionId = institutionId.toLong()
    }

    fun isLiquidAccount(): Boolean {
        // The match is case-sensitive; any other currency, including null, returns false without
        // checking the subtype.
        if (currency == "JPY") {
            val supported = MoneytreeDAO.bankAccountSubtypes
            return supported.contains(accountSubtype)
        }
        return false
    }
}
