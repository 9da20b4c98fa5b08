package com.tortazo.vpass.view

/**
 * Date together with its usage amount and balance amount
 */
data class DateAndAmount(
        val date: String?,
        val usageAmount: String?,
        val balanceAmount: String?
)
