/*
 * Holds one credit-card billing statement and turns its rows into display-ready CreditCardDetail
 * items. An instance is built from raw response values or from a stored CreditCardBillingRO, and
 * both of those constructors copy the shared BaseClient.context for string lookups. buildDetails
 * walks rows and hands each one to toDetail. When finalStatement is true, buildDetail picks a
 * layout from the row's lineKind and patternId (and, for rowKind "4", from the column count);
 * otherwise buildUnsettledDetail adds lines based on row.typeRawValue. Most label helpers
 * dereference the context field with !!, so it must be set before buildDetails runs; hasRows and
 * totalAmount read rows directly.
 */
package com.tortazo.vpass.shared_library.service.model

import android.content.Context

import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingMoreRO
import com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRO
import com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRowRO

import io.realm.RealmList
import io.realm.internal.Util

class CreditCardBilling {
    var checked = false

    /**
     * Only buildDetail reads this, and only the value "4" changes anything: it turns on
     * column-count reclassification of 4K/4S rows. Neither constructor assigns it, so the caller
     * must set it before calling buildDetails.
     */
    var rowKind: String? = null
    var classification: String? = null //申込区分
    /**
     * Starts as "0"; isStatusOne tests it for "1", and nothing in this class changes it.
     */
    var status = "0"


    /**
     * Both argument-taking constructors copy BaseClient.context into this field. With the
     * no-argument constructor it stays null, and every helper that uses context!! would then
     * throw.
     */
    var context: Context? = null

    var nextRowNo = 0

    var last = false

    /**
     * Chooses the builder in toDetail: true routes rows to buildDetail (pattern-keyed layouts),
     * false routes them to buildUnsettledDetail (type-keyed layouts).
     */
    var finalStatement = false

    var creating = false

    var cardNumber: String? = null

    var cardName: String? = null

    var joiningDay: String? = null

    /**
     * Assigned only by the stored-record constructor; the raw-value constructor leaves it null.
     */
    var calculatedRowAmount: String? = null

    var period: String? = null

    var date: String? = null

    var amount: String? = null

    /**
     * The raw-value constructor always sets a non-null list, which stays empty unless both amount
     * and moreRows are given.
     */
    var moreList: ArrayList<CreditCardBillingMore>? = null

    var rows: List<CreditCardBillingRow>? = null

    var transferUser: String? = null

    var finFacilities: String? = null

    var branch: String? = null

    var subject: String? = null

    var accountNo: String? = null

    var userKbn: String? = null

    var ktmktKbn: String? = null

    /**
     * Copied only from the stored record; the raw-value constructor leaves it false.
     */
    var searchSort = false


    constructor()

    /**
     * Builds a statement from raw response values. moreColumn and moreRows are parallel lists:
     * entry i of each becomes one CreditCardBillingMore with index i, its column value passed
     * through Utils.formatAsLong.
     */
    constructor(
        nextRowNo: Int,
        last: Boolean,
        finalStatement: Boolean,
        creating: Boolean,
        cardNumber: String?,
        period: String?,
        date: String?,
        amount: String?,
        rows: List<CreditCardBillingRow>?,
        moreColumn: List<String?>?,
        moreRows: List<String?>?,
        transferUser: String?,
        finFacilities: String?,
        branch: String?,
        subject: String?,
        accountNo: String?,
        joiningDay: String?,
        userKbn: String?,
        ktmktKbn: String?
    ) {
        context = BaseClient.context
        this.nextRowNo = nextRowNo
        this.last = last
        this.finalStatement = finalStatement
        this.creating = creating
        this.cardNumber = cardNumber
        // On this path cardName receives the same value as cardNumber, whereas the stored-record
        // constructor takes it from billing.cardName.
        this.cardName = cardNumber
        this.period = period
        this.date = date
        this.amount = Utils.formatAsLong(amount)
        moreList = ArrayList()
        // The loop runs only when both amount and moreRows are non-null. It is bounded by
        // moreColumn's size, so in that case moreColumn must be non-null and moreRows must hold at
        // least as many entries.
        if (amount != null && moreRows != null) {

            val size = moreColumn!!.size
            for (i in 0 until size) {
                moreList!!.add(
                    CreditCardBillingMore(
                        i,
                        moreRows[i],
                        Utils.formatAsLong(moreColumn[i])
                    )
                )
            }
        }

        this.rows = rows
        this.transferUser = transferUser
        this.finFacilities = finFacilities
        this.branch = branch
        this.subject = subject
        this.accountNo = accountNo
        this.joiningDay = joiningDay
        this.userKbn = userKbn
        this.ktmktKbn = ktmktKbn

    }

    /**
     * Rebuilds a statement from a persisted CreditCardBillingRO. The card number comes from the
     * parameter, not the record, and detailList and billingMoreList must both be non-null or the
     * !! below throws.
     */
    constructor(cardNumber: String?, billing: CreditCardBillingRO) {
        context = BaseClient.context
        this.nextRowNo = billing.nextRowNo
        this.last = billing.isLast
        this.finalStatement = billing.isFinalStatement
        this.creating = billing.isCreating
        this.cardNumber = cardNumber
        this.cardName = billing.cardName
        this.period = billing.period
        this.date = billing.date
        this.amount = Utils.formatAsLong(billing.amount)
        val rowsX = ArrayList<CreditCardBillingRow>()
        // Each stored row is wrapped one-to-one in a CreditCardBillingRow, keeping the stored
        // order, which is the order buildDetails later emits.
        billing.detailList!!.forEach { rowsX.add(CreditCardBillingRow(it)) }
        this.rows = rowsX
        val moreX = ArrayList<CreditCardBillingMore>()
        billing.billingMoreList!!.forEach { moreX.add(CreditCardBillingMore(it)) }
        this.moreList = moreX
        // The stored furikomiUser value becomes transferUser; the other account fields map across
        // by the same name.
        this.transferUser = billing.furikomiUser
        this.finFacilities = billing.finFacilities
        this.branch = billing.branch
        this.subject = billing.subject
        this.accountNo = billing.accountNo
        this.joiningDay = billing.joiningDay
        this.userKbn = billing.userKbn
        this.ktmktKbn = billing.ktmktKbn
        this.calculatedRowAmount = billing.calculatedRowAmount
        this.searchSort = billing.isSearchSort

    }

    /**
     * Compares the string itself, so a status of "01" or " 1" is not treated as one.
     */
    fun isStatusOne() = status == "1"


    /**
     * Returns the sharp remark label when the flag text contains '#', otherwise null. The flag
     * must be non-null and context set. buildDetail passes datas[2] as the flag.
     */
    private fun sharpRemark(flag: String?): String? = if (flag!!.contains("#")) context!!.getString(R.string.label_remarks_sharp) else null

    /**
     * Callers pass their running show flag, so only the first remark line carries the remarks
     * heading and later remark lines get a blank label. For example, a point payment plus a '#'
     * flag produce two lines: remarks heading, then blank.
     */
    private fun remarkLabel(isNeedEmpty: Boolean) = if (isNeedEmpty) "" else context!!.getString(R.string.label_remarks)

    /**
     * Works like sharpRemark but tests for 'B'. A flag such as "#B" matches both, which yields two
     * remark lines from the same datas[2] value.
     */
    private fun bRemark(flag: String?): String? = if (flag!!.contains("B")) context!!.getString(R.string.label_remarks_b) else null


    /**
     * This reads BaseClient.context directly rather than the context field, so it works even when
     * context was never set. Codes outside 00 to 06 yield null.
     */
    private fun paymentLabel(flag: String?): String? {
        val context = BaseClient.context

        return when (flag) {
            "00" -> context.getString(R.string.label_1_payment)
            "01" -> context.getString(R.string.label_2_payment)
            "02" -> context.getString(R.string.label_riboh_payment)
            "03" -> context.getString(R.string.label_division_payment)
            "04" -> context.getString(R.string.label_bonus_with_payment)
            "05" -> context.getString(R.string.label_bonus_2_time)
            "06" -> context.getString(R.string.label_bonus_payment)
            else -> null
        }
    }

    /**
     * Replaces the ◎ marker with the payment-by-point label and returns every other value, null
     * and empty included, unchanged. The caller's null/empty check then decides whether a remark
     * line appears.
     */
    private fun pointPaymentLabel(label: String?): String? {
        return if (label == "◎")
            context!!.getString(R.string.label_payment_by_point)
        else label
    }

    /**
     * A numeric label is inserted into the division format string (for example "3" gives the
     * division text containing 3). The two single-character codes map to fixed revolving and bonus
     * labels, and anything else passes through unchanged.
     */
    private fun classificationLabel(label: String?): String? {
        return when {
            Utils.isNumeric(label) -> String.format(
                context!!.getString(R.string.format_payment_classificaton_division),
                label
            )
            label == "リ" -> context!!.getString(R.string.label_payment_classification_riboh)
            label == "ボ" -> context!!.getString(R.string.label_payment_classification_bonus)
            else -> label
        }
    }

    /**
     * Text appears only when bunkatsuYaku is not "0" and uketsukeKbn is 01, 03, 04 or 05. For
     * example, bunkatsuPay "2" and bunkatsuYaku "10" give "2", the count label, "10", then the
     * total-times label. Codes 02 and 06 always give an empty string.
     */
    private fun divisionCountText(row: CreditCardBillingRow): String {
        // 分割回数が設定されているか
        return if (row.bunkatsuYaku != "0" && (row.uketsukeKbn == "01" || row.uketsukeKbn == "03" || row.uketsukeKbn == "04" || row.uketsukeKbn == "05")) {
            row.bunkatsuPay + context?.getString(R.string.division_payment_time_count) + row.bunkatsuYaku + context?.getString(
                R.string.division_payment_total_times
            )
        } else {
            ""
        }
    }

    /**
     * Every unsettled row gets the payment-month and division-count lines first. Optional groups
     * then follow in a fixed order: total, local currency with abbreviation, inner fee, rate with
     * conversion date, returns. Any exception prints its trace and returns null, and buildDetails
     * then silently drops that row.
     */
    private fun buildUnsettledDetail(row: CreditCardBillingRow): CreditCardDetail? {
        try {
            // The raw type value is matched against PaymentItemType.typeValue below; one row can
            // satisfy several groups, for example a total-with-commission-with-currency row gets
            // total, currency, fee and rate lines.
            val rowType = row.typeRawValue
            val context = BaseClient.context
            //支払予定月, 支払回数
            val moreRows = ArrayList<CreditCardDetailMore>()
            moreRows.add(
                CreditCardDetailMore(
                    context.getString(R.string.label_payment_schedule_month),//支払予定月
                    row.paymentDueMonth, true
                )
            )
            val divisionCount = divisionCountText(row)
            moreRows.add(
                CreditCardDetailMore(
                    context.getString(R.string.label_payment_division_number),//支払回数
                    divisionCount
                )
            )

            //合計請求額
            if (rowType == CreditCardBillingRow.PaymentItemType.UnsettledTotalWithCommission.typeValue ||
                rowType == CreditCardBillingRow.PaymentItemType.UnsettledTotalWithCommissionWithCurrency.typeValue ||
                rowType == CreditCardBillingRow.PaymentItemType.UnsettledTotal.typeValue
            ) {
                // The two trailing true flags here, and true/false pairs elsewhere, are passed
                // through to CreditCardDetailMore unchanged; which combination a line gets follows
                // the row type.
                moreRows.add(
                    CreditCardDetailMore(
                        context.getString(R.string.label_total_payment),//合計請求額
                        Utils.formatAsLong(row.totalAmount), true, true
                    )
                )
            }
            // Only the three currency-bearing types get the local-currency amount and abbreviation
            // lines.
            if (rowType == CreditCardBillingRow.PaymentItemType.UnsettledTotalWithCommissionWithCurrency.typeValue ||
                rowType == CreditCardBillingRow.PaymentItemType.UnsettledReturnWithCurrency.typeValue ||
                rowType == CreditCardBillingRow.PaymentItemType.UnsettledCurrency.typeValue
            ) {
                //現地通貨金額, 略記
                moreRows.add(
                    CreditCardDetailMore(
                        context.getString(R.string.label_local_currency_amount),//現地通貨金額
                        row.currency, true
                    )
                )
                moreRows.add(
                    CreditCardDetailMore(
                        context.getString(R.string.label_abbreviation),//略記
                        row.abbreviation
                    )
                )
            }
            // The inner-fee line is limited to the two with-commission total types.
            if (rowType == CreditCardBillingRow.PaymentItemType.UnsettledTotalWithCommission.typeValue ||
                rowType == CreditCardBillingRow.PaymentItemType.UnsettledTotalWithCommissionWithCurrency.typeValue
            ) {
                //内手数料
                moreRows.add(
                    CreditCardDetailMore(
                        context.getString(R.string.label_inner_fee),//内手数料
                        Utils.formatAsLong(row.commission), false, true
                    )
                )
            }
            // Same three currency types as above; the conversion date text has its slashes and
            // spaces turned into dots.
            if (rowType == CreditCardBillingRow.PaymentItemType.UnsettledTotalWithCommissionWithCurrency.typeValue ||
                rowType == CreditCardBillingRow.PaymentItemType.UnsettledReturnWithCurrency.typeValue ||
                rowType == CreditCardBillingRow.PaymentItemType.UnsettledCurrency.typeValue
            ) {
                //換算レート, 換算日
                moreRows.add(
                    CreditCardDetailMore(
                        context.getString(R.string.label_exchange_rate),//換算レート
                        row.rate
                    )
                )
                moreRows.add(
                    CreditCardDetailMore(
                        context.getString(R.string.label_conversion_date),//換算日
                        normalizeDate(row.conversionDateStr)
                    )
                )
            }
            // Return types add a heading-only line whose value is an empty string.
            if (rowType == CreditCardBillingRow.PaymentItemType.UnsettledReturnWithCurrency.typeValue ||
                rowType == CreditCardBillingRow.PaymentItemType.UnsettledReturn.typeValue
            ) {
                moreRows.add(
                    CreditCardDetailMore(
                        context.getString(R.string.label_returns),//返品
                        "", true
                    )
                )
            }

            // The receipt code is turned into a payment label; a code outside 00 to 06 leaves the
            // detail's classification null.
            val classification = paymentLabel(row.uketsukeKbn)

            return CreditCardDetail(row.itemName, row.amountStr, row.paymentDateStr, classification, row.zokugara, moreRows)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Chooses the builder per row from the statement-wide finalStatement flag, so every row of one
     * statement uses the same builder.
     */
    private fun toDetail(row: CreditCardBillingRow) = if (finalStatement) buildDetail(row) else buildUnsettledDetail(row)

    /**
     * Turns every slash and space into a dot, for example "a/b c" becomes "a.b.c". A null input
     * throws because of the !!.
     */
    private fun normalizeDate(date: String?): String {
        return date!!.replace("/", ".").replace(" ", ".")
    }

    /**
     * Builds a settled-statement detail by first reducing the row to a layout key, then filling
     * lines from fixed positions in row.datas. A key that matches no case returns null.
     */
    private fun buildDetail(row: CreditCardBillingRow): CreditCardDetail? {
        val type = row.lineKind

        // Kinds 45, 4C, 47 and 48 are keys by themselves. Every other kind is combined with
        // patternId, for example kind "POST" with pattern 12 gives "POST-12". A null kind produces
        // a key beginning with "null-", which matches no case.
        var typeSet = if (type!= null && type in listOf("45", "4C", "47", "48")) type else "$type-${row.patternId}"
        val moreRows = ArrayList<CreditCardDetailMore>()
        // 4K/4S rows are classified by their number of columns
        if (this.rowKind == "4" && (type == "4K" || type == "4S")) {
            val size = row.datas?.size
            when (size) {
                3 -> typeSet = "4K-108"
                4 -> typeSet = "4K-201"
                11 -> typeSet = "4K-010"
                13 -> typeSet = "4K-207"
            }
        }

        when (typeSet) {
            "POST-3" -> {
                // A plain title row with no extra lines, always shown without a date.
                val detail = CreditCardDetail(row.itemName, null)
                detail.markNoDate()
                return detail
            }
            "POST-4" -> {// 返品
                // Expandable rows add datas[3] as a heading-only line; this same pattern repeats
                // for 4C, 4K-002 and 4K-201/243.
                if (row.canExpand) moreRows.add(
                    CreditCardDetailMore(
                        row.datas?.get(3),
                        "",
                        true
                    )
                )
                val detail = CreditCardDetail(row.itemName, moreRows)
                detail.markNoDate()
                return detail
            }
            "POST-8", "4K-004" -> {
                //現地通貨金額
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_local_currency_amount),
                        Utils.formatAsLong(row.datas?.get(3)),
                        true
                    )
                )

                // datas positions 3 to 6 hold local amount, abbreviation, rate and conversion date
                // in that order, so rows reaching this case need at least seven columns.
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_abbreviation),
                        row.datas?.get(4)
                    )
                )

                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_exchange_rate),
                        row.datas?.get(5)
                    )
                )

                // The conversion date is normalized to dot-separated form; a null at datas[6]
                // throws inside normalizeDate.
                val cationdate = normalizeDate(row.datas?.get(6)
                )
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_conversion_date),
                        cationdate
                    )
                )

                // POST-8 always drops the date, while 4K-004 drops it only when the detail has no
                // date of its own.
                val detail = CreditCardDetail(row.itemName, moreRows)
                if (typeSet == "POST-8" || detail.date.isNullOrEmpty()) {
                    detail.markNoDate()
                }
                return detail
            }
            "45" -> {
                // A header row: an empty item name gives "(datas[3])", otherwise both values fill
                // the type-45 format. A null item name throws.
                val detail = CreditCardDetail(
                    if ((row.itemName!!).isEmpty())
                        String.format("(%s)", row.datas?.get(3))
                    else String.format(
                        context!!.getString(R.string.label_credit_card_detail_type45),
                        row.itemName,
                        row.datas?.get(3)
                    ),
                    null
                )
                detail.markAsHeader()
                return detail
            }
            "47", "48" -> {
                // Grand-total rows show the amount with empty date, classification and relation
                // fields.
                val detail = CreditCardDetail(row.itemName, row.amountStr, "", "", "", null)
                detail.markAsTotal()
                return detail
            }
            "4C" -> {
                if (row.canExpand) moreRows.add(
                    CreditCardDetailMore(
                        row.datas?.get(3),
                        "",
                        true
                    )
                )
                // Unlike the 47/48 totals, this row replaces the item name with the fixed
                // total-row label.
                val detail = CreditCardDetail(
                    context!!.getString(R.string.label_credit_card_detail_total_row),
                    row.amountStr,
                    "",
                    "",
                    "",
                    moreRows
                )
                detail.markAsTotal()
                return detail
            }
            "4K-001" -> {
                // Simple row; the no-date mark is applied only when the detail has no date.
                val detail = CreditCardDetail(row.itemName, null)
                if (detail.date.isNullOrEmpty()) {
                    detail.markNoDate()
                }
                return detail
            }
            "4K-002" -> {
                if (row.canExpand) moreRows.add(
                    CreditCardDetailMore(
                        row.datas?.get(3),
                        "",
                        true
                    )
                )
                val detail = CreditCardDetail(row.itemName, moreRows)
                if (detail.date.isNullOrEmpty()) {
                    detail.markNoDate()
                }
                return detail
            }
            "4K-108" -> {
                // Reached through the 3-column reclassification; it gets no extra lines and no
                // date handling.
                return CreditCardDetail(row.itemName, null)
            }
            "4K-201", "4K-243" -> {
                if (row.canExpand) {
                    moreRows.add(
                        CreditCardDetailMore(
                            row.datas?.get(3),
                            "",
                            true
                        )
                    )
                }
                // Returns the row even when not expandable, with an empty extra-line list rather
                // than null.
                return CreditCardDetail(row.itemName, moreRows)
            }
            "POST-062", "POST-162", "4K-009" -> {
                // These patterns put datas[3] in the amount position instead of row.amountStr.
                return CreditCardDetail(
                    row.itemName,
                    row.datas?.get(3),
                    "",
                    "",
                    "",
                    null
                )
            }
            "4K-010", "4K-011", "4K-012", "4K-204", "4K-205", "4K-206" -> {
                // Expandable rows in this group show datas[10] as a heading-only line; the amount
                // is formatted and the payment date normalized before display.
                if (row.canExpand) moreRows.add(
                    CreditCardDetailMore(
                        row.datas?.get(10),//出精値引
                        "",
                        true
                    )
                )
                val paymentDate = normalizeDate(row.paymentDateStr)
                return CreditCardDetail(
                    row.itemName,//項目名
                    Utils.formatAsLong(
                        row.amountStr
                    ),//支払金額
                    paymentDate,
                    "",
                    "",
                    moreRows
                )
            }
            "4K-207" -> {
                // Reached for 13-column rows; datas[10] to [12] give local amount, abbreviation
                // and rate, and the normalized payment date stands in for the conversion date with
                // no separate line.
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_local_currency_amount),
                        Utils.formatAsLong(row.datas?.get(10)),
                        true
                    )
                )

                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_abbreviation),
                        row.datas?.get(11)
                    )
                )

                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_exchange_rate),
                        row.datas?.get(12)
                    )
                )

                val conversionDate = normalizeDate(row.paymentDateStr)
                return CreditCardDetail(
                    row.itemName, Utils.formatAsLong(row.amountStr),
                    conversionDate,
                    "",
                    "",
                    moreRows
                )
            }
            "4K-006" -> {
                //支払金額
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_payment_amount),
                        Utils.formatAsLong(row.datas?.get(8))
                        ,
                        true, true
                    )
                )
                // The classification line shows the raw paymentType when numeric and the mapped
                // label otherwise, while the detail's classification always gets the mapped label.
                // For example "3" shows as "3" in the line but as the formatted division text in
                // the detail. paymentType must be non-null.
                val classification = classificationLabel(row.paymentType)
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_payment_classification),
                        if (Utils.isNumeric(row.paymentType!!)) row.paymentType else classification
                    )
                )
                //今回　：　Row.data[7]
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_this_time),
                        row.datas?.get(7)
                    )
                )
                //ポイントによる充当　：　Row.data[9]
                var show = false
                // Remark lines are collected in order (point payment from datas[9], then '#' and
                // 'B' from datas[2]) with show tracking whether the heading has been used.
                val pointPayment = pointPaymentLabel(row.datas?.get(9))
                if (pointPayment != null && pointPayment.isNotEmpty()) {
                    moreRows.add(
                        CreditCardDetailMore(
                            remarkLabel(false),
                            pointPayment
                        )
                    )
                    show = true
                }
                //#
                val sharpRemark = sharpRemark(row.datas?.get(2))
                if (sharpRemark != null && sharpRemark.isNotEmpty()) {
                    moreRows.add(CreditCardDetailMore(remarkLabel(show), sharpRemark))
                    show = true
                }
                //B
                val bRemark = bRemark(row.datas?.get(2))
                if (bRemark != null && bRemark.isNotEmpty()) {
                    moreRows.add(CreditCardDetailMore(remarkLabel(show), bRemark))
                    show = true
                }

                // Guarantees at least one remarks line: with no remark found, an empty line under
                // the remarks heading is added.
                if (!show) {
                    moreRows.add(CreditCardDetailMore(remarkLabel(show), ""))
                }

                //合計支払額
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_total_payment),
                        Utils.formatAsLong(row.datas?.get(10))
                        ,
                        true, true
                    )
                )
                //内手数料
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_inner_fee),
                        Utils.formatAsLong(row.datas?.get(11))
                        ,
                        false, true
                    )
                )

                val detail = CreditCardDetail(
                    row.itemName,
                    row.amountStr,
                    row.paymentDateStr,
                    classification,
                    "",
                    moreRows
                )
                // The date mark is decided from the built detail's own date rather than the raw
                // row field.
                if (detail.date.isNullOrEmpty()) {
                    detail.markNoDate()
                }
                return detail
            }
            "POST-12", "4S-006" -> {
                //支払金額
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_payment_amount),
                        Utils.formatAsLong(row.datas?.get(8))
                        ,
                        true, true
                    )
                )
                // Same line layout as 4K-006, including the numeric-versus-mapped classification
                // split; only the date handling below differs.
                val classification = classificationLabel(row.paymentType)
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_payment_classification),
                        if (Utils.isNumeric(row.paymentType!!)) row.paymentType else classification
                    )
                )
                //今回　：　Row.data[7]
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_this_time),
                        row.datas?.get(7)
                    )
                )
                //ポイントによる充当　：　Row.data[9]
                var show = false
                val pointPayment = pointPaymentLabel(row.datas?.get(9))
                if (pointPayment != null && pointPayment.isNotEmpty()) {
                    moreRows.add(
                        CreditCardDetailMore(
                            remarkLabel(false),
                            pointPayment
                        )
                    )
                    show = true
                }
                //#
                val sharpRemark = sharpRemark(row.datas?.get(2))
                if (sharpRemark != null && sharpRemark.isNotEmpty()) {
                    moreRows.add(CreditCardDetailMore(remarkLabel(show), sharpRemark))
                    show = true
                }
                //B
                val bRemark = bRemark(row.datas?.get(2))
                if (bRemark != null && bRemark.isNotEmpty()) {
                    moreRows.add(CreditCardDetailMore(remarkLabel(show), bRemark))
                    show = true
                }
                if (!show) {
                    moreRows.add(CreditCardDetailMore(remarkLabel(show), ""))
                }

                //合計支払額
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_total_payment),
                        Utils.formatAsLong(row.datas?.get(10))
                        ,
                        true, true
                    )
                )
                //内手数料
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_inner_fee),
                        Utils.formatAsLong(row.datas?.get(11))
                        ,
                        false, true
                    )
                )

                val paymentDate = row.paymentDateStr
                val detail = CreditCardDetail(
                    row.itemName,
                    row.amountStr,
                    paymentDate,
                    classification,
                    "",
                    moreRows
                )
                // Only POST-12 with an empty payment date is marked dateless; the && stops 4S-006
                // from reaching the !! on a null date.
                if (typeSet == "POST-12" && paymentDate!!.isEmpty()) {
                    detail.markNoDate()
                }
                return detail
            }
            "POST-14", "4K-007", "4S-007" -> {
                //支払金額
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_payment_amount),
                        Utils.formatAsLong(row.datas?.get(8))
                        ,
                        true, true
                    )
                )

                // Same opening lines as the 4K-006 layout, followed by foreign-currency lines from
                // datas[10] to [13]; these rows are never marked dateless.
                val classification = classificationLabel(row.paymentType)
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_payment_classification),
                        if (Utils.isNumeric(row.paymentType!!)) row.paymentType else classification
                    )
                )

                //今回　：　Row.data[7]
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_this_time),
                        row.datas?.get(7)
                    )
                )
                //ポイントによる充当　：　Row.data[9]
                val pointPayment: String?
                var show = false
                pointPayment = pointPaymentLabel(row.datas?.get(9))
                if (pointPayment != null && pointPayment.isNotEmpty()) {
                    moreRows.add(
                        CreditCardDetailMore(
                            remarkLabel(false),
                            pointPayment
                        )
                    )
                    show = true
                }
                //#
                val sharpRemark = sharpRemark(row.datas?.get(2))
                if (sharpRemark != null && sharpRemark.isNotEmpty()) {
                    moreRows.add(CreditCardDetailMore(remarkLabel(show), sharpRemark))
                    show = true
                }
                //B
                val bRemark = bRemark(row.datas?.get(2))
                if (bRemark != null && bRemark.isNotEmpty()) {
                    moreRows.add(CreditCardDetailMore(remarkLabel(show), bRemark))
                    show = true
                }
                if (!show) {
                    moreRows.add(CreditCardDetailMore(remarkLabel(show), ""))
                }

                //現地通貨金額
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_local_currency_amount),
                        Utils.formatAsLong(row.datas?.get(10)),
                        true
                    )
                )
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_abbreviation),
                        row.datas?.get(11)
                    )
                )
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_exchange_rate),
                        row.datas?.get(12)
                    )
                )
                // datas[13] is normalized here, so rows in this group need at least fourteen
                // columns.
                val conversionDate = normalizeDate(row.datas?.get(13))
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_conversion_date),
                        conversionDate
                    )
                )

                return CreditCardDetail(
                    row.itemName,
                    row.amountStr,
                    row.paymentDateStr,
                    classification,
                    "",
                    moreRows
                )
            }
            "POST-11", "POST-15", "4K-005", "4S-005" -> {
                //リボ詳細（moreColumnのデータ）

                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_payment_amount),
                        Utils.formatAsLong(row.datas?.get(8))
                        ,
                        true, true
                    )
                )
                // Unlike the other layouts, the mapped classification comes from datas[6], while
                // the displayed line still prefers a numeric paymentType.
                val classification = classificationLabel(row.datas?.get(6))
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_payment_classification),
                        if (Utils.isNumeric(row.paymentType)) row.paymentType else classification
                    )
                )
                //今回　：　Row.data[7]
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_this_time),
                        row.datas?.get(7)
                    )
                )
                //ポイントによる充当　：　Row.data[9]
                var show = false
                val pointPayment = pointPaymentLabel(row.datas?.get(9))
                if (pointPayment != null && pointPayment.isNotEmpty()) {
                    moreRows.add(
                        CreditCardDetailMore(
                            remarkLabel(false),
                            pointPayment
                        )
                    )
                    show = true
                }
                //#
                val sharpRemark = sharpRemark(row.datas?.get(2))
                if (sharpRemark != null && sharpRemark.isNotEmpty()) {
                    moreRows.add(CreditCardDetailMore(remarkLabel(show), sharpRemark))
                    show = true
                }
                //B
                val bRemark = bRemark(row.datas?.get(2))
                if (bRemark != null && bRemark.isNotEmpty()) {
                    moreRows.add(CreditCardDetailMore(remarkLabel(show), bRemark))
                    show = true
                }
                if (!show) {
                    moreRows.add(CreditCardDetailMore(remarkLabel(show), ""))
                }

                // POST-15 joins datas[10] through [14] with ideographic spaces into one text, so
                // those rows need fifteen columns; the other patterns use datas[10] alone.
                val moreColumn: String? = if (typeSet == "POST-15")
                    String.format(
                        "%s　%s　%s　%s　%s",
                        row.datas?.get(10),
                        row.datas?.get(11),
                        row.datas?.get(12),
                        row.datas?.get(13),
                        row.datas?.get(14)
                    )
                else
                    row.datas?.get(10)

                //リボ詳細データ
                if (!Util.isEmptyString(row.datas?.get(10))) {
                    // The revolving detail line is added only when datas[10] is non-empty, even
                    // for POST-15 where the joined text spans more columns.
                    moreRows.add(CreditCardDetailMore(moreColumn, "", true))
                }
                return CreditCardDetail(
                    row.itemName,
                    row.amountStr,
                    row.paymentDateStr,
                    classification,
                    "",
                    moreRows
                )
            }
            "4K-013", "4S-013" -> {
                // Same payment, classification, this-time and remarks lines as the 4K-006 layout,
                // then slip number and shopping details from datas[10] and [11].
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_payment_amount),
                        Utils.formatAsLong(row.datas?.get(8))
                        ,
                        true, true
                    )
                )
                val classification = classificationLabel(row.paymentType)
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_payment_classification),
                        if (Utils.isNumeric(row.paymentType!!)) row.paymentType else classification
                    )
                )
                //今回　：　Row.data[7]
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_this_time),
                        row.datas?.get(7)
                    )
                )
                //ポイントによる充当　：　Row.data[9]
                var show = false
                val pointPayment = pointPaymentLabel(row.datas?.get(9))
                if (pointPayment != null && pointPayment.isNotEmpty()) {
                    moreRows.add(
                        CreditCardDetailMore(
                            remarkLabel(false),
                            pointPayment
                        )
                    )
                    show = true
                }

                //#
                val sharpRemark = sharpRemark(row.datas?.get(2))
                if (sharpRemark != null && sharpRemark.isNotEmpty()) {
                    moreRows.add(CreditCardDetailMore(remarkLabel(show), sharpRemark))
                    show = true
                }
                //B
                val bRemark = bRemark(row.datas?.get(2))
                if (bRemark != null && bRemark.isNotEmpty()) {
                    moreRows.add(CreditCardDetailMore(remarkLabel(show), bRemark))
                    show = true
                }
                if (!show) {
                    moreRows.add(CreditCardDetailMore(remarkLabel(show), ""))
                }
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_slip_number),
                        row.datas?.get(10)
                        ,
                        true
                    )
                )
                moreRows.add(
                    CreditCardDetailMore(
                        context!!.getString(R.string.label_shopping_details),
                        row.datas?.get(11)
                    )
                )

                return CreditCardDetail(row.itemName, row.amountStr, row.paymentDateStr, classification, "", moreRows)

            }
            else -> {
            }
        }


        // Unmatched keys reach here, and buildDetails skips null results.
        return null
    }

    /**
     * Converts rows in order, dropping any that yield null. A null rows list gives an empty
     * result.
     */
    fun buildDetails(): List<CreditCardDetail> {
        val details = ArrayList<CreditCardDetail>()
        rows?.forEach {
            val detail = toDetail(it)
            if (detail != null) {
                details.add(detail)

            }
        }
        return details
    }

    /**
     * A null rows list counts as having no rows.
     */
    fun hasRows(): Boolean {
        return rows?.isNotEmpty() ?: false
    }

    /**
     * Sums each row's amountStr parsed as an Int. Text that is not a plain integer counts as 0, so
     * "1200", "1,000" and "300" total 1500. rows and every amountStr must be non-null.
     */
    fun totalAmount(): Int {
        var total = 0
        rows!!.forEach {
            val amountText = it.amountStr!!
            val amount = amountText.toIntOrNull()
            total += amount ?: 0
        }

        return total
    }

}
