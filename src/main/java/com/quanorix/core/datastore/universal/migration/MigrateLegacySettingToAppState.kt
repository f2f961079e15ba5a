/*
 * Brings the app state store up to MigrationVersion.latest by running each registered migration
 * newer than the version kept in that same store. run reads that version and rejects one above
 * latest. If it is lower, migrateAppStateFrom loads the legacy settings and passes them to each
 * pending migration in ascending version order. A mutex serialises concurrent runs, and the
 * migrated flag lets calls after a successful run return without locking.
 */
package com.quanorix.core.datastore.universal.migration

import app.actions.SuspendAction
import app.datastore.migration.AppStateMigration
import app.datastore.migration.AppStateStore
import app.datastore.migration.AppStateStoreImpl
import app.datastore.migration.LegacySettings
import app.datastore.migration.MigrationStep
import entity.MigrationVersion
import app.datastore.entity.PreferenceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.serializer
import javax.inject.Provider

class MigrateLegacySettingToAppState(
    private val migrations: Provider<List<AppStateMigration>>,
    private val legacySettings: SuspendAction<LegacySettings>,
    private val directStore: AppStateStoreImpl,
) : MigrationStep {
    /**
     * Set only once a run finishes without throwing, so a failed check or migration is attempted
     * again on the next run.
     */
    private var migrated: Unit? = null
    private val mutex = Mutex()

    override suspend fun run() {
        // Only checked before taking the lock; a later caller re-reads the stored version instead.
        migrated ?: mutex.withLock {
            val version = checkAppStateVersion(directStore).value
            if (version < MigrationVersion.latest.value) {
                migrateAppStateFrom(version)
            }
            migrated = Unit
        }
    }

    private suspend fun checkAppStateVersion(appStateStore: AppStateStore): MigrationVersion {
        val versionNumber = appStateStore.read(LatestMigratedAppStateVersion)
        // For example, a stored 5 with latest 4 throws here, before any migration or legacy read
        // happens.
        if (versionNumber > MigrationVersion.latest.value) {
            throw IllegalStateException("Downgrade detected ${versionNumber} is higher than ${
                MigrationVersion.latest
            }")
        }
        return MigrationVersion(versionNumber)
    }

    // Applies every migration newer than the stored version, then records the last one applied.
    private suspend fun migrateAppStateFrom(version: Int) {
        // Sorted ascending by version, with ties keeping the provider's order; with stored 1 and
        // migrations 1, 2, 3, only 2 and 3 run.
        val steps = migrations.get().sortedWith(AppStateVersionComparator())
            .filter { it.version() > version }
        if (steps.isEmpty()) return
        withContext(Dispatchers.IO) {
            val settings = legacySettings.execute()
            steps.forEach { migration -> migration.migrate(settings, directStore) }
            // Written only after every migrate call returns, so a failure keeps the old version
            // and the same steps run again next time; it records the highest step, such as 3, even
            // when latest is higher.
            directStore.update(LatestMigratedAppStateVersion, steps.last().version())
        }
    }

    private class AppStateVersionComparator : Comparator<AppStateMigration> {
        override fun compare(o1: AppStateMigration, o2: AppStateMigration): Int {
            return o1.version().compareTo(o2.version())
        }
    }

    private data object LatestMigratedAppStateVersion : PreferenceKey<Int>(0, Int.serializer())
}
