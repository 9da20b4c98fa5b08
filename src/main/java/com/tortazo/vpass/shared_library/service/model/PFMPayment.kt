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

    companion object
}
