/*
 * Lookups of legacy entries, entry lists or typed values, each addressed by a migrated key string.
 */
package app.datastore.migration

import entity.LegacyEntry

interface LegacySettings {
    fun getEntry(migratedKey: String): LegacyEntry?

    fun getEntries(migratedKey: String): List<LegacyEntry>?

    fun <T> getValue(migratedKey: String, migratedDataType: Class<T>): T?
}
