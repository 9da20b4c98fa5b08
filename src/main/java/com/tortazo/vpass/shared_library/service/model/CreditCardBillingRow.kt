/*
 * Holds one billing-statement row, built either from raw server strings or from a stored
 * CreditCardBillingRowRO. The raw-value constructor copies its arguments and then derives the
 * search and sort fields from itemName, amountStr and paymentDateStr. The RO constructor copies
 * those derived fields as stored instead of computing them again. serverReceiveOrder,
 * cardIdentifyKey and period are not set by the raw-value constructor, so they stay at 0, null and
 * null until a caller assigns them.
 */
package com.tortazo.vpass.shared_library.service.model

import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRowRO
import io.realm.internal.Util
import java.text.Normalizer
import java.util.Locale

class CreditCardBillingRow {

    /**
     * Kept as a plain Int; nothing in this class converts it to or from PaymentItemType.
     */
    var typeRawValue: Int = 0

    /** 精算済みか */
    var isSettled: Boolean = false
    /** 利用明細を展開可能か */
    var canExpand: Boolean = false

    /** 利用明細を含む行の種類 */
    var lineKind: String? = null
    /** 利用明細を含む行の種類ごとの判別子 */
    var patternId: String? = null

    /** 項目 */
    var itemName: String? = null
    /** 金額 */
    var amountStr: String? = null
    /** 支払日 */
    var paymentDateStr: String? = null
    var uketsukeKbn: String? = null
    /** お支払い方法 */
    var paymentType: String? = null

    // 分割情報
    /** 分割情報：回数 */
    var bunkatsuYaku: String? = null
    /** 分割情報：開始 */
    var bunkatsuPay: String? = null
    /** 分割情報先頭要素 */
    var datas: ArrayList<String>? = null

    var zokugara: String? = null
    /** 支払月 */
    var paymentDueMonth: String? = null

    // カードごとの合計金額
    /** カードごとの合計金額 */
    var totalAmount: String? = null
    /** 手数料 */
    var commission: String? = null
    /** 通貨 */
    var currency: String? = null
    /** 為替略称 */
    var abbreviation: String? = null
    /** 為替適用レート */
    var rate: String? = null
    /** 換算日 */
    var conversionDateStr: String? = null

    // 検索・ソート利用項目
    /** 検索用項目名 */
    var itemNameSearch: String? = null
    /** ソート用金額 */
    var amountStrSort: Long? = null
    /** 検索用支払日 */
    var paymentDateStrSearch: String? = null
    /** ソート用支払日 */
    var paymentDateStrSort: String? = null

    /** サーバーでのデータ受信順序 */
    var serverReceiveOrder = 0
    /** カード識別キー */
    var cardIdentifyKey: String? = null
    /** 利用期間（利用明細用） */
    var period: String? = null

    /**
     * 支払明細の種類
     */
    enum class PaymentItemType private constructor(val typeValue: Int) {
        // 未精算
        UnsettledCommon(0),// 未精算データ
        UnsettledTotalWithCommission(1),// 合計金額／手数料データ
        UnsettledTotalWithCommissionWithCurrency(2),// 合計金額／手数料データ（通貨を含む）
        UnsettledReturn(3),// リターン（マイナス）データ
        UnsettledReturnWithCurrency(4),// リターン（マイナス）データ（通貨を含む）
        UnsettledTotal(5),// 合計金額データ
        UnsettledCurrency(6),// 通貨データ

        // 精算済み
        OnlyTitle(7),
        TitleWithAmount(8),
        TitleWithComment(9),
        TitleWithAmountAndComment(10),
        TitleWithCurrency(11),
        TitleWithAmountAndCurrency(12),
        InstallmentWithComment(13),
        InstallmentWithTotal(14),
        InstallmentWithCurrency(15),
        InstallmentWithSlip(16),
        InstallmentWithName(17),
        InstallmentWithBoldNameAndTotal(18),
        InstallmentWithBoldCardAndTotal(19),
        InstallmentWithBoldTotal(20);
    }

    /**
     * Assigns every argument first, then fills the search and sort fields, because those are
     * computed from the values just stored.
     */
    constructor(typeRawValue: Int, settled: Boolean, canExpand: Boolean,
                lineKind: String?, patternId: String?,
                itemName: String?, amountStr: String?,
                paymentDateStr: String?, uketsukeKbn: String?,
                paymentType: String?, bunkatsuYaku: String?,
                bunkatsuPay: String?, datas: ArrayList<String>?,
                zokugara: String?, paymentDueMonth: String?,
                totalAmount: String?, commission: String?,
                currency: String?, abbreviation: String?,
                rate: String?, conversionDateStr: String?) {
        this.typeRawValue = typeRawValue
        this.isSettled = settled
        this.canExpand = canExpand
        this.lineKind = lineKind
        this.patternId = patternId
        this.itemName = itemName
        this.amountStr = amountStr
        this.paymentDateStr = paymentDateStr
        this.uketsukeKbn = uketsukeKbn
        this.paymentType = paymentType
        this.bunkatsuYaku = bunkatsuYaku
        this.bunkatsuPay = bunkatsuPay
        this.datas = datas
        this.zokugara = zokugara
        this.paymentDueMonth = paymentDueMonth

        this.totalAmount = totalAmount
        this.commission = commission
        this.currency = currency
        this.abbreviation = abbreviation
        this.rate = rate
        this.conversionDateStr = conversionDateStr

        // itemName
        if (itemName != null) {
            // NFKC folds full-width letters and digits to their plain forms before uppercasing
            // with Locale.ROOT, so search does not depend on width, case or device locale; for
            // example "ａｂｃ" becomes "ABC".
            itemNameSearch = Normalizer.normalize(itemName, Normalizer.Form.NFKC).uppercase(Locale.ROOT)
            itemNameSearch = itemNameSearch!!.trim()
            if (Util.isEmptyString(itemNameSearch)) {
                itemNameSearch = ""
            }
        } else {
            // A null itemName gives "" here, so itemNameSearch is never null after this
            // constructor.
            itemNameSearch = ""
        }

        // amountStr
        if (Utils.isNumeric(amountStr)) {
            // Normalizing before toLong lets full-width digits parse, so "１２００" becomes 1200; when
            // the isNumeric check fails, amountStrSort stays null, and sorters must allow for
            // that.
            amountStrSort = Normalizer.normalize(amountStr, Normalizer.Form.NFKC).toLong()
        }

        // paymentDateStr
        if (paymentDateStr != null) {
            paymentDateStrSearch = Normalizer.normalize(paymentDateStr, Normalizer.Form.NFKC).uppercase(Locale.ROOT)
            paymentDateStrSearch = paymentDateStrSearch!!.trim()

            if (!Util.isEmptyString(paymentDateStrSearch)) {
                // The sort key keeps the whole normalized string, prefix and slashes included,
                // while the search key below drops the first three characters and every "/"; a
                // value "XYZ12/34" sorts as "XYZ12/34" and searches as "1234".
                paymentDateStrSort = paymentDateStrSearch
                // 先頭3文字を削除
                paymentDateStrSearch = paymentDateStrSearch!!.substring(3)
                // スラッシュを削除
                paymentDateStrSearch = paymentDateStrSearch!!.replace("/", "")
            } else {
                // A blank date gives "" for both keys, so neither is null.
                paymentDateStrSearch = ""
                paymentDateStrSort = ""
            }
        } else {
            paymentDateStrSearch = ""
            paymentDateStrSort = ""
        }
    }

    /**
     * Trusts the derived search and sort fields already stored in item and does not normalize them
     * again.
     */
    constructor(item: CreditCardBillingRowRO) {
        this.typeRawValue = item.typeRawValue
        this.isSettled = item.isSettled
        this.canExpand = item.canExpand
        this.lineKind = item.lineKind
        this.patternId = item.patternId
        this.itemName = item.itemName
        this.amountStr = item.amountStr
        this.paymentDateStr = item.paymentDateStr
        this.uketsukeKbn = item.uketsukeKbn
        this.paymentType = item.paymentType
        this.bunkatsuYaku = item.bunkatsuYaku
        this.bunkatsuPay = item.bunkatsuPay

        // The field is still null at this point, so this always creates a new list and the row
        // never shares item's list; datas ends up empty rather than null when item.datas is null.
        if (datas == null) {
            datas = ArrayList()
        }

        if (item.datas != null) {
            datas!!.addAll(item.datas!!)
        }

        this.zokugara = item.zokugara
        this.paymentDueMonth = item.paymentDueMonth
        this.totalAmount = item.totalAmount
        this.commission = item.commission
        this.currency = item.currency
        this.abbreviation = item.abbreviation
        this.rate = item.rate
        this.conversionDateStr = item.conversionDateStr
        this.itemNameSearch = item.itemNameSearch
        this.amountStrSort = item.amountStrSort
        this.paymentDateStrSearch = item.paymentDateStrSearch
        this.paymentDateStrSort = item.paymentDateStrSort
        this.serverReceiveOrder = item.serverReceiveOrder
        this.cardIdentifyKey = item.cardIdentifyKey
        this.period = item.period
    }
}
