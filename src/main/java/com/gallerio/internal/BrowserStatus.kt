package com.gallerio.internal

/**
 * Result of looking for a browser that can show Custom Tabs.
 */
internal sealed class BrowserStatus {

    /** Not looked up yet. */
    object Undefined : BrowserStatus()

    /** No browser with Custom Tabs support was found. */
    object Error : BrowserStatus()

    /** A Custom Tabs provider and whether it supports Trusted Web Activities (and immersive mode). */
    data class CustomTab(
        val customTabPackage: String,
        val twaCapable: Boolean,
        val twaImmersive: Boolean,
    ) : BrowserStatus()
}
