/*
 * Gives each usage-detail kind the integer code that showTab and refreshData switch on.
 */
package com.tortazo.vpass.ui.fa.fpay.usage_detail

enum class FpayUsageDetailType(val code: Int) {
    CREDIT(0),
    DEBIT(1),
    PREPAID(2);

    companion object
}
