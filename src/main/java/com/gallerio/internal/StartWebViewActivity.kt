/*
 * Starts LinkWebViewActivity for a result and forwards what comes back. onActivityResult finishes
 * with the returned outcome, or, when the data is some other Intent, launches that Intent and
 * waits again. A cancel overrides any data, so error details on a canceled result are dropped. The
 * overrides of startActivityForResult and finish turn off transition animations.
 */
package com.gallerio.internal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

internal class StartWebViewActivity : AppCompatActivity() {

    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)

        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_CANCELED) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else if (data == null) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (data.action == LinkWebViewActivity.ACTION_CLOSE_WEBVIEW) {
            setResult(Activity.RESULT_OK, data)
            finish()
        } else {
            // Reached with the PKCEActivity Intent built for an S256 redirect; when that activity
            // finishes with RESULT_OK and no data, the null-data branch finishes this activity
            // too.
            startActivityForResult(data, 2405)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val uriString = intent.getStringExtra(URI)
        if (uriString == null) {
            throw IllegalArgumentException("EXTRA_URI should exist!")
        }
        startActivityForResult(
            Intent(this, LinkWebViewActivity::class.java).putExtra(
                LinkWebViewActivity.EXTRA_URI,
                uriString,
            ),
            2405,
        )
    }

    override fun finish() {
        super.finish()

        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    companion object {
        const val URI = "EXTRA_URI"
    }
}
