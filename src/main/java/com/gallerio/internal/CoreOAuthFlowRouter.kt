package com.gallerio.internal

import android.app.Activity
import android.content.Intent
import android.net.Uri

internal class CoreOAuthFlowRouter @JvmOverloads constructor(
        private val activity: Activity,
        private val requestCode: Int = 0
) : OAuthFlowRouter {

    override fun openWebView(uri: Uri) {
        // The whole string is percent-decoded, so escaped characters in query values reach the web
        // view unescaped.
        val decodedUri = Uri.parse(Uri.decode(uri.toString()))

        with(Intent()) {
            setClass(activity, StartWebViewActivity::class.java)
            putExtra("EXTRA_URI", decodedUri.toString())

            // A requestCode of zero or below starts the activity without expecting a result.
            if (requestCode > 0) {
                activity.startActivityForResult(this, requestCode)
            } else {
                activity.startActivity(this)
            }

            // Zero for both animations suppresses the transition.
            activity.overridePendingTransition(0, 0)
        }
    }
}
