/*
 * Adapts a kotlinx serializer to a DataStore Serializer, storing T as UTF-8 JSON text. DataStore
 * uses defaultValue when the file holds no data yet.
 */
package app.datastore.entity

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

/**
 * Keeps a persisted state (app state or user preferences) as JSON in its DataStore file.
 */
class PersistedSerializer<T>(override val defaultValue: T, private val type: KSerializer<T>) : Serializer<T> {

    override suspend fun readFrom(input: InputStream): T = try {
        Json.decodeFromString(type, input.readBytes().decodeToString())
    } catch (e: SerializationException) {
        // This reports the failure to DataStore as corruption, which a configured corruption
        // handler can answer with a replacement value.
        throw CorruptionException("unreadable state", e)
    }

    override suspend fun writeTo(t: T, output: OutputStream) {
        output.write(Json.encodeToString(type, t).encodeToByteArray())
    }
}
