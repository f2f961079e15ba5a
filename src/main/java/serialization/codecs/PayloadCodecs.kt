package serialization.codecs

import model.FlaggedValue
import model.IntId
import state.StateCodec
import state.stateCodec

/**
 * Saved as [isActive, id]; restore reads those same positions, so both sides must change together.
 * A missing or null entry throws.
 */
private val flaggedIdCodec: StateCodec<FlaggedId, Any> =
    stateCodec(
        save = { _, value ->
            listOf(
                persisted(value.isActive),
                persisted(value.id),
            )
        },
        restore = { payload ->
            val stored = payload as List<Any>
            val isActive = (stored[0] as Boolean?)!!
            val id = (stored[1] as ItemId?)!!
            FlaggedId(
                id = id,
                isActive = isActive,
            )
        },
    )

/**
 * Stored as the bare Int; any other payload type fails the cast on restore.
 */
private val intIdCodec: StateCodec<IntId, Any> =
    stateCodec(
        save = { _, value ->
            value.value
        },
        restore = { payload ->
            IntId(payload as Int)
        },
    )

/**
 * Order here is [kind, isActive], which puts the flag second, unlike flaggedIdCodec; restore
 * depends on it.
 */
private val flaggedValueCodec: StateCodec<FlaggedValue, Any> =
    stateCodec(
        save = { _, value ->
            listOf(
                persisted(value.kind),
                persisted(value.isActive),
            )
        },
        restore = { payload ->
            val stored = payload as List<Any>
            val kind = (stored[0] as FlaggedValue.Kind?)!!
            val isActive = (stored[1] as Boolean?)!!
            FlaggedValue(
                kind = kind,
                isActive = isActive,
            )
        },
    )

/**
 * Each getter returns one shared codec instance.
 */
fun getFlaggedIdCodec(companion: FlaggedId.Companion): StateCodec<FlaggedId, Any> = flaggedIdCodec

fun getIntIdCodec(companion: IntId.Companion): StateCodec<IntId, Any> = intIdCodec

fun getFlaggedValueCodec(companion: FlaggedValue.Companion): StateCodec<FlaggedValue, Any> = flaggedValueCodec
