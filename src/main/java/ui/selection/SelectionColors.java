package ui.selection;

import Ra.k_2;

import Z0.g0_2;

public final class SelectionColors {
    private final long backgroundColor;
    private final long handleColor;

    /**
     * The third argument is ignored. It only gives this constructor a different signature from the
     * private one.
     */
    public SelectionColors(long handleColor, long backgroundColor, k_2 syntheticMarker) {
        this(handleColor, backgroundColor);
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashCode both use only the two colors, so equal instances get equal hashes.
        return this == other || (other instanceof SelectionColors) && g0_2.m(this.handleColor, ((SelectionColors) other).handleColor) && g0_2.m(this.backgroundColor, ((SelectionColors) other).backgroundColor);
    }

    @Override
    public int hashCode() {
        // The handle color is multiplied by 31, so swapping the two colors changes the hash.
        return (g0_2.s(this.handleColor) * 31) + g0_2.s(this.backgroundColor);
    }

    @Override
    public String toString() {
        return "SelectionColors(selectionHandleColor=" + g0_2.t(this.handleColor) + ", selectionBackgroundColor=" + g0_2.t(this.backgroundColor) + ')';
    }

    private SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
