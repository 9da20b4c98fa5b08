/*
 * Holds a single process-wide LinkKit built by init, which pairs a MoneytreeLink client with a
 * LinkKitLauncher that share one configuration. launch refuses to run when a redirect URI is
 * configured, clears stored credentials if the client is not logged in, and then hands control to
 * the launcher. init must run before getInstance or linkClient, because both read the stored
 * instance with !! and throw while it is null.
 */
package com.gallerio.linkkit

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.gallerio.LinkError
import com.gallerio.MoneytreeLink
import com.gallerio.MoneytreeLinkConfiguration
import com.gallerio.MoneytreeLinkException
import com.gallerio.linkkit.internal.LinkKitLauncher

/**
 * LinkKit Entrypoint that starts LinkUI in a BrowserService.
 * Requires [MoneytreeLink] as an entrypoint for getting Access tokens.
 */
class LinkKit private constructor(applicationContext: Context, val configuration: MoneytreeLinkConfiguration) {

    private val launcher: LinkKitLauncher = LinkKitLauncher(configuration)
    val link: MoneytreeLink

    init {
        // If MoneytreeLink.init throws AssertionError, the existing MoneytreeLink.instance is used
        // instead, so LinkKit construction does not fail.
        link = try {
            MoneytreeLink.init(applicationContext, configuration)
        } catch (e: AssertionError) {
            MoneytreeLink.instance
        }
    }

    interface LinkKitListener {
        fun onLaunched()
        fun onError(exception: MoneytreeLinkException)
    }

    fun launch(
        activity: AppCompatActivity,
        listener: LinkKitListener?
    ) {
        // A configuration with a redirectUri gets FUNCTION_IS_NOT_AVAILABLE through the listener
        // and nothing launches; with a null listener the call does nothing at all.
        if (configuration.redirectUri != null) {
            listener?.onError(MoneytreeLinkException.toException(LinkError.FUNCTION_IS_NOT_AVAILABLE))
        } else {
            if (!link.isLoggedIn()) {
                link.deleteCredentials()
            }
            launcher.launch(activity, listener)
        }
    }

    companion object {
        const val TAG = "LinkKit"

        @SuppressLint("StaticFieldLeak")
        private var instance: LinkKit? = null

        fun linkClient(): MoneytreeLink = getInstance().link

        /**
         * initialize [LinkKit]
         * should be called one time unless you are testing
         */
        @JvmStatic
        fun init(context: Context, configuration: MoneytreeLinkConfiguration) {
            // Calling init again replaces the stored instance, including its launcher and browser
            // state.
            instance = LinkKit(context.applicationContext, configuration)
        }

        fun getInstance(): LinkKit {
            return instance!!
        }
    }
}
