package app.foreground

/**
 * Suspends until the app is in the foreground.
 */
interface AppForegroundAwaiter {
    suspend fun await()
}
