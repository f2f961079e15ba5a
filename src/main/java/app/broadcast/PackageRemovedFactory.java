/*
 * Dagger factory for PackageRemovedBroadcast. It keeps one broadcast source provider and reads it
 * on each get to build a new receiver; newInstance constructs one from a source already resolved.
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
public final class PackageRemovedFactory implements Factory<PackageRemovedBroadcast> {
    private final Provider<BroadcastSource> provider;

    private PackageRemovedFactory(Provider<BroadcastSource> provider) {
        this.provider = provider;
    }

    @Override
    public PackageRemovedBroadcast get() {
        return newInstance(provider.get());
    }

    public static PackageRemovedFactory create(Provider<BroadcastSource> provider) {
        return new PackageRemovedFactory(provider);
    }

    public static PackageRemovedBroadcast newInstance(BroadcastSource broadcasts) {
        // The same construction get uses, but without a provider.
        return new PackageRemovedBroadcast(broadcasts);
    }
}
