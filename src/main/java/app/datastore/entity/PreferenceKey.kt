package app.datastore.entity

import app.datastore.model.DeclarationEntity
import kotlinx.serialization.KSerializer

/**
 * An app-state key: its record is named after the key's class and its value is encoded with [type].
 */
abstract class PreferenceKey<T>(val defaultValue: T, val type: KSerializer<T>) {
    /**
     * The entity the key belongs to, stored as the record's cluster; none unless a key names one.
     */
    open val parent: DeclarationEntity?
        get() = null
}
