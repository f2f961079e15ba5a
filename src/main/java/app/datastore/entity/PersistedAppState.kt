/*
 * Serializable app state kept as a collection of records, each holding a key, an optional cluster
 * and an encoded string; a missing records field decodes as empty.
 */
package app.datastore.entity

import kotlinx.serialization.Serializable

@Serializable
data class PersistedAppState(
    val records: Collection<AppStateRecord> = emptyList(),
) {
    @Serializable
    data class AppStateRecord(
        val key: String,
        val cluster: String?,
        val encoded: String,
    ) {
        companion object
    }

    companion object
}
