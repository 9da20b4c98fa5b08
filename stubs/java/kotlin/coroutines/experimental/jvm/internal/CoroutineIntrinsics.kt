// Stand-in for the pre-1.3 Kotlin coroutines API (kotlin.coroutines.experimental.jvm.internal): lets the
// context's interceptor, if any, wrap a continuation.
package kotlin.coroutines.experimental.jvm.internal

import kotlin.coroutines.experimental.Continuation
import kotlin.coroutines.experimental.ContinuationInterceptor
import kotlin.coroutines.experimental.CoroutineContext

public object CoroutineIntrinsics {
    public fun <T> interceptContinuationIfNeeded(
        context: CoroutineContext,
        continuation: Continuation<T>
    ): Continuation<T> = context[ContinuationInterceptor]?.interceptContinuation(continuation) ?: continuation
}
