/*
 * Contract for anything that can open a given Uri in a web view.
 */
package com.gallerio.internal

import android.net.Uri

internal interface OAuthFlowRouter {
    fun openWebView(uri: Uri)
}
