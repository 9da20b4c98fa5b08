/*
 * Returns emptySet for zero elements, a singleton for one, and the same set otherwise.
 */
@file:kotlin.jvm.JvmMultifileClass
@file:kotlin.jvm.JvmName("SetsKt")

package kotlin.collections

import java.util.Collections

/** Optimized read-only set */
internal fun <T> Set<T>.Н(): Set<T> {
    return when (size) {
        0 -> emptySet()
        1 -> Collections.singleton(first())
        else -> this
    }
}
