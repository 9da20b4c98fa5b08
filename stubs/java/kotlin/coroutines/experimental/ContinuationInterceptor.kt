// Stand-in for the pre-1.3 Kotlin coroutines API (kotlin.coroutines.experimental): a context element that
// wraps continuations (e.g. to resume them on another thread).
package kotlin.coroutines.experimental

public interface ContinuationInterceptor : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<ContinuationInterceptor>

    public fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>
}
