/*
 * Immutable pair of packed color longs, a handle color and a background color, compared and hashed
 * by value.
 */
package ui.selection;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SelectionColors {
    private final long backgroundColor;
    private final long handleColor;

    /**
     * Takes a DefaultConstructorMarker, which is ignored, and forwards both longs to the private
     * constructor.
     */
    public SelectionColors(long handleColor, long backgroundColor, DefaultConstructorMarker syntheticMarker) {
        this(handleColor, backgroundColor);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SelectionColors) && this.handleColor == ((SelectionColors) other).handleColor && this.backgroundColor == ((SelectionColors) other).backgroundColor;
    }

    @Override
    public int hashCode() {
        // Example: handle 1 and background 2 give 1 * 31 + 2 = 33.
        return (Long.hashCode(this.handleColor) * 31) + Long.hashCode(this.backgroundColor);
    }

    @Override
    public String toString() {
        // Colors print as the raw hex of the longs, with no leading zeros.
        return "SelectionColors(selectionHandleColor=" + Long.toHexString(this.handleColor) + ", selectionBackgroundColor=" + Long.toHexString(this.backgroundColor) + ')';
    }

    private SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
