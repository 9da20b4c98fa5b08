/*
 * Intercepts page loads whose URL begins with "mtlink", turns that URL's parameters into a map and
 * passes the map to an IsshoTsuchoUrlHandler instead of loading it. Every other URL goes to the
 * default WebViewClient handling. A main-frame load error reports failure through the shared
 * IsshoTsuchoCompletionHandler and finishes the activity.
 */
package com.gallerio.it.internal

import android.net.UrlQuerySanitizer
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.gallerio.LinkError
import com.gallerio.MoneytreeLinkConfiguration
import com.gallerio.MoneytreeLinkException
import com.gallerio.internal.CoreOAuthFlowRouter
import com.gallerio.it.IsshoTsucho

import java.net.URLDecoder
import java.util.HashMap
import java.util.regex.Pattern

internal class IsshoTsuchoWebViewClient(
        private val activity: IsshoTsuchoActivity,
        configuration: MoneytreeLinkConfiguration
) : WebViewClient() {
    companion object {
        private val UTF_8 = "UTF-8"
        private val UNIVERSAL_LINK_FRAGMENT = "#"
        private val URL_TARGET_FRAGMENT = "?"
        private val UNIVERSAL_LINK_HOST = "/?/"
        private val URL_HOST = "/#/"
    }

    private val urlHandler = IsshoTsuchoUrlHandler(activity,
            configuration,
            CoreOAuthFlowRouter(activity, 2048))

    /**
     * Anchored with ^, so "mtlink" only matches at the very start of the URL.
     */
    private val mtlinkPattern = Pattern.compile("^mtlink")

    /**
     * A main-frame load error reported here ends the flow. A null handler still gets the activity closed.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // The check only returns early for a non-null request that is not for the main frame, so a
        // null request still ends the flow.
        if (request?.isForMainFrame == false) return
        IsshoTsuchoCompletionHandler.handler?.onFailedToLaunch(
                MoneytreeLinkException(
                        LinkError.UNKNOWN_ERROR
                )
        )
        activity.finish()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        url?.let {
            val matcher = mtlinkPattern.matcher(it)

            if (matcher.find()) {
                val decodedUrl = URLDecoder.decode(it, UTF_8)
                        .replace(UNIVERSAL_LINK_FRAGMENT, URL_TARGET_FRAGMENT)
                        .replace(UNIVERSAL_LINK_HOST, URL_HOST)
                val sanitizer = UrlQuerySanitizer(decodedUrl)
                val params = HashMap<String, String>()
                for (pair in sanitizer.parameterList) {
                    // If a parameter name repeats, the later value overwrites the earlier one.
                    params[pair.mParameter] = pair.mValue
                }
                urlHandler.handleRequest(params)
                // Returning true stops the WebView from loading the mtlink URL.
                return true
            }
        }
        return super.shouldOverrideUrlLoading(view, url)
    }
}
