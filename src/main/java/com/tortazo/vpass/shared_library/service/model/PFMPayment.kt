package com.tortazo.vpass.shared_library.service.model

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

/**
 * クレジットカードの取引一覧リストのデータクラスは[PFMPayment]で管理する
 */
class PFMPayment(groupName: String?, account: MTAccount?, paymentDetails: List<PFMPaymentDetail>?) :
    ExpandableGroup<PFMPaymentDetail>("", null) {

    /**
     * グループ名
     */
    val groupName: String?

    /**
     * 取引カードの口座情報
     */
    val account: MTAccount?

    /**
     * 取引明細のリスト
     */
    var paymentDetails: List<PFMPaymentDetail>?

    init {
        // The details are kept in this field. The ExpandableGroup base gets an empty title and a
        // null item list.
        this.groupName = groupName
        this.account = account
        this.paymentDetails = paymentDetails
    }

    /** Row of the card payments page: "bank", "credit_card" or "total_amount". */
    @JvmField var type: String? = null
    @JvmField var bankName: String? = null
    @JvmField var detail: PFMPaymentDetail? = null
    /** Position of the card within its bank (the row above the first card has no divider). */
    @JvmField var index: Int = 0
    /** The bank's total of card amounts. */
    @JvmField var total: Double = 0.0

    @JvmOverloads
    constructor(type: String?, bankName: String?, account: MTAccount?, detail: PFMPaymentDetail?, index: Int = 0) :
        this(null, account, null) {
        this.type = type
        this.bankName = bankName
        this.detail = detail
        this.index = index
    }

    companion object
}
