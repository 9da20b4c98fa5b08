/*
 * Holds one clip: a dated amount with memo, balance, label and asset type, plus account,
 * payment-detail and display flags that callers fill in after construction. The constructor copies
 * its arguments into properties and maps the asset type name through assetTypeOf, where unknown
 * names fall back to Point. getAssetTypeKey turns that type into a key string, and for investments
 * it also uses kind. currentDate cuts the login timestamp from LoginRepository down to midnight,
 * and sumAmountNotDueToday compares each payment detail's due date with that day to total the
 * amounts not due then.
 */
package com.tortazo.vpass.shared_library.service.model

import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import io.realm.internal.Util
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * クリップのデータを表す
 */
class PFMClip(
    title: String?,
    time: Long,
    createdTime: Long,
    amount: Double,
    label: String?,
    memo: String?,
    balance: Double,
    typeName: String?,
    visible: Boolean,
    kind: String?,
    subtitle: String?,
    assetTypeName: String?,
    extra: String?
) {
    /**
     * クリップに紐付けるアセットの種類
     *
     * @property label アセットの識別用文字列
     */
    enum class AssetType(val label: String) {
        BankAccount("BankAccount"),          // 銀行口座
        CreditCard("CreditCard"),          // クレジットカード
        Investment("Investment"),          // 投資
        StoredValue("StoredValue"),        // プリペイド
        Point("Point")                     // ポイント
    }

    /**
     * PFMClipSettingRow also calls assetTypeOf, so both classes turn names into types by the same
     * rules.
     */
    companion object {
        /**
         * AssetType を識別文字列から取得する（どれにも一致しない場合は Point）
         */
        @JvmStatic
        fun assetTypeOf(label: String?): AssetType {
            // Matching is exact and case-sensitive on the label. Null or any unmatched string,
            // such as "bankaccount", returns Point.
            return when (label) {
                AssetType.BankAccount.label -> AssetType.BankAccount
                AssetType.CreditCard.label -> AssetType.CreditCard
                AssetType.Investment.label -> AssetType.Investment
                AssetType.StoredValue.label -> AssetType.StoredValue
                AssetType.Point.label -> AssetType.Point
                else -> AssetType.Point
            }
        }
    }

    /**
     * アカウント（口座やクレジットカード）
     */
    var account: MTAccount? = null

    /**
     * 取引明細のリスト
     */
    var paymentDetails: List<PFMPaymentDetail>? = null

    var active: Boolean = false

    /**
     * クリップ名
     */
    val title: String?

    /**
     * クリップ日時
     */
    var time: Long = 0L
        private set

    /**
     * クリップ追加日時
     */
    var createdTime: Long = 0L
        private set

    /**
     * 金額
     */
    var amount: Double = 0.0
        private set

    /**
     * メモ
     */
    var memo: String?
        private set

    /**
     * 非表示にしているかどうか
     */
    var hidden: Boolean = false

    /**
     * 残高
     */
    var balance: Double = 0.0
        private set

    var typeName: String?
        private set

    /**
     * 表示するかどうか
     */
    private var visible: Boolean = false

    /**
     * 種類（投資の場合にキー文字列の判定に使用する）
     */
    private var kind: String?

    /**
     * サブタイトル
     */
    private var subtitle: String?

    /**
     * ラベル
     */
    var label: String?
        private set

    /**
     * ログイン時刻の日付（時刻部分を切り捨てたもの）
     */
    val currentDate: Date
        get() {
            // Requires LoginRepository.getInstance() to be non-null, or the !! throws before any
            // formatting happens.
            var currentDate = Date(LoginRepository.getInstance()!!.getLoginTimestamp())

            try {
                val format = dateFormat

                // Formatting to yyyy-MM-dd and parsing back drops the time of day. The result is
                // midnight of the login day in the formatter's time zone, so daysBetween compares
                // whole days.
                currentDate = format.parse(format.format(currentDate))
            } catch (e: ParseException) {
                // If parsing fails, the login time is returned without being cut to midnight.
                e.printStackTrace()
            }
            return currentDate
        }

    /**
     * アセットタイプ（銀行口座、クレジットカード、投資、etc..）
     */
    val assetType: AssetType

    /**
     * アセットタイプに対応するキー文字列
     */
    fun getAssetTypeKey(): String {
        return when (assetType) {
            AssetType.BankAccount -> "bank_accoun"
            AssetType.CreditCard -> "credit_card"
            // Investment is the only type whose key depends on kind. Exactly "transactions" gives
            // one key, and anything else, including null, gives the other.
            AssetType.Investment -> if (kind == "transactions") "investment" else "investment_trust"
            AssetType.StoredValue -> "stored_value"
            AssetType.Point -> "point"
        }
    }

    var checked: Boolean? = null

    /**
     * 請求済みかどうか
     */
    var settled: Boolean = false

    var extra: String?
        private set

    /**
     * 引き落とし日が現在の日付と異なる明細の金額を合計する
     *
     * @param creditCardList
     * @return Double
     */
    fun sumAmountNotDueToday(creditCardList: List<PFMPaymentDetail>): Double {
        // 現在の日付の取得
        val today = currentDate

        var result = 0.0

        // カードリストのループ
        for (detail in creditCardList) {
            // 引き落とし日の取得
            val detailDate = detail.dueDate
            // A detail with a null or empty due date is neither parsed nor added.
            if (Util.isEmptyString(detailDate)) continue

            try {
                // Only the first ten characters, the yyyy-MM-dd part, are parsed, and a
                // ParseException skips just this detail. Example: amounts 1000 due on the login
                // day and 500 due on another day give 500.
                val detailParsed = dateFormat.parse(detailDate!!.substring(0, 10))

                // 現在の日付と引き落とし日が同じ日ではない場合
                if (Utils.daysBetween(today, detailParsed) != 0L) {
                    // 金額を合計
                    result += detail.amount
                }

            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }
        return result
    }

    init {
        this.title = title
        this.time = time
        this.createdTime = createdTime
        this.amount = amount
        this.label = label
        this.memo = memo
        this.balance = balance
        this.typeName = typeName
        this.visible = visible
        this.kind = kind
        this.extra = extra
        this.subtitle = subtitle
        // assetType is fixed here, and getAssetTypeKey reads it on each call.
        this.assetType = assetTypeOf(assetTypeName)
    }

    /**
     * currentDate and sumAmountNotDueToday share this pattern. Property initializers run in
     * declaration order, so this one runs after the init block, and init must not use it.
     */
    private var dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN)
}
