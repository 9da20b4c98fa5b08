package com.gallerio

/**
 * Marks entry points meant for the SDK's own modules rather than host apps.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class LinkSdk
