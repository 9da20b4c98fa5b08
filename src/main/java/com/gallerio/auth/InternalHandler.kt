/*
 * Shared, mutable slots for the web view flow's pending authorization and action listeners; both
 * start null.
 */
package com.gallerio.auth

import com.gallerio.listener.Action
import com.gallerio.listener.Authorization

/**
 * Pending listeners of the web view flow; each is cleared once notified.
 */
internal object InternalHandler {
    var authHandler: Authorization.OnCompletionListener? = null
    var actionHandler: Action? = null
}
