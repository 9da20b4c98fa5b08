package com.gallerio.internal

import android.app.Activity
import android.content.Intent
import android.net.Uri

internal class CoreOAuthFlowRouter @JvmOverloads constructor(
        private val activity: Activity,
        private val requestCode: Int = 0
) : OAuthFlowRouter {

    override fun openWebView(uri: Uri) {
        with(Intent()) {
            setClass(activity, StartWebViewActivity::class.java)
            // The URI is passed on as given, so escaped characters in query values reach the web
            // view still escaped.
            putExtra("EXTRA_URI", uri.toString())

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
