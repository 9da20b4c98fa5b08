// Stand-in for the pre-1.3 Kotlin coroutines API (kotlin.coroutines.experimental): a coroutine's context,
// a set of elements looked up by key.
package kotlin.coroutines.experimental

/**
 * Kotlin's interface also has fold, plus and minusKey, which this stub lacks.
 */
public interface CoroutineContext {
    public operator fun <E : Element> get(key: Key<E>): E?

    public interface Key<E : Element>

    public interface Element : CoroutineContext {
        public val key: Key<*>

        @Suppress("UNCHECKED_CAST")
        public override operator fun <E : Element> get(key: Key<E>): E? =
            if (this.key == key) this as E else null
    }
}
