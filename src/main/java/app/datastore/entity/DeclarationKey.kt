package app.datastore.entity

import kotlinx.serialization.KSerializer

/**
 * A user-preference key: its record is named after the key's class and its value is encoded with [type].
 */
abstract class DeclarationKey(val defaultValue: Any?, val type: KSerializer<*>)
