// Stand-in for the pre-1.3 Kotlin coroutines API (kotlin.coroutines.experimental.jvm.internal): the base
// class of compiler-generated coroutine bodies. Nothing compiled here produces one; the type is checked for.
package kotlin.coroutines.experimental.jvm.internal

import kotlin.coroutines.experimental.Continuation

/**
 * Kotlin's version also extends Lambda and resumes through abstract doResume.
 */
public abstract class CoroutineImpl : Continuation<Any?> {
    // The continuation that runs this body; a generated body makes a fresh copy of itself through create.
    public abstract val facade: Continuation<Any?>

    public abstract fun create(completion: Continuation<*>): Continuation<Unit>

    public abstract fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
}
