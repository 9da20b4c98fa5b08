/*
 * Represents a card group row for an expandable RecyclerView list, passing an empty title and null
 * children to ExpandableGroup. It can be built from a CedynaCardGroupRO. Its hand-written equals,
 * hashCode and toString cover only the seven constructor properties, so two groups with the same
 * card values compare equal regardless of ExpandableGroup state.
 */
package com.tortazo.vpass.shared_library.service.model

import android.os.Parcelable

import com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

/**
 * カードグループモデル
 */
data class CedynaCardGroup(
    var sid: String? = null,
    var cardName: String? = null,
    var cardJpegUrl: String? = null,
    var partnerCode: String? = null,
    var crdSbeNum: String? = null,
    var cardAdditionalMode: Int? = AdditionalMode.NONE.code,
    // ログインAPI経由かカード一覧API経由かを示す
    var apiType: String? = null,
): ExpandableGroup<Parcelable>("", null) {
    /**
     * Starts from the primary constructor's defaults, then copies six fields; cardAdditionalMode
     * is not read from the row and stays at NONE's code 0.
     */
    constructor(card: CedynaCardGroupRO): this(sid = "") {
        sid = card.sid
        cardName = card.cardName
        cardJpegUrl = card.cardJpegUrl
        partnerCode = card.partnerCode
        crdSbeNum = card.crdSbeNum
        apiType = card.apiType
    }

    /**
     * Gives callers a non-null URL, with an empty string when none is set.
     */
    fun getSafeCardJpegUrl(): String = cardJpegUrl ?: ""

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is CedynaCardGroup) return false

        if (sid != other.sid) return false
        if (cardName != other.cardName) return false
        if (cardJpegUrl != other.cardJpegUrl) return false
        if (partnerCode != other.partnerCode) return false
        if (crdSbeNum != other.crdSbeNum) return false
        if (cardAdditionalMode != other.cardAdditionalMode) return false
        if (apiType != other.apiType) return false

        return true
    }

    /**
     * Hashes the same seven properties that equals checks, each null contributing 0, so equal
     * groups always share a hash code.
     */
    override fun hashCode(): Int {
        var result = sid?.hashCode() ?: 0
        result = 31 * result + (cardName?.hashCode() ?: 0)
        result = 31 * result + (cardJpegUrl?.hashCode() ?: 0)
        result = 31 * result + (partnerCode?.hashCode() ?: 0)
        result = 31 * result + (crdSbeNum?.hashCode() ?: 0)
        result = 31 * result + (cardAdditionalMode?.hashCode() ?: 0)
        result = 31 * result + (apiType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CedynaCardGroup(sid=$sid, cardName=$cardName, cardJpegUrl=$cardJpegUrl, partnerCode=$partnerCode, crdSbeNum=$crdSbeNum, cardAdditionalMode=$cardAdditionalMode, apiType=$apiType)"
    }

    /**
     * cardAdditionalMode stores the code value, not the enum constant.
     */
    enum class AdditionalMode(val code: Int) {
        /** ノーマル挙動 */
        NONE(0),
        /** ログイン切り替え */
        LOGIN_SWITCH(1),
        /** カード追加 */
        CARD_ADD(2)
    }

    enum class ApiType(val label: String) {
        /** ログインAPI経由で取得された時 */
        LoginApi("LoginApi"),
        /** カードグループAPI経由で取得された時 */
        CardGroupApi("CardGroupApi"),
    }
}
