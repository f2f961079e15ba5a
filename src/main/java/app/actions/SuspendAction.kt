/*
 * Describes an asynchronous action that produces a non-null result when run.
 */
package app.actions

interface SuspendAction<T : Any> {
    suspend fun execute(): T
}
