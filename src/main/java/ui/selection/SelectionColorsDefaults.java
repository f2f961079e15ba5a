/*
 * Holds a composition local whose default is one shared SelectionColors built from fixed colors.
 */
package ui.selection;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.ColorKt;

public abstract class SelectionColorsDefaults {
    /**
     * The method reference does not run here, so defaultColors, declared later, is already set by
     * the time the default is first read.
     */
    private static final ProvidableCompositionLocal colorsProvider = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), SelectionColorsDefaults::getDefaultColors);
    private static final long primaryColor = ColorKt.Color(4282550004L);
    /**
     * The handle color is primaryColor, and the background is the same color at alpha 0.4.
     */
    private static final SelectionColors defaultColors = new SelectionColors(primaryColor, ColorKt.Color(0x664285F4L), null);

    /**
     * Returns the same instance each time, so every reader without a provided value gets the same
     * object.
     */
    private static final SelectionColors getDefaultColors() {
        return defaultColors;
    }

    public static final ProvidableCompositionLocal getColorsProvider() {
        return colorsProvider;
    }
}
