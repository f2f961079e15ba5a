package ui.selection;

import F0.E_2;
import F0.P0_2;

import Z0.g0_2;
import Z0.h0_2;

public abstract class SelectionColorsDefaults {
    /**
     * Every lookup gets the same shared defaultColors instance.
     */
    private static final P0_2 colorsProvider = E_2.h(null, SelectionColorsDefaults::getDefaultColors, 1, null);
    private static final long primaryColor = h0_2.d(4282550004L);
    /**
     * The handle color is primaryColor, and the background comes from g0_2.k with 0.4f.
     */
    private static final SelectionColors defaultColors = new SelectionColors(primaryColor, g0_2.k(primaryColor, 0.4f, 0.0f, 0.0f, 0.0f, 14, null), null);

    private static final SelectionColors getDefaultColors() {
        return defaultColors;
    }

    public static final P0_2 getColorsProvider() {
        return colorsProvider;
    }
}
