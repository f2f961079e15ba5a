package app.startup;

import Ra.t_2;

import app.boot.BootMode;

import dispatchers.CoroutineDispatchers;

import feature.flow.FeatureManager;

public final class AppStartup {
    private final BootMode launchMode;
    private final FeatureManager featuresStarter;

    /**
     * All three arguments go through t_2.e. Only the launch mode and the feature manager are kept
     * in fields.
     */
    public AppStartup(BootMode applicationLaunchMode, FeatureManager featuresStarter, CoroutineDispatchers coroutineDispatchers) {
        t_2.e(applicationLaunchMode, "applicationLaunchMode");
        t_2.e(featuresStarter, "featuresStarter");
        t_2.e(coroutineDispatchers, "coroutineDispatchers");
        this.launchMode = applicationLaunchMode;
        this.featuresStarter = featuresStarter;
    }
}
