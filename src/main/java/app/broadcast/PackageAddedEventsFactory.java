/*
 * Dagger factory for PackageAddedEvents with a single broadcast source provider. get reads the
 * provider and builds a new instance on each call, and newInstance constructs one from a source
 * already resolved.
 */
package app.broadcast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PackageAddedEventsFactory implements Factory<PackageAddedEvents> {
    private final Provider<BroadcastSource> provider;

    private PackageAddedEventsFactory(Provider<BroadcastSource> provider) {
        this.provider = provider;
    }

    @Override
    public PackageAddedEvents get() {
        // Nothing is cached here, so every call yields a distinct PackageAddedEvents.
        return newInstance(provider.get());
    }

    public static PackageAddedEventsFactory create(Provider<BroadcastSource> provider) {
        return new PackageAddedEventsFactory(provider);
    }

    public static PackageAddedEvents newInstance(BroadcastSource broadcasts) {
        return new PackageAddedEvents(broadcasts);
    }
}
