/*
 * Immutable name and index pair; the name must be non-null, the index accepts any int, and
 * PlaceholderMap uses the name as its key.
 */
package ui.placeholders;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderValue {

    private final String name;
    private final int index;

    public PlaceholderValue(String name, int index) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.index = index;
    }

    public final String getName() {
        return this.name;
    }

    public final int getIndex() {
        return this.index;
    }
}
