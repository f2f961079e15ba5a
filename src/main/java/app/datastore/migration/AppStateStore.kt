package app.datastore.migration

import app.datastore.entity.PreferenceKey

interface AppStateStore {

    /**
     * Reads the value stored under declaration, or the key's default when there is none.
     */
    suspend fun <Data> read(declaration: PreferenceKey<Data>): Data

    /**
     * Reads the value stored under key, or null when there is none.
     */
    suspend operator fun <Data> get(key: PreferenceKey<Data>): Data?

    /**
     * Updates the value of the given [declaration].
     *
     * @param declaration Preference key to update
     * @param data Data to update preference key with
     */
    suspend fun <Data> update(declaration: PreferenceKey<Data>, data: Data)

    suspend operator fun <Data> set(key: PreferenceKey<Data>, data: Data) = update(key, data)
}
