package navigation;

import kotlin.reflect.KClass;

import navmodel.NavigationEntry;

/**
 * Gives the typed route a destination was entered with.
 */
public interface EntryProvider {
    NavigationEntry getEntry(KClass<?> type);
}
