/*
 * Hands the data string of each incoming intent, from first launch or re-delivery, to
 * LinkSagaContext.continueSaga, then closes at once.
 */
package com.gallerio.auth

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gallerio.R
import com.gallerio.internal.LinkSagaContext

internal class LinkHandlerActivity : AppCompatActivity() {

    private fun handleIntent(intent: Intent?) {
        intent?.dataString?.let {
            LinkSagaContext.continueSaga(this, it)
        }

        // Finishes even when the intent has no data, with no exit animation.
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place from creation.
        setTheme(R.style.sdk_activity_theme)
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    companion object
}
