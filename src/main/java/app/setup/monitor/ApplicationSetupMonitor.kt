package app.setup.monitor

import kotlinx.coroutines.flow.Flow

/**
 * Whether the application's first-run setup has finished.
 */
interface ApplicationSetupMonitor {
    fun getSetupState(): Flow<Boolean>

    fun completedUpdates(): Flow<Boolean>
}
