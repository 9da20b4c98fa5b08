/*
 * A single shared, mutable slot; @JvmField exposes it to Java as a plain static field.
 */
package com.gallerio.it.internal

import com.gallerio.it.IsshoTsucho

/**
 * The listener of the last Issho Tsucho launch.
 */
object IsshoTsuchoCompletionHandler {
    @JvmField
    var handler: IsshoTsucho.OnCompletionListener? = null
}
