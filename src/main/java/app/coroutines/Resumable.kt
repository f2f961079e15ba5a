package app.coroutines

import Qa.l_2

/**
 * Contravariant in T, so a Resumable<Any> can be used where Resumable<String> is expected.
 */
public interface Resumable<in T> {
    public fun resume(value: T)

    public fun resumeWithException(exception: Throwable)

    public fun invokeOnCompletion(onCompletion: l_2)

    public fun cancel(cause: Throwable? = null)
}
