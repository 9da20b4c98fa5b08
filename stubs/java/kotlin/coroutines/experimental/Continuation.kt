// Stand-in for the pre-1.3 Kotlin coroutines API (kotlin.coroutines.experimental, removed from the current
// standard library): a continuation that is resumed with a value or an exception.
package kotlin.coroutines.experimental

public interface Continuation<in T> {
    public val context: CoroutineContext

    public fun resume(value: T)

    public fun resumeWithException(exception: Throwable)
}
