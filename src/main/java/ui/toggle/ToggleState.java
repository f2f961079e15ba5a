/*
 * Three toggle states; entries lists On, Off and Indeterminate in declaration order.
 */
package ui.toggle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ToggleState {
    On,
    Off,
    Indeterminate;

    private static final EnumEntries<ToggleState> entries = EnumEntriesKt.enumEntries(values());
}
