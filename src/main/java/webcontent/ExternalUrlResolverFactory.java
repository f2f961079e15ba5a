/*
 * Dagger factory for ExternalUrlResolver. create stores an AppLauncher provider. Each get call
 * takes an AppLauncher from that provider and passes it to newInstance, which calls the resolver's
 * constructor. The scope metadata is empty and the factory keeps nothing, so each get returns a
 * new resolver.
 */
package webcontent;

import com.quanorix.myeset.feature.webcontent.presentation.webview.ExternalUrlResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import garvara.AppLauncher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExternalUrlResolverFactory implements Factory<ExternalUrlResolver> {
    private final Provider<AppLauncher> appLauncherProvider;

    private ExternalUrlResolverFactory(Provider<AppLauncher> provider) {
        this.appLauncherProvider = provider;
    }

    @Override
    public ExternalUrlResolver get() {
        return newInstance(this.appLauncherProvider.get());
    }

    public static ExternalUrlResolverFactory create(Provider<AppLauncher> provider) {
        return new ExternalUrlResolverFactory(provider);
    }

    /**
     * Builds a resolver straight from an AppLauncher, without a provider.
     */
    public static ExternalUrlResolver newInstance(AppLauncher appLauncher) {
        return new ExternalUrlResolver(appLauncher);
    }
}
