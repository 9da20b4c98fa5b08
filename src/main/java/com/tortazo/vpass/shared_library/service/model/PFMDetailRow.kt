/*
 * Builds one display row for a transaction or a balance from account, investment or point data.
 * Each secondary constructor first runs the primary one, whose init block sets the date, account,
 * currency, income flag, amount, editability and id. The constructor's own body then picks a
 * description and overrides flags or the amount. Setting dateText also recomputes yearMonth, so
 * the date and the month key stay in step.
 */
package com.tortazo.vpass.shared_library.service.model

import com.tortazo.vpass.shared_library.common.Utils
import java.text.ParseException

class PFMDetailRow(
    dateString: String?,
    accountID: String?,
    currencyString: String?,
    income: Boolean,
    amount: Double,
    isVisible: Boolean,
    id: Long
) {
    /**
     * Gets Dateオブジェクトから、比較・集計用の年月を生成
     *
     * @return 年月 (数字は yyyyMM の６桁で表記される)
     */
    var yearMonth = 0
        private set

    /**
     * 日付を設定
     *
     * @param dateString 日付文字列 (先頭が yyyy-MM-dd 形式)
     */
    var dateText: String? = null
        set(dateString) {
            field = dateString
            // yearMonth is reset first, so a null, empty or unparsable date leaves it at 0 rather
            // than at the previous month.
            yearMonth = 0

            try {
                if (dateString != null && dateString.isNotEmpty()) {
                    val date = Utils.parseWithPattern(dateString.substring(0, 10), "yyyy-MM-dd")

                    // Date.getYear counts from 1900 and getMonth from 0. So year Y and month index
                    // m give Y * 100 + m + 1, which is the yyyyMM form.
                    yearMonth = (date.year + 1900) * 100 + (date.month + 1)
                }
            } catch (_: ParseException) {
            }

        }

    var balance: Double = 0.toDouble()

    /**
     * 表示のための金額の調整量
     */
    var adjustedAmount: Double = 0.toDouble()

    /**
     * 取引明細の名前（入力があれば入力されている値、無ければ整形済みの値）
     */
    var description: String? = null

    /**
     * 表示すべきかどうかを表す
     */
    var visible: Boolean = true
        private set

    var isNative: Boolean = false
        private set

    var selectable: Boolean = false
        private set

    var accountId: String? = null
        private set

    var currencyCode: String? = null
        private set

    var isJpy: Boolean = false
        private set

    var isIncome: Boolean = false
        private set

    var isEditable: Boolean = false
        private set

    /**
     * 元の取引・残高のID
     */
    var transactionId: Long = 0
        private set

    /**
     * 金額
     */
    var amount: Double = 0.toDouble()
        private set

    // region 取引
    /**
     * 口座取引から明細作成
     */
    constructor(account: MTAccount, transaction: MTAccountTransaction, accountId: String?, isNegative: Boolean) : this(
        transaction.date, accountId, account.currency, true, 0.0, true, transaction.id
    ) {
        // The guest description is used when it is non-empty. Otherwise the formatted one is used,
        // even if it is null.
        this.description = if (transaction.descriptionGuest != null && transaction.descriptionGuest!!.isNotEmpty()) {
            transaction.descriptionGuest
        } else
            transaction.descriptionPretty

        // The primary call passes 0.0 as the amount, so this branch is what sets it, and
        // isNegative flips the sign.
        if (isNegative)
            this.amount = transaction.amount * -1
        else
            this.amount = transaction.amount
    }

    /**
     * 投資取引から明細作成
     */
    constructor(account: MTInvestmentAccount, transaction: MTInvestmentTransaction, accountId: String?) : this(
        transaction.date, accountId, account.currency, true, transaction.amount, true, transaction.id
    ) {
        this.description = if (transaction.descriptionGuest != null && transaction.descriptionGuest!!.isNotEmpty())
            transaction.descriptionGuest
        else
            transaction.descriptionPretty
    }

    /**
     * ポイント取引から明細作成
     */
    constructor(account: MTPointAccount?, transaction: MTPointTransaction) : this(
        transaction.date, "", "", true, transaction.amount, false, transaction.id
    ) {
        // Point rows pass an empty currency, so init sets isJpy and isNative to false. These lines
        // run after init and make the row native and selectable but hidden.
        this.isNative = true
        this.selectable = true
        this.visible = false
        this.description = if (transaction.descriptionGuest != null && transaction.descriptionGuest!!.isNotEmpty())
            transaction.descriptionGuest
        else
            transaction.descriptionPretty
    }
    // endregion

    // region 残高
    /**
     * 投資信託残高から明細作成
     */
    constructor(account: MTInvestmentAccount, position: MTInvestmentPosition, accountId: String?) : this(
        position.date, accountId, account.currency, false, position.value, false, position.id
    ) {
        this.visible = false
        this.description =
            if (position.nameRaw != null && position.nameRaw!!.isNotEmpty()) position.nameRaw else position.nameClean
    }
    // endregion

    init {
        // Assigning through the property runs the dateText setter, which fills yearMonth.
        this.dateText = dateString
        this.accountId = accountID
        this.currencyCode = currencyString
        this.isJpy = currencyString == "JPY"
        this.isNative = isJpy
        this.isIncome = income
        this.amount = amount
        // isEditable takes the isVisible argument. It is true for account and investment
        // transactions and false for point transactions and investment positions.
        this.isEditable = isVisible
        this.transactionId = id
    }

    companion object
}
