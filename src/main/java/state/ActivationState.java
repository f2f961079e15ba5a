/*
 * Lists three activation states, from not available to active, and keeps them as Kotlin enum
 * entries.
 */
package state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActivationState {
    NOT_AVAILABLE,
    NOT_ACTIVE,
    ACTIVE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
