/*
 * Dagger factory that builds PackageAddedBroadcast from a single provider of the broadcast source.
 * create wraps the provider, and get constructs a new receiver each time it is called.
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
public final class PackageAddedFactory implements Factory<PackageAddedBroadcast> {
    private final Provider<BroadcastSource> provider;

    private PackageAddedFactory(Provider<BroadcastSource> provider) {
        this.provider = provider;
    }

    @Override
    public PackageAddedBroadcast get() {
        return newInstance(provider.get());
    }

    public static PackageAddedFactory create(Provider<BroadcastSource> provider) {
        return new PackageAddedFactory(provider);
    }

    /**
     * Bypasses the provider for callers that already hold a BroadcastSource.
     */
    public static PackageAddedBroadcast newInstance(BroadcastSource broadcasts) {
        return new PackageAddedBroadcast(broadcasts);
    }
}
