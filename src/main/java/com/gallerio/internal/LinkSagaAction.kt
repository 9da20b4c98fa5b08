/*
 * Base for parcelable steps of a link flow run from an Activity. action runs execute, and onResult
 * runs complete, which by default tells the LinkSagaContext that the step finished. Subclasses
 * also share helpers that parse callback URLs and open URIs in a Custom Tab, pinning a custom tab
 * package when one is detected.
 */
package com.gallerio.internal

import android.app.Activity
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Parcelable
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri

internal sealed class LinkSagaAction : Parcelable {
    fun action(
        activity: Activity,
        sagaContext: LinkSagaContext,
    ) {
        execute(activity, sagaContext)
    }

    abstract fun execute(
        activity: Activity,
        sagaContext: LinkSagaContext,
    )

    fun onResult(
        activity: Activity,
        sagaContext: LinkSagaContext,
    ) {
        complete(activity, sagaContext)
    }

    /**
     * An override that skips super must finish the action itself, or the saga context is never
     * told the step ended.
     */
    open fun complete(
        activity: Activity,
        sagaContext: LinkSagaContext,
    ) {
        sagaContext.finishAction(activity)
    }

    internal data class LinkCallback(val uri: Uri, val params: UrlQuerySanitizer)

    fun parseCallback(url: String?): LinkCallback {
        /**
         * A null url throws IllegalArgumentException.
         */
        requireNotNull(url)

        return LinkCallback(uri = url.toUri(), params = UrlQuerySanitizer(url.replace("#", "?")))
    }
    fun launchCustomTab(activity: Activity, uri: Uri) {
        logDebug("launchCustomTab($uri)")

        val browserStatus = WebAvailability.getBrowserStatus(activity)
        // Only a CustomTab status pins the intent to a package; otherwise the system picks the
        // handler.
        val customTabPackage = (browserStatus as? BrowserStatus.CustomTab)?.customTabPackage

        CustomTabsIntent.Builder()
            .setShowTitle(true)
            .build().apply {
                if (customTabPackage != null) intent.`package` = customTabPackage
                launchUrl(activity, uri)
                // Passing zero for both animations turns off the transition for the launch.
                activity.overridePendingTransition(0, 0)
            }
    }

    companion object
}
