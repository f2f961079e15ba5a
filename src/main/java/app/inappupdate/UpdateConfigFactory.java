/*
 * Dagger Factory that builds an UpdateConfig from the app's version name string and the
 * RemoteConfig, each taken from its own provider.
 */
package app.inappupdate;

import app.config.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.quanorix.core.annotation.api.qualifier.BuildVersionName")
@ScopeMetadata
public final class UpdateConfigFactory implements Factory<UpdateConfig> {
    /**
     * Supplies the version name; the qualifier metadata above names the BuildVersionName qualifier
     * that selects this String binding.
     */
    private final Provider versionNameProvider;
    private final Provider remoteConfigProvider;

    private UpdateConfigFactory(Provider versionNameProvider, Provider remoteConfigProvider) {
        this.versionNameProvider = versionNameProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static UpdateConfigFactory create(Provider<String> versionNameProvider, Provider<RemoteConfig> remoteConfigProvider) {
        return new UpdateConfigFactory(versionNameProvider, remoteConfigProvider);
    }

    public static UpdateConfig newInstance(String versionName, RemoteConfig remoteConfig) {
        return new UpdateConfig(versionName, remoteConfig);
    }

    @Override
    public UpdateConfig get() {
        // A new UpdateConfig is built on every get, with the version name passed first to match
        // the constructor.
        return newInstance((String) this.versionNameProvider.get(), (RemoteConfig) this.remoteConfigProvider.get());
    }
}
