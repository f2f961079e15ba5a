/*
 * Reads and rewrites PersistedAppState records keyed by a PreferenceKey's class simple name.
 * Values are decoded and encoded as JSON with the key's type serializer. The readers take only the
 * current snapshot of the state flow, not later updates. replaceDeclaration rebuilds the record
 * list and also stores the name of the key's parent as the record's cluster.
 */
package app.declaration

import app.datastore.entity.PersistedAppState
import app.datastore.entity.PersistedAppState.AppStateRecord
import app.datastore.entity.PreferenceKey
import app.datastore.model.DeclarationEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

// Falls back to the key's default when nothing has been stored yet.
private fun PreferenceKey<*>.loadValue(value: String?): Any? {
    val defaultValue = this.defaultValue
    if (value.isNullOrEmpty()) {
        return defaultValue
    }
    return try {
        // A SerializationException here is rethrown as an IllegalStateException that quotes the
        // stored text.
        Json.decodeFromString(type, value)
    } catch (e: SerializationException) {
        error("$e invalid data $value stored for $this")
    }
}

private fun PreferenceKey<*>.encodeValue(value: Any?): String {
    return Json.encodeToString(type as SerializationStrategy<Any?>, value)
}

suspend fun Flow<PersistedAppState>.resolveAndDecode(key: PreferenceKey<*>): Any? {
    val declaration = this.lookupDeclarations(key)
    return key.loadValue(declaration?.encoded)
}

// Null when nothing has been stored under the key, unlike resolveAndDecode.
suspend fun Flow<PersistedAppState>.resolveStored(key: PreferenceKey<*>): Any? =
    lookupDeclarations(key)?.let { key.loadValue(it.encoded) }

private fun Iterable<AppStateRecord>.findMatching(forPref: PreferenceKey<*>): AppStateRecord? {
    // Only the first record with a matching name is used.
    return this.firstOrNull { it.key == forPref.name }
}

private suspend fun Flow<PersistedAppState>.lookupDeclarations(prefkey: PreferenceKey<*>): AppStateRecord? {
    // first() suspends until the flow emits, and throws NoSuchElementException if the flow
    // completes without emitting.
    val declarations = this.first()
    return declarations.records.findMatching(prefkey)
}

private val PreferenceKey<*>.name: String
    get() = requireNotNull(this::class.simpleName)

val DeclarationEntity.name: String
    get() = requireNotNull(this::class.simpleName)

// Drops the stored record for the key and appends a freshly encoded one.
fun Collection<AppStateRecord>.replaceDeclaration(key: PreferenceKey<*>, value: Any?): Collection<AppStateRecord> {
    val declaration = this.findMatching(key)
    // When nothing matched, declaration is null, so the filter keeps every record. The cluster is
    // null for keys without a parent.
    return this.filter { it != declaration } +
        AppStateRecord(key = key.name, cluster = key.parent?.name, encoded = key.encodeValue(value))
}
