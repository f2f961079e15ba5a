package app.datastore.migration

import app.datastore.entity.DeclarationKey as UserPreferenceKey

/**
 * Preferences are changed by transforming the current value instead of writing a new one directly.
 */
interface UserPreferenceStore {

    /**
     * Updates user preference of the given [declaration] using [transform].
     *
     * @param declaration Declaration of user preference to update
     * @param transform Transform to update user preference value
     */
    suspend fun <Data> update(
        declaration: UserPreferenceKey,
        transform: suspend (data: Data) -> Data?,
    )
}
