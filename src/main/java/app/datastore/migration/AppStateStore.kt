package app.datastore.migration

import app.datastore.entity.PreferenceKey

interface AppStateStore {

    /**
     * Reads the value stored under declaration, or null when there is none.
     */
    suspend fun <Data> read(declaration: PreferenceKey): Data?

    /**
     * Updates the value of the given [declaration].
     *
     * @param declaration Preference key to update
     * @param data Data to update preference key with
     */
    suspend fun <Data> update(declaration: PreferenceKey, data: Data)
}
