/*
 * Upgrades the user preference store with the same versioned scheme, but keeps its progress in a
 * separate store. Migrations write into the UserPreferenceStoreImpl, while the last applied
 * version is read from and written to the AppStateStore under its own key. run compares that
 * version with MigrationVersion.latest and rejects a higher one. Only when it is lower does
 * migrateUserPreferenceFrom load legacy settings and apply the newer migrations in ascending
 * order. A mutex serialises concurrent runs, and the migrated flag skips the lock after a success.
 */
package com.quanorix.core.datastore.universal.migration

import app.actions.SuspendAction
import app.datastore.migration.LegacySettings
import app.datastore.migration.MigrationStep
import app.datastore.migration.UserPreferenceMigration
import app.datastore.migration.UserPreferenceStoreImpl
import app.datastore.migration.AppStateStore
import entity.MigrationVersion
import app.datastore.entity.PreferenceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.serializer
import javax.inject.Provider

class MigrateLegacySettingToUserPreference(
    private val migrations: Provider<List<UserPreferenceMigration>>,
    private val legacySettings: SuspendAction<LegacySettings>,
    private val directStore: UserPreferenceStoreImpl,
    private val appStateStore: AppStateStore,
) : MigrationStep {

    /**
     * Stays null if a run throws, so the next call locks and re-checks the stored version.
     */
    private var migrated: Unit? = null
    private val mutex = Mutex()

    override suspend fun run() {
        // Only checked before taking the lock; a later caller re-reads the stored version instead.
        migrated ?: mutex.withLock {
            val version = checkUserPreferenceVersion(appStateStore).value
            if (version < MigrationVersion.latest.value) {
                migrateUserPreferenceFrom(version)
            }
            migrated = Unit
        }
    }

    private suspend fun checkUserPreferenceVersion(appStateStore: AppStateStore): MigrationVersion {
        // Read from the app state store rather than directStore, so the recorded progress is kept
        // apart from the preference data being migrated.
        val versionNumber = appStateStore.read(LatestMigratedUserPreferenceVersion)
        if (versionNumber > MigrationVersion.latest.value) {
            throw IllegalStateException("Downgrade detected ${versionNumber} is higher than ${
                MigrationVersion.latest
            }")
        }
        return MigrationVersion(versionNumber)
    }

    // Applies every migration newer than the stored version, then records the last one in the app state.
    private suspend fun migrateUserPreferenceFrom(version: Int) {
        // Ascending by version, with equal versions kept in provider order; with stored 2 and
        // migrations 1 to 4, steps 3 and 4 run.
        val steps = migrations.get().sortedWith(UserPreferenceVersionComparator())
            .filter { it.version() > version }
        if (steps.isEmpty()) return
        withContext(Dispatchers.IO) {
            // Legacy settings are loaded only when at least one step is pending, and are shared by
            // every step in this batch.
            val settings = legacySettings.execute()
            steps.forEach { migration -> migration.migrate(settings, directStore) }
            // Updated only after all steps succeed; if one throws, the version stays put and the
            // earlier steps repeat on the next run.
            appStateStore.update(LatestMigratedUserPreferenceVersion, steps.last().version())
        }
    }

    private class UserPreferenceVersionComparator : Comparator<UserPreferenceMigration> {
        override fun compare(o1: UserPreferenceMigration, o2: UserPreferenceMigration): Int {
            return o1.version().compareTo(o2.version())
        }
    }

    private data object LatestMigratedUserPreferenceVersion : PreferenceKey<Int>(0, Int.serializer())
}
