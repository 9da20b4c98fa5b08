/*
 * Namespace for the open or closed state of the Custom Tab.
 */
package com.gallerio.internal

internal object ChromeTabs {
    /** Whether the saga's Custom Tab has been opened. */
    enum class ChromeState {
        Opened,
        Closed,
    }
}
