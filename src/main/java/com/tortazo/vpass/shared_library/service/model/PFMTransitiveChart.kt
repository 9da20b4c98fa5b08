package com.tortazo.vpass.shared_library.service.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 推移データを表すモデル
 *
 * @property date 月
 * @property incomeItems 収入項目
 * @property expenseItems 支出項目
 */
class PFMTransitiveChart(
    val date: Date,
    val incomeItems: List<PFMIncomeExpenseByCategory>?,
    val expenseItems: List<PFMIncomeExpenseByCategory>?
) {
    /** 表示用の年月 (yyyy年M月) */
    val monthLabel: String
        get() = SimpleDateFormat("yyyy年M月", Locale.JAPAN).format(date)

    /** キー用の年月 (yyyyMM) */
    val monthKey: String
        get() = SimpleDateFormat("yyyyMM", Locale.JAPAN).format(date)
}
