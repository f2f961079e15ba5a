package ui.toggle;

import Ka.a_2;
import Ka.b_2;

public enum ToggleState {
    On,
    Off,
    Indeterminate;

    /**
     * Built from values() when the class loads, in declaration order.
     */
    private static final a_2 entries = b_2.a(values());
}
