/*
 * Holds the process-wide, replaceable ActionHandler, which starts as a LinkActionHandler with no
 * listeners.
 */
package com.gallerio.internal

internal object InternalHandler {
    var actionHandler: ActionHandler = LinkActionHandler()
}
