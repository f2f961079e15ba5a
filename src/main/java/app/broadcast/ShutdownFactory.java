/*
 * Dagger factory for ShutdownBroadcast holding a single broadcast source provider. get resolves it
 * and returns a new receiver on every call, and newInstance builds one from a source already in
 * hand.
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
public final class ShutdownFactory implements Factory<ShutdownBroadcast> {
    private final Provider<BroadcastSource> provider;

    private ShutdownFactory(Provider<BroadcastSource> provider) {
        this.provider = provider;
    }

    @Override
    public ShutdownBroadcast get() {
        return newInstance(provider.get());
    }

    public static ShutdownFactory create(Provider<BroadcastSource> provider) {
        return new ShutdownFactory(provider);
    }

    public static ShutdownBroadcast newInstance(BroadcastSource broadcasts) {
        return new ShutdownBroadcast(broadcasts);
    }
}
