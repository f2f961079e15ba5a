package com.quanorix.myeset.feature.remoteservice.domain;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import injection.ServiceInjector;

import android.app.Service;

abstract class BaseHiltService extends Service implements GeneratedComponentManagerHolder{

        // Generated instance of the dependency injection container for this service.
        private volatile ServiceComponentManager componentManager;

        // Lock used to guard the componentManager. We use a separate lock to allow tighter control over
        // the locking versus using 'this'.
        private final Object componentLock = new Object();

        // Whether the fields of this service have already been injected.
        private boolean injected = false;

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

        @Override
        public final Object generatedComponent() {
            return componentManager().generatedComponent();
        }

        /**
         * Injects the fields of this service once, before {@link #onCreate()} continues.
         */
        protected void injectIfNecessary() {
            if (!injected) {
                injected = true;
                ((ServiceInjector) generatedComponent()).injectService(
                        (MeaRemoteService) UnsafeCasts.unsafeCast(this));
            }
        }

        @CallSuper
        @Override
        public void onCreate() {
            injectIfNecessary();
            super.onCreate();
        }
    }
