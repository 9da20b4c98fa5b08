/*
 * Represents one prepaid card transaction as a group in the expandable RecyclerView library. The
 * title and child items go to ExpandableGroup, and plain string fields hold the transaction
 * details. The getters format the amount, the purchase date and a foreign currency note for
 * display. A null result from the formatting helpers becomes an empty string.
 */
package com.tortazo.vpass.shared_library.service.model

import android.os.Parcelable
import com.tortazo.vpass.shared_library.common.Utils
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import io.realm.internal.Util

/**
 * title and items are passed unchanged to ExpandableGroup, which supplies the group header text
 * and its expandable children.
 */
class PrepaidCardTransaction(title: String?, items: List<Parcelable>?) : ExpandableGroup<Parcelable>(title, items) {
    var subtitle: String? = null      // subtitle
    var cardNumber: String? = null      // カード番号
    var shopCode: String? = null      // ショップコード
    var detail: String? = null          // 明細情報
    var merchantName: String? = null      // 加盟店名
    var amount: String? = null      // 利用金額
    var paymentMethod: String? = null      // 支払い方法
    var foreignAmount: String? = null      // 外貨利用金額
    var transactionDate: String? = null     // 購入年月日
    var settlementDate: String? = null     // 決済日
    var billingMonth: String? = null     // 請求年月
    var memo: String? = null     // メモ
    var note: String? = null     // 備考
    var installment: String? = null  // 回数
    var foreignAmountLabel: String? = null  // foreign_amount_label
    var currencyCode: String? = null  // currency_code

    // カンマ区切りの利用金額
    val commaAmount: String
        get() = Utils.formatAsLong(amount) ?: ""

    // ex. 20150923 -> 15.09.23　に変換
    val formattedDate: String
        get() {
            // Null or blank dates return "" before conversion is attempted. If conversion returns
            // null, the result is also "".
            if (transactionDate.isNullOrBlank()) {
                return ""
            }

            return Utils.convertDate(transactionDate, "yyyyMMdd", "yy.MM.dd") ?: ""
        }

    // 円利用の時は空白、外貨利用の時は（USD 35.00）のように表示
    val foreignAmountText: String
        get() = if (!Util.isEmptyString(currencyCode) && currencyCode != "JPY") {
            // Reached only when currencyCode is non-empty and not "JPY". foreignAmount must then
            // be non-null, or !! throws. Example: currencyCode "USD" gives "(USD …)" wrapped
            // around the normalized amount.
            String.format("(%s %s)", currencyCode, Utils.normalizeNumber(foreignAmount!!))
        } else {
            ""
        }
}
