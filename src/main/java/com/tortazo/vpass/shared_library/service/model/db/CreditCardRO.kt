/*
 * Stores a credit card as a Realm record, keyed by cardIdentifyKey, and builds it from the
 * in-memory CreditCard model. The copy constructor moves only the scalar fields, so billingList
 * stays null and topInformation stays null until setTopInfo is called on the new record.
 * Serializable lets the record be passed where Java serialization is expected.
 */
package com.tortazo.vpass.shared_library.service.model.db

import com.tortazo.vpass.shared_library.service.model.CreditCard
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class CreditCardRO : RealmObject, Serializable {

    /**
     * Realm treats this as the table's primary key, so each stored card needs a distinct value
     * here.
     */
    @PrimaryKey
    var cardIdentifyKey: String? = null

    var cardName: String? = null

    var cardImageFilePath: String? = null

    var billingList: RealmList<CreditCardBillingRO>? = null

    var memberCode: String? = null

    var globalId: String? = null

    var needsShowCardImage: Boolean = false

    var sortIndex: Int = 0

    var topInformation: TopInformationRO? = null

    var operationCard: Boolean = false

    var googlePay: Boolean = false

    var buttonPopDisplayFlag: String? = null

    /** 続柄コード  */
    var zokugaraCode: String? = null

    /** カード種別コード  */
    var cardKind: String? = null

    /** カード会社コード  */
    var cardCompanyCode: String? = null

    /** 提携コード  */
    var teikeiCode: String? = null

    /** 提携企業１  */
    var teikeiCompany1: String? = null

    /** 提携企業２  */
    var teikeiCompany2: String? = null

    /** カードブランド  */
    var cardBrand: String? = null

    /** FPANの下4桁  */
    var fpanSuffix: String? = null

    /** 共通IDフラグ  */
    var commonIdFlag: String? = null

    /** クレジット基本ポイント  */
    var creditBaseIncentive: String? = null

    /** クレジット累計ポイント  */
    var creditSumIncentive: String? = null

    /** デビット基本ポイント  */
    var debitBaseIncentive: String? = null

    /** デビット累計ポイント  */
    var debitSumIncentive: String? = null

    /** ランク変動フラグ  */
    var fpayRankChangeFlag: String? = "0"

    /**
     * Realm needs a no-argument constructor to create instances when it reads records back.
     */
    constructor() {}

    /**
     * Copies the model field by field; billingList and topInformation are not touched here and
     * must be set separately.
     */
    constructor(card: CreditCard) {
        cardIdentifyKey = card.cardIdentifyKey
        cardName = card.cardName
        cardImageFilePath = card.cardImageFilePath
        memberCode = card.memberCode
        globalId = card.globalId
        sortIndex = card.sortIndex
        operationCard = card.operationCard
        googlePay = card.googlePay
        buttonPopDisplayFlag = card.buttonPopDisplayFlag
        zokugaraCode = card.zokugaraCode
        cardKind = card.cardKind
        cardCompanyCode = card.cardCompanyCode
        teikeiCode = card.teikeiCode
        teikeiCompany1 = card.teikeiCompany1
        teikeiCompany2 = card.teikeiCompany2
        cardBrand = card.cardBrand
        fpanSuffix = card.fpanSuffix
        needsShowCardImage = card.needsShowCardImage
        commonIdFlag = card.commonIdFlag
        creditBaseIncentive = card.creditBaseIncentive
        creditSumIncentive = card.creditSumIncentive
        debitBaseIncentive = card.debitBaseIncentive
        debitSumIncentive = card.debitSumIncentive
        // Replaces the default "0" with whatever value the model carries.
        fpayRankChangeFlag = card.fpayRankChangeFlag
    }

    /**
     * Sets the linked top information record, which the copy constructor never fills.
     */
    fun setTopInfo(ro: TopInformationRO?) {
        topInformation = ro
    }

}
