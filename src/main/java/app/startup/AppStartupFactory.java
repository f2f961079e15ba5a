/*
 * Dagger factory that assembles an AppStartup from three providers: a boot mode, a feature manager
 * and a dispatcher provider. Each get() call asks every provider for a value and passes the values
 * in that order to newInstance, which calls the AppStartup constructor, so each call makes a new
 * AppStartup. newInstance can also be called directly when the three values are already at hand.
 */
package app.startup;

import app.boot.BootMode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.dispatchers.DispatcherProvider;

import feature.flow.FeatureManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppStartupFactory implements Factory<AppStartup> {
    /**
     * The fields are raw Provider types; create() fixes their element types and get() casts each
     * value back.
     */
    private final Provider launchModeProvider;

    private final Provider featuresStarterProvider;

    private final Provider dispatchersProvider;

    private AppStartupFactory(Provider launchModeProvider, Provider featuresStarterProvider,
                              Provider dispatchersProvider) {
        this.launchModeProvider = launchModeProvider;
        this.featuresStarterProvider = featuresStarterProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public AppStartup get() {
        // The argument order must match newInstance: launch mode, then feature manager, then
        // dispatchers. The AppStartup constructor throws if any provider yields null.
        return newInstance((BootMode) launchModeProvider.get(), (FeatureManager) featuresStarterProvider.get(), (DispatcherProvider) dispatchersProvider.get());
    }

    public static AppStartupFactory create(Provider<BootMode> launchModeProvider,
                                           Provider<FeatureManager> featuresStarterProvider,
                                           Provider<DispatcherProvider> dispatchersProvider) {
        return new AppStartupFactory(launchModeProvider, featuresStarterProvider, dispatchersProvider);
    }

    public static AppStartup newInstance(BootMode applicationLaunchMode,
                                         FeatureManager featuresStarter, DispatcherProvider coroutineDispatchers) {
        return new AppStartup(applicationLaunchMode, featuresStarter, coroutineDispatchers);
    }
}
