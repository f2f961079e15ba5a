package timing;

import r1.E0_2;
import r1.F0_2;

public abstract class ItemFilter {
    public static final E0_2 filterEmpty(E0_2 ref) {
        return findFirstMatching(ref);
    }

    /**
     * Walks the nodes from ref and returns the first whose D().c0() is true, or null when none is.
     */
    private static final E0_2 findFirstMatching(E0_2 ref) {
        // The lambda cannot assign a captured local, so the one-element array carries the result
        // out.
        final E0_2[] found = new E0_2[1];
        F0_2.b(ref, item -> {
            if (!item.D().c0()) {
                return true;
            } else {
                // Remember the first matching node and stop.
                found[0] = item;
                return false;
            }
        });
        return found[0];
    }
}
