/*
 * Top-level predicates that parse a URL string with Uri and test its scheme, host, path and query;
 * every one returns false for null.
 */
package com.tortazo.vpass.ui.cedyna

import android.net.Uri
import com.tortazo.vpass.isAllowedInAppUrl
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient

// Cedyna URL rules used by the card-brand screens (deep links, dynamic links). Hosts come from
// BaseClient; the in-app/external split is the one of GlobalExtensions.

/** The link's host is one of the Cedyna (partner card) hosts. */
fun isCedynaLinkDomain(url: String?): Boolean {
    // A string without a host, such as a bare path, yields null here and so returns false.
    val host = url?.let { Uri.parse(it).host } ?: return false
    return BaseClient.isPartnerCardHost(host)
}

/** A secure link on a Cedyna host, which the Cedyna web view may show. */
fun isCedynaLink(url: String?): Boolean {
    val scheme = url?.let { Uri.parse(it).scheme } ?: return false
    // Case is ignored, so HTTPS passes; http fails even on a partner-card host.
    return scheme.equals("https", ignoreCase = true) && isCedynaLinkDomain(url)
}

/** The link leaves the in-app web view and is opened by the browser (see isAllowedInAppUrl). */
fun isAllowedUrl(url: String?): Boolean {
    if (url.isNullOrEmpty()) return false
    return try {
        url.isAllowedInAppUrl()
    } catch (e: IllegalArgumentException) {
        false
    }
}

/** A link that only launches the Cedyna side: a Cedyna host with no page and no query. */
fun isCedynaLaunchUri(url: String?): Boolean {
    if (url.isNullOrEmpty() || !isCedynaLinkDomain(url)) return false
    val uri = Uri.parse(url)
    // A partner-card host alone, or followed by a single slash, passes; any further path segment
    // or any query fails, and the scheme is not tested.
    return (uri.path.isNullOrEmpty() || uri.path == "/") && uri.query.isNullOrEmpty()
}
