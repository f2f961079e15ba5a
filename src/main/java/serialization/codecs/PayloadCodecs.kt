/*
 * Compose Saver codecs turn FlaggedId, FontWeight and FlaggedValue into saveable payloads and
 * back, and are handed out by the three getter functions at the end. Each flagged codec saves a
 * two-element list that restore reads back by index, so the save order must match. FontWeight is
 * saved as its bare Int weight.
 */
package serialization.codecs

import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.text.font.FontWeight
import model.FlaggedValue

/**
 * Index 0 holds isActive and index 1 holds id; restore throws on a null in either slot.
 */
private val flaggedIdCodec: Saver<FlaggedId, Any> =
    Saver(
        save = { value ->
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

private val fontWeightCodec: Saver<FontWeight, Any> =
    Saver(
        save = { value ->
            value.weight
        },
        restore = { payload ->
            FontWeight(payload as Int)
        },
    )

/**
 * Index 0 holds kind and index 1 holds isActive; restore reads them in that order.
 */
private val flaggedValueCodec: Saver<FlaggedValue, Any> =
    Saver(
        save = { value ->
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

fun getFlaggedIdCodec(companion: FlaggedId.Companion): Saver<FlaggedId, Any> = flaggedIdCodec

fun getFontWeightCodec(companion: FontWeight.Companion): Saver<FontWeight, Any> = fontWeightCodec

fun getFlaggedValueCodec(companion: FlaggedValue.Companion): Saver<FlaggedValue, Any> = flaggedValueCodec
