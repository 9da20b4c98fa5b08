/*
 * Saga step that opens the magic link's URL in a Custom Tab. The client ids and the URL scheme
 * travel with the parcelable step, but execute uses only the URL.
 */
package com.gallerio.internal

import android.app.Activity
import android.net.Uri
import kotlinx.parcelize.Parcelize

/**
 * Opens the login (magic) link's target URL; the saga finishes when its callback comes back.
 */
@Parcelize
internal class ConsumeMagicLinkAction(
    val url: Uri,
    val clientId: String,
    val sdkClientId: String,
    val customUrlScheme: String,
) : LinkSagaAction() {

    override fun execute(activity: Activity, sagaContext: LinkSagaContext) {
        launchCustomTab(activity, url)
    }
}
