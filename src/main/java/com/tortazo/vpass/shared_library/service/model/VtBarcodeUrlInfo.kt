/*
 * Immutable holder for a barcode URL, its post data and a common point account.
 */
package com.tortazo.vpass.shared_library.service.model

data class VtBarcodeUrlInfo(
    val url: String,
    val postData: String,
    val commonPointAcct: String
)
