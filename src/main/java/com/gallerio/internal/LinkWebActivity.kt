/*
 * Activity that drives a LinkSagaContext. onCreate builds or restores the context, onNewIntent
 * passes browser callbacks to it, onResume lets it run its current step, and onSaveInstanceState
 * stores it across recreation.
 */
package com.gallerio.internal

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts a running LinkSagaContext: each resume runs the current action or hands it the callback
 * that came back from the browser (delivered through onNewIntent).
 */
internal class LinkWebActivity : AppCompatActivity() {

    private var sagaContext: LinkSagaContext? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sagaContext = LinkSagaContext.createOrRestore(intent, savedInstanceState)
        if (sagaContext == null) {
            // Started by a callback without a running saga: only built-in actions apply.
            LinkSagaContext.handleIntent(this, intent, null)
            // With no saga there is nothing to resume, so the activity closes at once.
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the launch intent, so later reads of intent see the callback instead of the
        // original start.
        setIntent(intent)
        LinkSagaContext.handleIntent(this, intent, sagaContext)
    }

    override fun onResume() {
        super.onResume()
        // Skipped while the activity is finishing, so a closing activity does not start another
        // step.
        if (!isFinishing) {
            sagaContext?.resume(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        sagaContext?.saveState(outState)
    }
}
