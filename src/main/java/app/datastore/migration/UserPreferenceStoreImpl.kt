/*
 * Applies a caller's transform to one user preference record inside a DataStore update, storing
 * the changed records list in a copy of the persisted preferences.
 */
package app.datastore.migration

import androidx.datastore.core.DataStore
import app.declaration.applyTransform
import app.datastore.entity.PersistedUserPreference
import app.datastore.entity.DeclarationKey as UserPreferenceKey

class UserPreferenceStoreImpl(
    private val dataStore: DataStore<PersistedUserPreference>,
) : UserPreferenceStore {

    override suspend fun <Data> update(
        declaration: UserPreferenceKey,
        transform: suspend (data: Data) -> Data?,
    ) {
        // The stored value is cast to Data without a check before the transform receives it.
        dataStore.updateData { data ->
            data.copy(
                records = data.records.applyTransform(declaration) { transform(it as Data) },
            )
        }
    }
}
