package app.inappupdate;

import app.config.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier marks the String dependency as the build version name binding.
 */
@DaggerGenerated
@QualifierMetadata("com.quanorix.core.annotation.api.qualifier.BuildVersionName")
@ScopeMetadata
public final class UpdateConfigFactory implements Factory<UpdateConfig> {
    private final Provider versionNameProvider;
    private final Provider appVersionProvider;

    /**
     * The version name provider comes first and the RemoteConfig provider second, matching the
     * UpdateConfig constructor.
     */
    private UpdateConfigFactory(Provider versionNameProvider, Provider appVersionProvider) {
        this.versionNameProvider = versionNameProvider;
        this.appVersionProvider = appVersionProvider;
    }

    public static UpdateConfigFactory create(Provider<String> provider, Provider<RemoteConfig> provider2) {
        return new UpdateConfigFactory(provider, provider2);
    }

    public static UpdateConfig newInstance(String str, RemoteConfig remoteConfig) {
        return new UpdateConfig(str, remoteConfig);
    }

    @Override
    public UpdateConfig get() {
        return newInstance((String) this.versionNameProvider.get(), (RemoteConfig) this.appVersionProvider.get());
    }
}
