/*
 * Chooses which installed Custom Tabs provider opens web pages and remembers the choice in a
 * process-wide field. getBrowserStatus queries the package manager, ranks the providers, stores
 * the result in cachedStatus and returns it. browserStatus only reads that cache, so it stays
 * Undefined until a status has been stored.
 */
package com.gallerio.internal

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import androidx.browser.customtabs.CustomTabsService
import com.gallerio.internal.util.queryIntentServicesCompat
import com.gallerio.internal.util.resolveActivityCompat

/**
 * True when the provider's resolved intent filter declares the named Trusted Web Activity
 * category.
 */
private val IntentFilter.twaCapable get() = hasCategory("androidx.browser.trusted.category.TrustedWebActivities")
private val IntentFilter.twaImmersive get() = hasCategory("androidx.browser.trusted.category.ImmersiveMode")

internal object WebAvailability {

    const val TAG = "WebAvailability"

    internal var cachedStatus: BrowserStatus = BrowserStatus.Undefined

    val browserStatus: BrowserStatus
        get() = cachedStatus

    /**
     * Picks the Custom Tabs provider to use and caches the result.
     */
    fun getBrowserStatus(context: Context): BrowserStatus {

        // An https view intent with an empty host, resolved with MATCH_DEFAULT_ONLY, gives the
        // package of the default browser when the system reports one.
        val dummyBrowserIntent =
            Intent().setAction(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(Uri.fromParts("https", "", null))

        val pm = context.packageManager

        val defaultBrowser = pm.resolveActivityCompat(
            dummyBrowserIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )?.activityInfo?.packageName

        // GET_RESOLVED_FILTER fills info.filter, which the TWA checks read. In the ranking below,
        // a default browser D that is only twaCapable loses to another provider E that is
        // immersive, because every immersive check comes before the capable ones. With no
        // providers the result is BrowserStatus.Error, and every call overwrites the cache.
        val providers = pm.queryIntentServicesCompat(
            Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION),
            PackageManager.GET_RESOLVED_FILTER
        ).map { info ->
            BrowserStatus.CustomTab(
                customTabPackage = info.serviceInfo.packageName,
                twaCapable = info.filter.twaCapable,
                twaImmersive = info.filter.twaImmersive
            )
        }

        // Chrome first, then Chrome Beta, then TWA support, favouring the default browser
        return (providers.find { it.customTabPackage == "com.android.chrome" }
            ?: providers.find { it.customTabPackage == "com.chrome.beta" }
            ?: providers
                .find { it.customTabPackage == defaultBrowser && it.twaImmersive }
            ?: providers
                .find { it.twaImmersive }
            ?: providers
                .find { it.customTabPackage == defaultBrowser && it.twaCapable }
            ?: providers
                .find { it.twaCapable }
            ?: providers
                .find { it.customTabPackage == defaultBrowser }
            ?: providers.firstOrNull()
            ?: BrowserStatus.Error)
            .also { cachedStatus = it }
    }
}
