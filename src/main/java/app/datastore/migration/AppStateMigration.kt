package app.datastore.migration

/**
 * Migration of legacy settings data into the persistent application state storage.
 */
interface AppStateMigration {

    /**
     * Version of the migration.
     */
    fun version(): Int

    /**
     * Runs the migration.
     *
     * @param legacySettings [LegacySettings] that can be used to read legacy settings data from source
     * @param appStateStore [AppStateStore] that can be used to write new settings data into target
     */
    suspend fun migrate(
        legacySettings: LegacySettings,
        appStateStore: AppStateStore,
    )
}
