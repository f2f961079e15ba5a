/*
 * Callback-style handle for completing, failing or cancelling a pending operation.
 */
package app.coroutines


public interface Resumable<in T> {
    public fun resume(value: T)

    public fun resumeWithException(exception: Throwable)

    public fun invokeOnCompletion(onCompletion: (Throwable?) -> Unit)

    public fun cancel(cause: Throwable? = null)
}
