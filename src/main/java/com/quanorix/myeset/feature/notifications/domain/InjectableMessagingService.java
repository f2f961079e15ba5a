/*
 * Gives a Firebase messaging service Hilt field injection. A lazily created
 * ServiceComponentManager supplies the generated component, and onCreate uses it to inject the
 * subclass through MessagingServiceInjector before the Firebase base class starts.
 */
package com.quanorix.myeset.feature.notifications.domain;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.notifications.messaging.MessagingServiceInjector;

import com.google.firebase.messaging.FirebaseMessagingService;

abstract class InjectableMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    private final Object componentLock = new Object();
    /**
     * Volatile together with the lock gives double-checked creation: only one manager is ever
     * built, even under concurrent first calls.
     */
    private volatile ServiceComponentManager componentManager;

    /**
     * Guards against a second injection if injectMembers is called again.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so the injected fields are set before the base
        // service starts handling callbacks.
        injectMembers();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void injectMembers() {
        if (!injected) {
            injected = true;
            MessagingServiceInjector injector = ((MessagingServiceInjector) generatedComponent());
            injector.injectMessagingService(UnsafeCasts.unsafeCast(this));
        }
    }
}
