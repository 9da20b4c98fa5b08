/*
 * Hosts one Link Kit web session. startLinkKitHost starts this activity with a URI and a browser
 * package, handleIntent opens the URI through TwaLauncher, and a link result listener closes the
 * activity when the web app reports a logout or the end of the session. The launched flag is saved
 * across recreation and makes the activity finish on any later resume or intent, such as the user
 * returning from the browser. A shared-preferences flag records whether a session is running; it
 * is set at launch and cleared on finish and on the closing events.
 */
package com.gallerio.linkkit.internal

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gallerio.LinkEvent
import com.gallerio.LinkResult
import com.gallerio.LinkResultListener
import com.gallerio.MoneytreeLink
import com.gallerio.internal.PreferencesKt
import com.google.androidbrowserhelper.trusted.TwaLauncher

/**
 * Host activity for Link Kit.
 * launches LinkUI in a CustomTab as part of a TrustedWebActivity Service.
 */
internal class LinkKitHostActivity : AppCompatActivity() {
    lateinit var twaLauncher: TwaLauncher
    private var launched: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring launched makes a recreated activity finish in handleIntent instead of opening
        // the browser a second time.
        savedInstanceState?.also {
            launched = it.getBoolean(Key_Launched, false)
        }
        // When the browser extra is missing, a null package is passed to TwaLauncher.
        twaLauncher = TwaLauncher(this, intent.extras?.getString(EXTRA_BROWSER_TO_USE))

        // The listener is bound to this activity; it acts only on Event results and ignores every
        // other result type and event.
        MoneytreeLink.instance
            .addOnLinkResult(this, object : LinkResultListener {
                override fun onResult(result: LinkResult) {
                    if (result is LinkResult.Event) {
                        when (result.event) {
                            LinkEvent.WebAppLogout,
                            LinkEvent.LoggedOut -> {
                                setLinkRunning(false)
                                // For either logout event, the client is also logged out before
                                // the host closes.
                                MoneytreeLink.instance.logout(this@LinkKitHostActivity)
                                sendClose()
                            }
                            LinkEvent.LinkWebSessionFinished -> {
                                setLinkRunning(false)
                                sendClose()
                            }
                            else -> {
                                // no-op
                            }
                        }
                    }
                }

                // Brings the host activity back to the top with the close extra so it finishes.
                private fun sendClose() {
                    val intent = Intent(
                        this@LinkKitHostActivity,
                        LinkKitHostActivity::class.java
                    )
                    intent.putExtra(EXTRA_CLOSE, "close")
                    // CLEAR_TOP plus SINGLE_TOP reuse the existing instance, so the close intent
                    // arrives in onNewIntent, where handleIntent finishes the activity once
                    // launched is set.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                    // The listener removes itself after the first close, so it handles at most one
                    // closing event.
                    MoneytreeLink.instance.removeOnLinkResult(this)
                }
            })
        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        twaLauncher.destroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        // Once the browser has been opened, any further intent ends the activity instead of
        // launching again.
        if (launched) {
            finish()
        } else {
            val uri =
                when {
                    intent.extras == null -> null
                    // On Android 13 and later the typed getParcelable overload is used; earlier
                    // versions use the untyped one.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.extras!!.getParcelable(
                        EXTRA_LAUNCH,
                        Uri::class.java
                    )
                    else -> intent.extras!!.getParcelable<Uri>(EXTRA_LAUNCH)
                }
            // A launch URI takes priority over a close extra; an intent with neither, including
            // one with no extras, throws IllegalArgumentException.
            if (uri != null) {
                setLinkRunning(true)
                twaLauncher.launch(uri)
            } else if (intent.extras != null && intent.extras!!.containsKey(EXTRA_CLOSE)) {
                finish()
            } else {
                throw IllegalArgumentException("LinkKitHostActivity was started with unknown arguments")
            }
        }
    }

    /**
     * The first resume follows the launch started in onCreate and only sets launched; any later
     * resume means the user came back from the browser, so the activity finishes.
     */
    override fun onResume() {
        super.onResume()
        if (launched) {
            finish()
        } else {
            launched = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(Key_Launched, launched)
        super.onSaveInstanceState(outState)
    }

    /**
     * commit writes synchronously, so the running flag is stored before this method returns.
     */
    @SuppressLint("ApplySharedPref")
    private fun setLinkRunning(running: Boolean) {
        getSharedPreferences(PreferencesKt.LINK_CORE_PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(PreferencesKt.PREF_KEY_LINK_KIT_SESSION_RUNNING, running)
            .commit()
    }

    /**
     * Every finish path clears the running flag, and overridePendingTransition(0, 0) suppresses
     * the closing animation.
     */
    override fun finish() {
        super.finish()
        setLinkRunning(false)
        overridePendingTransition(0, 0)
    }

    internal companion object {
        const val EXTRA_LAUNCH = "LAUNCH_LINK_KIT"
        const val EXTRA_CLOSE = "CLOSE_LINK_KIT"
        private const val EXTRA_BROWSER_TO_USE: String = "BROWSER_TO_USE"
        private const val Key_Launched: String = "LinkKit:Launched"

        fun startLinkKitHost(activity: Activity, linkKitUri: Uri, browserPackage: String) {
            val intent = Intent(activity, LinkKitHostActivity::class.java)
                .apply {
                    // SINGLE_TOP lets a repeated start reach onNewIntent when this activity is
                    // already on top.
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra(EXTRA_LAUNCH, linkKitUri)
                    putExtra(EXTRA_BROWSER_TO_USE, browserPackage)
                }
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }
    }
}
