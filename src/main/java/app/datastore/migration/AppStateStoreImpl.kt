/*
 * Backs the migration-side application state store with a DataStore of PersistedAppState. Reads
 * resolve a key against the store's data flow and cast the result to the key's type. Writes
 * rebuild the records inside DataStore's update.
 */
package app.datastore.migration

import androidx.datastore.core.DataStore
import app.declaration.replaceDeclaration
import app.declaration.resolveAndDecode
import app.declaration.resolveStored
import app.datastore.entity.PersistedAppState
import app.datastore.entity.PreferenceKey

class AppStateStoreImpl(
    private val dataStore: DataStore<PersistedAppState>,
) : AppStateStore {

    @Suppress("UNCHECKED_CAST")
    override suspend fun <Data> read(declaration: PreferenceKey<Data>): Data = dataStore.data.resolveAndDecode(declaration) as Data

    @Suppress("UNCHECKED_CAST")
    override suspend fun <Data> get(key: PreferenceKey<Data>): Data? = dataStore.data.resolveStored(key) as Data?

    override suspend fun <Data> update(declaration: PreferenceKey<Data>, data: Data) {
        // updateData runs writes one after another, so each update starts from the state the
        // previous one left behind.
        dataStore.updateData { state -> state.copy(records = state.records.replaceDeclaration(declaration, data)) }
    }
}
