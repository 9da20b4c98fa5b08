/*
 * Both functions make a Continuation<Unit> that runs a suspending function when it is resumed, one
 * without a receiver and one with one. A function that is a CoroutineImpl is handed to create, and
 * its facade is returned. Any other function is wrapped in an object that calls it directly. A
 * suspend function of this kind takes its continuation as an extra last argument, so the
 * completion is passed there. The wrapper's result is then passed to interceptContinuationIfNeeded
 * with the completion's context.
 */
@file:kotlin.jvm.JvmMultifileClass
@file:kotlin.jvm.JvmName("IntrinsicsKt")

package kotlin.coroutines.experimental.intrinsics

import kotlin.coroutines.experimental.Continuation
import kotlin.coroutines.experimental.CoroutineContext
import kotlin.coroutines.experimental.jvm.internal.CoroutineImpl
import kotlin.coroutines.experimental.jvm.internal.CoroutineIntrinsics

/**
 * Creates a coroutine from this suspending function with the specified [completion] continuation.
 * The returned continuation invokes the function when it is resumed.
 */
@SinceKotlin("1.1")
public fun <T> (suspend () -> T).createCoroutineUnchecked(
        completion: Continuation<T>
): Continuation<Unit> =
        if (this !is CoroutineImpl) {
            // The wrapper reports the completion's context, so interception and context lookups
            // match those of the caller.
            val continuation = object : Continuation<Unit> {
                override val context: CoroutineContext
                    get() = completion.context

                override fun resume(value: Unit) {
                    val result = try {
                        @Suppress("UNCHECKED_CAST")
                        (this@createCoroutineUnchecked as Function1<Continuation<T>, Any?>).invoke(completion)
                    } catch (t: Throwable) {
                        completion.resumeWithException(t)
                        // Returning here stops the completion from also being resumed with a
                        // result after it has received the exception.
                        return
                    }
                    // The check uses identity against COROUTINE_SUSPENDED. On that marker the
                    // function has suspended and will resume the completion itself later. Any
                    // other value is the finished result.
                    if (result !== COROUTINE_SUSPENDED) {
                        @Suppress("UNCHECKED_CAST")
                        completion.resume(result as T)
                    }
                }

                override fun resumeWithException(exception: Throwable) {
                    completion.resumeWithException(exception)
                }
            }
            CoroutineIntrinsics.interceptContinuationIfNeeded(completion.context, continuation)
        }
        else
            (this.create(completion) as CoroutineImpl).facade


/**
 * Creates a coroutine from this suspending function with the specified [receiver] and [completion] continuation.
 * The returned continuation invokes the function on [receiver] when it is resumed.
 */
@SinceKotlin("1.1")
public fun <R, T> (suspend R.() -> T).createCoroutineUnchecked(
        receiver: R,
        completion: Continuation<T>
): Continuation<Unit> =
        if (this !is CoroutineImpl) {
            // This works the same as the wrapper without a receiver, except that the receiver is
            // passed as the first argument.
            val continuation = object : Continuation<Unit> {
                override val context: CoroutineContext
                    get() = completion.context

                override fun resume(value: Unit) {
                    val result = try {
                        @Suppress("UNCHECKED_CAST")
                        (this@createCoroutineUnchecked as Function2<R, Continuation<T>, Any?>).invoke(receiver, completion)
                    } catch (t: Throwable) {
                        completion.resumeWithException(t)
                        return
                    }
                    if (result !== COROUTINE_SUSPENDED) {
                        @Suppress("UNCHECKED_CAST")
                        completion.resume(result as T)
                    }
                }

                override fun resumeWithException(exception: Throwable) {
                    completion.resumeWithException(exception)
                }
            }
            CoroutineIntrinsics.interceptContinuationIfNeeded(completion.context, continuation)
        }
        else
            (this.create(receiver, completion) as CoroutineImpl).facade
