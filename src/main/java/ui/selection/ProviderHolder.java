/*
 * Holds a Compose composition local for a SelectionRegistrar whose default, used where no value is
 * provided, comes from NullValueProvider and is null.
 */
package ui.selection;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.text.selection.SelectionRegistrar;

public abstract class ProviderHolder {
    /**
     * With structural equality, providing a new value that equals the old one does not invalidate
     * readers.
     */
    private static final ProvidableCompositionLocal provider = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new NullValueProvider());

    public static SelectionRegistrar defaultConfig() {
        return emptyConfig();
    }

    private static final SelectionRegistrar emptyConfig() {
        return null;
    }

    public static final ProvidableCompositionLocal getProvider() {
        return provider;
    }
}
