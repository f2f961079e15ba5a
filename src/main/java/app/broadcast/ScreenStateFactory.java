/*
 * Dagger factory for ScreenStateBroadcast built from one broadcast source provider. get creates a
 * new receiver on each call, and newInstance does the same from a source already resolved.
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
public final class ScreenStateFactory implements Factory<ScreenStateBroadcast> {
    private final Provider<BroadcastSource> provider;

    private ScreenStateFactory(Provider<BroadcastSource> provider) {
        this.provider = provider;
    }

    @Override
    public ScreenStateBroadcast get() {
        // The source is resolved at call time, not when create runs.
        return newInstance(provider.get());
    }

    public static ScreenStateFactory create(Provider<BroadcastSource> provider) {
        return new ScreenStateFactory(provider);
    }

    public static ScreenStateBroadcast newInstance(BroadcastSource broadcasts) {
        return new ScreenStateBroadcast(broadcasts);
    }
}
