package entity

/**
 * Version of the persisted settings data that the legacy-settings migrations bring it to.
 */
@JvmInline
value class MigrationVersion(val value: Int) {
    companion object {
        /**
         * The version of the newest migration (the last-version-code step).
         */
        val latest = MigrationVersion(3)
    }
}
