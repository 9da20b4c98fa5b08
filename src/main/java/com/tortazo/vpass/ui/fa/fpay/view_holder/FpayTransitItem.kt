package com.tortazo.vpass.ui.fa.fpay.view_holder

// data class for item fpay transit to other screen
data class FpayTransitItem(
    // Title
    val title: String,

    // Sub Title
    val subTitle: String? = null,

    // action transit screen
    val action: () -> Unit,

    var showDelimiter: Boolean = true,

    var iconResource: Int? = null,
)
