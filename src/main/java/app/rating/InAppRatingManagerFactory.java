/*
 * Dagger factory that builds a fresh InAppRatingManager on every get() call from two providers.
 * create stores the providers, and newInstance is the static construction path that get uses.
 * newInstance can also be called directly when the dependencies are already at hand.
 */
package app.rating;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import preferences.PreferenceStore;
import remote.RequestConfig;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class InAppRatingManagerFactory implements Factory<InAppRatingManager> {
    private final Provider<RequestConfig> configProvider;
    private final Provider<PreferenceStore> preferencesProvider;

    /**
     * Private, so instances come only from create. The argument order is preferences then config,
     * matching InAppRatingManager's constructor.
     */
    private InAppRatingManagerFactory(Provider<PreferenceStore> preferencesProvider, Provider<RequestConfig> configProvider) {
        this.preferencesProvider = preferencesProvider;
        this.configProvider = configProvider;
    }

    public static InAppRatingManagerFactory create(Provider<PreferenceStore> preferencesProvider, Provider<RequestConfig> configProvider) {
        return new InAppRatingManagerFactory(preferencesProvider, configProvider);
    }

    public static InAppRatingManager newInstance(PreferenceStore preferenceStore, RequestConfig requestConfig) {
        return new InAppRatingManager(preferenceStore, requestConfig);
    }

    @Override
    public InAppRatingManager get() {
        // Both providers are queried on each call, so whether the dependencies are shared is
        // decided by the providers, not here.
        return newInstance(this.preferencesProvider.get(), this.configProvider.get());
    }
}
