/*
 * Serializable user preferences kept as a collection of key and encoded-string records; a missing
 * records field decodes to an empty list.
 */
package app.datastore.entity

import kotlinx.serialization.Serializable

@Serializable
data class PersistedUserPreference(
    val records: Collection<UserPreferenceRecord> = emptyList(),
) {
    @Serializable
    data class UserPreferenceRecord(
        val key: String,
        val encoded: String,
    ) {
        companion object
    }

    companion object
}
