package app.datastore.migration

/**
 * Represents an execution step of a migration.
 */
interface MigrationStep {
    /**
     * Runs the migration step.
     */
    suspend fun run()
}
