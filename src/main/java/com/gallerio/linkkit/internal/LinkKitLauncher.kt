/*
 * Obtains an access token that carries the Link Kit scopes, then starts LinkKitHostActivity with a
 * service URL built from that token. launch first finds a TWA-capable browser and stores it for
 * startHostActivity, then requests token info. With all LINK_KIT_SCOPES present it fetches a token
 * through getToken, with scopes missing it runs the upgrade-token flow, and on UNAUTHORIZED it
 * runs a new authorization. Each path registers a LinkResultListener that starts the host and
 * calls onLaunched on Authorized, reports onError on Error, and then removes itself.
 */
package com.gallerio.linkkit.internal

import androidx.annotation.RestrictTo
import androidx.appcompat.app.AppCompatActivity
import com.gallerio.ClientAccessToken
import com.gallerio.LinkAuthOptions
import com.gallerio.LinkError
import com.gallerio.LinkResult
import com.gallerio.LinkResultListener
import com.gallerio.MoneytreeLink
import com.gallerio.MoneytreeLinkConfiguration
import com.gallerio.MoneytreeLinkException
import com.gallerio.MoneytreeLinkScope
import com.gallerio.OnTokenInfoCallback
import com.gallerio.internal.model.TokenInfoResponse
import com.gallerio.linkkit.LinkKit

internal class LinkKitLauncher(private val configuration: MoneytreeLinkConfiguration) {

    /**
     * launch sets this before any token request, and startHostActivity reads it with !!, so
     * startHostActivity depends on launch having found a browser.
     */
    private var browserPackage: String? = null

    fun launch(
        activity: AppCompatActivity,
        listener: LinkKit.LinkKitListener?,
        link: MoneytreeLink = MoneytreeLink.instance
    ) {
        // A null listener is replaced by a no-op so the asynchronous callbacks need no null
        // checks; the browser check below still uses the nullable listener.
        val callback = listener ?: object : LinkKit.LinkKitListener {
            override fun onLaunched() = Unit
            override fun onError(exception: MoneytreeLinkException) = Unit
        }
        browserPackage = link.getTwaCapableBrowser(activity)
        if (browserPackage == null) {
            // Without a TWA-capable browser, the error is reported and no token request is made.
            listener?.onError(MoneytreeLinkException.toException(LinkError.LINK_KIT_NOT_SUPPORTED))
            return
        }
        link.getTokenInfo(object : OnTokenInfoCallback {
            override fun onSuccess(tokenInfo: TokenInfoResponse) {
                // For example, token scopes that lack TransactionsWrite fail containsAll and take
                // the upgrade path.
                if (tokenInfo.scopes.containsAll(LINK_KIT_SCOPES)) {
                    refreshAccessToken(activity, callback, link)
                } else {
                    reAuthenticate(activity, true, callback, link)
                }
            }

            override fun onError(error: LinkError) {
                // UNAUTHORIZED leads to a full authorization; any other error ends the launch with
                // that error.
                if (error == LinkError.UNAUTHORIZED) {
                    reAuthenticate(activity, false, callback, link)
                } else {
                    callback.onError(MoneytreeLinkException.toException(error))
                }
            }
        })
    }

    // Requests the LinkKit scopes, either by upgrading the current token or by a new authorization.
    private fun reAuthenticate(
        activity: AppCompatActivity,
        upgradeToken: Boolean,
        callback: LinkKit.LinkKitListener,
        link: MoneytreeLink
    ) {
        // The new configuration sets only clientId, environment and the merged scopes. For
        // example, the scope string "a b" becomes a, b, followed by each Link Kit scope not
        // already present, because distinct keeps the first occurrence.
        link.updateConfiguration(
            MoneytreeLinkConfiguration.Builder()
                .clientId(configuration.clientId)
                .linkEnvironment(configuration.linkEnvironment)
                .scopes(*(configuration.scope.split(" ") + LINK_KIT_SCOPES).distinct().toTypedArray())
                .build()
        )
        // The listener is registered before the flow starts, so the result of the flow reaches it.
        link.addOnLinkResult(
            activity,
            onLinkResult = object : LinkResultListener {
                override fun onResult(result: LinkResult) {
                    when (result) {
                        is LinkResult.Authorized -> {
                            startHostActivity(activity, result.token!!)
                            callback.onLaunched()
                        }
                        is LinkResult.Error -> callback.onError(result.moneytreeLinkException)
                        else -> return
                    }
                    // Results other than Authorized or Error return early and leave the listener
                    // registered for the next result.
                    link.removeOnLinkResult(this)
                }
            }
        )
        if (upgradeToken) {
            link.startUpgradeTokenFlow(activity)
        } else {
            link.authorize(
                activity,
                LinkAuthOptions.create().buildAuthorize()
            )
        }
    }

    private fun refreshAccessToken(
        activity: AppCompatActivity,
        callback: LinkKit.LinkKitListener,
        link: MoneytreeLink
    ) {
        val listener = object : LinkResultListener {
            override fun onResult(result: LinkResult) {
                when (result) {
                    is LinkResult.Authorized -> {
                        startHostActivity(activity, result.token!!)
                        callback.onLaunched()
                    }
                    is LinkResult.Error -> callback.onError(result.moneytreeLinkException)
                    else -> return
                }
                link.removeOnLinkResult(this)
            }
        }
        link.addOnLinkResult(activity, listener)
        // The outcome of getToken arrives through the listener registered just above, not as a
        // return value.
        link.getToken(activity)
    }

    internal fun startHostActivity(activity: AppCompatActivity, token: ClientAccessToken) {
        // The URL embeds the token, so it is built from the token delivered by the current flow.
        val serviceUrl = LinkKitServiceResource(configuration).serviceUrl(token)
        LinkKitHostActivity.startLinkKitHost(
            activity,
            serviceUrl,
            browserPackage!!
        )
    }

    internal companion object {
        /**
         * The scope values as strings; they are checked against TokenInfoResponse.scopes and
         * appended when reauthenticating.
         */
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        val LINK_KIT_SCOPES: List<String> =
            listOf(
                MoneytreeLinkScope.GuestRead,
                MoneytreeLinkScope.AccountsRead,
                MoneytreeLinkScope.PointsRead,
                MoneytreeLinkScope.TransactionsRead,
                MoneytreeLinkScope.TransactionsWrite,
                MoneytreeLinkScope.InvestmentAccountsRead,
                MoneytreeLinkScope.InvestmentTransactionsRead
            ).map { it.value }
    }
}
