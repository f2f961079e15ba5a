/*
 * Names the two charger connection changes a device reports.
 */
package device.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PowerEvent {
    POWER_CONNECTED,
    POWER_DISCONNECTED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
