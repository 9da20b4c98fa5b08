package com.tortazo.vpass.ui.fa.fpay.view_holder

// data class for Usage Limit Amount item
data class FpayUsageLimitAmountItem(
    // Title
    val title: String,
    val perTime: String,
    val perDay: String,
    val perMonth: String,
)
