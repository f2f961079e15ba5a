package app.datastore.migration

import androidx.datastore.core.DataStore
import declaration.replaceDeclaration
import declaration.resolveAndDecode
import app.datastore.entity.PersistedAppState
import app.datastore.entity.PreferenceKey

class AppStateStoreImpl(
    private val dataStore: DataStore<PersistedAppState>,
) : AppStateStore {

    override suspend fun <Data> read(declaration: PreferenceKey): Data? = dataStore.data.resolveAndDecode(declaration)

    override suspend fun <Data> update(declaration: PreferenceKey, data: Data) {
        // updateData runs this read-modify-write atomically, so concurrent updates cannot
        // overwrite each other; only records changes in the copy.
        dataStore.updateData { state -> state.copy(records = state.records.replaceDeclaration(declaration, data)) }
    }
}
