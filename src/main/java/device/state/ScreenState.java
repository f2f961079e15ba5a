/*
 * Lists screen states, from off, through on, to unlocked past the lock screen.
 */
package device.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenState {
    SCREEN_OFF,
    SCREEN_ON,
    SCREEN_UNLOCKED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
