package com.quanorix.core.application.universal.update.domain

import app.datastore.migration.AppStateStore
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * This class implements a state machine for app version changes.
 */
class AppUpdateStateChecker(private val appStateStore: AppStateStore, private val minVersionCode: Int) {
    private val mutex: Mutex = Mutex()
    /**
     * Null until a checkVersion call completes; then never changes.
     */
    private var cachedState: UpdateState? = null

    @Suppress("UnnecessaryVariable")
    private suspend fun evaluateVersion(): UpdateState {
        val storedVersion = appStateStore[LastKnownAppVersionCodeKey]
        val state = when {
            storedVersion == null -> {
                // App was started for the first time after installation, nothing to do now
                UpdateState.StartedForFirstTime.INSTANCE
            }

            // Stored 5, minVersionCode 7 gives Updated(5, 7); stored above minVersionCode counts
            // as Restarted.
            storedVersion < minVersionCode -> {
                // App was updated
                UpdateState.Updated(storedVersion, minVersionCode, null)
            }

            else -> {
                // App was only restarted, nothing to do now
                UpdateState.Restarted.INSTANCE
            }
        }

        // Store last known version so it could be compared next time
        if (state != UpdateState.Restarted.INSTANCE) {
            // Skipped on restart, so a stored value above minVersionCode is never overwritten.
            appStateStore[LastKnownAppVersionCodeKey] = minVersionCode
        }

        return state
    }

    /**
     * The first call evaluates the version state and caches the result.
     * Every later call returns the cached result of the first call.
     *
     * Concurrent calls are serialized by a mutex, so the state is evaluated only once.
     */
    suspend fun checkVersion(): UpdateState {
        // Holding the lock across evaluation keeps concurrent callers from storing twice.
        mutex.withLock {
            cachedState?.let {
                return it
            }

            // If this throws, nothing is cached and the next call evaluates again.
            val result = evaluateVersion()
            cachedState = result
            return result
        }
    }
}
