/*
 * Dagger factory producing PackageChangedBroadcast. get resolves the broadcast source from its
 * provider and returns a new receiver per call, while newInstance builds one from a source already
 * resolved.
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
public final class PackageChangedFactory implements Factory<PackageChangedBroadcast> {
    private final Provider<BroadcastSource> provider;

    private PackageChangedFactory(Provider<BroadcastSource> provider) {
        this.provider = provider;
    }

    @Override
    public PackageChangedBroadcast get() {
        // The provider is queried on each get call, not when create runs.
        return newInstance(provider.get());
    }

    public static PackageChangedFactory create(Provider<BroadcastSource> provider) {
        return new PackageChangedFactory(provider);
    }

    public static PackageChangedBroadcast newInstance(BroadcastSource broadcasts) {
        return new PackageChangedBroadcast(broadcasts);
    }
}
