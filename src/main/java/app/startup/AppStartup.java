package app.startup;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.boot.BootMode;

import app.dispatchers.DispatcherProvider;

import feature.flow.FeatureManager;

public final class AppStartup {
    private final BootMode launchMode;
    private final FeatureManager featuresStarter;

    /**
     * All three arguments are checked for null. Only the launch mode and the feature manager are
     * kept in fields.
     */
    public AppStartup(BootMode applicationLaunchMode, FeatureManager featuresStarter, DispatcherProvider coroutineDispatchers) {
        Intrinsics.checkNotNullParameter(applicationLaunchMode, "applicationLaunchMode");
        Intrinsics.checkNotNullParameter(featuresStarter, "featuresStarter");
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        this.launchMode = applicationLaunchMode;
        this.featuresStarter = featuresStarter;
    }

    /**
     * Attaches the features in the application's scope; the application calls it once it has
     * started.
     */
    public void start(CoroutineScope applicationScope) {
        featuresStarter.attach(applicationScope);
    }
}
