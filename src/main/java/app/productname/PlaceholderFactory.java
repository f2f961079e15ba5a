/*
 * Dagger factory for the PlaceholderMap, which the module builds from a set of placeholder
 * entries. On each call, get() pulls the set from setProvider and passes it with the module to
 * proxyProvidePlaceholders, which null-checks the module's result before returning it.
 */
package app.productname;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import ui.placeholders.PlaceholderMap;
import ui.placeholders.PlaceholderValue;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PlaceholderFactory implements Factory<PlaceholderMap> {
    private final PlaceholderModule module;
    /**
     * This is a raw Provider that create() types as Provider<Set<PlaceholderValue>>, and get()
     * casts its value back to Set.
     */
    private final Provider setProvider;

    private PlaceholderFactory(PlaceholderModule module, Provider setProvider) {
        this.module = module;
        this.setProvider = setProvider;
    }

    @Override
    public PlaceholderMap get() {
        return proxyProvidePlaceholders(module, (Set) setProvider.get());
    }

    public static PlaceholderFactory create(PlaceholderModule module, Provider<Set<PlaceholderValue>> set) {
        return new PlaceholderFactory(module, set);
    }

    /**
     * Static path for callers that already hold the entry set. The module result goes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static PlaceholderMap proxyProvidePlaceholders(PlaceholderModule instance,
            Set placeholderEntries) {
        return Preconditions.checkNotNullFromProvides(instance.providePlaceholders(placeholderEntries));
    }
}
