/*
 * Pairs a page URL with the list of cookie strings kept for it.
 */
package com.tortazo.vpass.ui.webview.vt_barcode

data class TSiteCookieInfo(val url: String, val cookies: List<String>)
