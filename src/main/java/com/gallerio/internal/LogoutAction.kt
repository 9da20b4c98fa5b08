/*
 * Saga step whose only work is opening the given sign-out URI in a Custom Tab.
 */
package com.gallerio.internal

import android.app.Activity
import android.net.Uri
import kotlinx.parcelize.Parcelize

/**
 * Opens the sign-out page; the saga finishes when its callback comes back.
 */
@Parcelize
internal class LogoutAction(
    val logoutUri: Uri,
) : LinkSagaAction() {

    override fun execute(activity: Activity, sagaContext: LinkSagaContext) {
        launchCustomTab(activity, logoutUri)
    }
}
