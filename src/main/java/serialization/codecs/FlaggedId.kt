package serialization.codecs

/**
 * An item id with an on/off flag; saved as [isActive, id].
 */
data class FlaggedId(val id: ItemId, val isActive: Boolean) {
    companion object
}

/** The id that a FlaggedId carries. */
interface ItemId

/** Hands a value to a saver list as it is. */
internal fun <T> persisted(value: T?): T? = value
