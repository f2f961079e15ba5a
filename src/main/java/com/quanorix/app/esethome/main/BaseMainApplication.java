/*
 * Builds the application-wide MainComponent on demand and injects the MainApplication subclass
 * from it once during onCreate. It also hands WorkManager a configuration whose worker factory
 * comes from that same component.
 */
package com.quanorix.app.esethome.main;

import androidx.work.Configuration;

import base.BaseApplication;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import app.di.ComponentLazyProvider;
import app.di.ComponentProvider;

public abstract class BaseMainApplication extends BaseApplication implements GeneratedComponentManagerHolder, Configuration.Provider {
    private boolean injected = false;
    /**
     * The provider wraps this application in an ApplicationContextModule, so the component's
     * application context is this instance.
     */
    private final ComponentLazyProvider componentManager = new ComponentLazyProvider(new ComponentProvider() {
        @Override
        public Object get() {
            return MainComponent.newMainComponentBuilder().applicationContextModule(new ApplicationContextModule(BaseMainApplication.this)).build();
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ComponentLazyProvider componentManager() {
        return this.componentManager;
    }

    // Injects the application only once
    protected void inject() {
        // The flag turns every call after the first into a no-op, and the cast below requires this
        // object to be a MainApplication.
        if (!this.injected) {
            this.injected = true;
            ((MainApplicationInjector) generatedComponent()).inject((MainApplication) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * WorkManager starts on demand with this configuration and builds workers through the
     * component's worker factory.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        // The component comes from the same componentManager that injection uses, so workers and
        // the application share one object graph.
        return new Configuration.Builder().setWorkerFactory(((MainComponent) generatedComponent()).workerFactory()).build();
    }

    @Override
    public void onCreate() {
        // Injection runs first so members are already filled in when BaseApplication's onCreate
        // runs.
        inject();
        super.onCreate();
    }
}
