/*
 * Reads, transforms and rewrites one user-preference record, matched by the DeclarationKey's class
 * simple name. applyTransform finds the record and decodes its JSON with the key's type
 * serializer, using the key's default when nothing is stored. It passes that value to the caller's
 * transform, then returns a new collection: the old record is removed and a freshly encoded record
 * is appended.
 */
package app.declaration

import app.datastore.entity.DeclarationKey
import app.datastore.entity.PersistedUserPreference.UserPreferenceRecord
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

private fun DeclarationKey.loadValue(value: String?): Any? {
    val defaultValue = defaultValue
    // A missing record (null) and an empty encoded string both yield the default without decoding.
    if (value.isNullOrEmpty()) {
        return defaultValue
    }
    return try {
        Json.decodeFromString(type, value)
    } catch (e: SerializationException) {
        // error turns a decode failure into an IllegalStateException that names the raw stored
        // data.
        error("$e invalid data $value stored for $this")
    }
}

private fun DeclarationKey.encodeValue(value: Any?): String {
    return Json.encodeToString(type as SerializationStrategy<Any?>, value)
}

private fun Iterable<UserPreferenceRecord>.findMatching(declaration: DeclarationKey): UserPreferenceRecord? {
    return firstOrNull { it.key == declaration.getDeclarationName() }
}

private fun DeclarationKey.getDeclarationName(): String {
    // The !! throws for classes with no simple name, such as anonymous objects.
    return this::class.simpleName!!
}

suspend fun Collection<UserPreferenceRecord>.applyTransform(
    key: DeclarationKey,
    transform: suspend (Any?) -> Any?
): Collection<UserPreferenceRecord> {
    val declaration = this.findMatching(key)
    val value = key.loadValue(declaration?.encoded)

    val result = transform(value)

    return this.replaceEntries(declaration, key, result)
}

private fun Collection<UserPreferenceRecord>.replaceEntries(
    declaration: UserPreferenceRecord?,
    key: DeclarationKey,
    value: Any?
): Collection<UserPreferenceRecord> {
    // When no record matched, declaration is null and every existing record is kept. The new
    // record always lands at the end.
    return this.filter { it != declaration } +
        UserPreferenceRecord(key = key.getDeclarationName(), encoded = key.encodeValue(value))
}
