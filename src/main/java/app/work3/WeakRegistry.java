/*
 * Process-wide singleton exposing one WeakHashMap. Its keys are held weakly, so an entry
 * disappears once its key is otherwise unreachable. The map itself is not synchronized.
 */
package app.work3;

import java.util.WeakHashMap;

final class WeakRegistry {
    public static final WeakRegistry INSTANCE;
    private static final WeakHashMap registry;

    private WeakRegistry() {
    }

    public final WeakHashMap getRegistry() {
        return registry;
    }

    static {
        WeakRegistry weakRegistry = new WeakRegistry();
        INSTANCE = weakRegistry;
        registry = new WeakHashMap();
    }
}
