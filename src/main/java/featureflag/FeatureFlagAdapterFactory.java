/*
 * Dagger factory for FeatureFlagAdapter. create wraps a config provider, and each get call reads
 * that provider and builds a new adapter through newInstance. Callers that already hold a config
 * can call newInstance directly.
 */
package featureflag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import flags.FeatureFlagConfig;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class FeatureFlagAdapterFactory implements Factory<FeatureFlagAdapter> {

    private final Provider configProvider;

    private FeatureFlagAdapterFactory(Provider provider) {
        this.configProvider = provider;
    }

    @Override
    public FeatureFlagAdapter get() {
        // The raw Provider type makes this cast necessary. The provider is read again on every
        // call.
        return newInstance((FeatureFlagConfig) configProvider.get());
    }

    public static FeatureFlagAdapterFactory create(Provider<FeatureFlagConfig> provider) {
        return new FeatureFlagAdapterFactory(provider);
    }

    public static FeatureFlagAdapter newInstance(FeatureFlagConfig featureFlagConfig) {
        return new FeatureFlagAdapter(featureFlagConfig);
    }
}
