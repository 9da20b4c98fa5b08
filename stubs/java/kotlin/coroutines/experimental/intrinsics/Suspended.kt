// Stand-in for the pre-1.3 Kotlin coroutines API (kotlin.coroutines.experimental.intrinsics): the marker a
// suspending function returns when it will resume its continuation later.
package kotlin.coroutines.experimental.intrinsics

public val COROUTINE_SUSPENDED: Any = Any()
