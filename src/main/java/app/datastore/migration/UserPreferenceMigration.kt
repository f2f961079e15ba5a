package app.datastore.migration

/**
 * Migration of legacy settings data into the user preference storage.
 */
interface UserPreferenceMigration {

    /**
     * Version of the migration.
     */
    fun version(): Int

    /**
     * Runs the migration.
     *
     * @param legacySettings [LegacySettings] that can be used to read legacy settings data from source
     * @param userPreferenceStore [UserPreferenceStore] that can be used to write new user settings data into target
     */
    suspend fun migrate(
        legacySettings: LegacySettings,
        userPreferenceStore: UserPreferenceStore,
    ): MigrationStep
}
