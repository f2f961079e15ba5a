/*
 * Dagger factory that reads the injected set of PlaceholderValue objects and builds a
 * PlaceholderMap from it. With no scope recorded, each get builds a new map from whatever set the
 * provider returns at that moment.
 */
package ui.placeholders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaceholderMapFactory implements Factory<PlaceholderMap> {
    private final Provider placeholdersSetProvider;

    private PlaceholderMapFactory(Provider placeholdersSetProvider) {
        this.placeholdersSetProvider = placeholdersSetProvider;
    }

    @Override
    public PlaceholderMap get() {
        return newInstance((Set)this.placeholdersSetProvider.get());
    }

    /**
     * The typed parameter backs the raw Set cast in get.
     */
    public static final PlaceholderMapFactory create(Provider<Set<PlaceholderValue>> placeholdersSetProvider) {
        return new PlaceholderMapFactory(placeholdersSetProvider);
    }

    public static final PlaceholderMap newInstance(Set placeholdersSet) {
        return new PlaceholderMap(placeholdersSet);
    }
}
